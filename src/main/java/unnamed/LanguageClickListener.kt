package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import com.ralmevia.setup.SetupActivity
import java.util.Locale

/**
 * First-run language choice: saves the locale the settings screen stores for the same language
 * (SettingsLanguageChangeListener), marks setup done and lets the loader take the next step. The
 * positions follow R.array.languages: English, Bosnian, German, Croatian, Macedonian, Montenegrin,
 * Serbian.
 */
class LanguageClickListener(
    private val adapter: ArrayAdapter<String>,
    private val activity: SetupActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val locale = when (position) {
            1 -> Locale("bs", "BA")
            2 -> Locale.GERMANY
            3 -> Locale("hr", "HR")
            4 -> Locale("mk", "MK")
            5 -> Locale("sr", "ME")
            6 -> Locale("sr", "RS")
            else -> Locale.ENGLISH
        }
        prefs.locale = locale.toString()
        prefs.isSetupCompleted = true
        TvNavigation.navigateToLoaderActivity(activity)
    }
}
