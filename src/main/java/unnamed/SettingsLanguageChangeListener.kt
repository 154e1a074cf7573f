/*
 * Handles a language radio selection by storing the chosen locale in prefs and, on a new choice,
 * warning through a dialog.
 */
package unnamed

import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.ralmevia.R
import com.ralmevia.prefs
import com.ralmevia.main_menu.settings.SettingsRegionalFragment
import java.util.Locale

internal class SettingsLanguageChangeListener(private val fragment: SettingsRegionalFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, id: Int) {

        // Unknown ids fall back to Locale.ENGLISH.
        val locale = when (id) {
            R.id.settings_lang_cg -> Locale("sr", "ME")
            R.id.settings_lang_ger -> Locale.GERMANY
            R.id.settings_lang_ser -> Locale("sr", "RS")
            R.id.settings_lang_cro -> Locale("hr", "HR")
            R.id.settings_lang_mkd -> Locale("mk", "MK")
            R.id.settings_lang_bih -> Locale("bs", "BA")
            else -> Locale.ENGLISH
        }

        // Runs on every check event, even a repeat, storing forms such as "sr_ME", "de_DE" or
        // "en".
        prefs.locale = locale.toString()

        // Only a new selection updates fragment.selectedLangId and shows the dialog, so rechecking
        // the current language shows nothing.
        if (fragment.selectedLangId != id) {
            fragment.selectedLangId = id

            // The dialog cannot be dismissed by back or outside touch; the positive button
            // delegates to DialogClickListener(fragment, 5), while the negative button just closes
            // it.
            AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.label_warning)
                .setMessage(R.string.hint_language_change_requirement)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_text, DialogClickListener(fragment, 5))
                .setNegativeButton(R.string.buttonSkip, null)
                .show()
        }

    }
}
