/*
 * Handles a dialog button click with one of three actions, picked by the mode given at
 * construction. The two untyped arguments are cast to whatever that mode needs, so a mismatch
 * throws ClassCastException. Mode 0 passes the click to the track selection builder through
 * reflection, mode 1 checks a password, and any other mode starts a sign-up.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.ralmevia.R
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.newuser.NewUserActivity
import com.ralmevia.prefs

class DialogClickListener3(
    private val first: Any,
    private val second: Any,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // The builder's own OK lambda (TrackSelectionDialogBuilder.b in the shrunk build,
                // private in the published one): hands the view's selection to the builder's callback.
                TrackSelectionDialogBuilder::class.java.getDeclaredMethod(
                    "lambda\$setUpDialogView\$1",
                    TrackSelectionView::class.java,
                    DialogInterface::class.java,
                    Int::class.javaPrimitiveType
                ).apply { isAccessible = true }
                    .invoke(first as TrackSelectionDialogBuilder, second as TrackSelectionView, dialog, which)
            }
            1 -> {
                first as AppCompatEditText
                second as SettingsGeneralFragment
                // The flag is rewritten on every click, so a wrong password also revokes access
                // granted earlier. The button label changes only when the password matches.
                prefs.adultAllowed = prefs.adultPass == first.text.toString()
                if (prefs.adultAllowed) {
                    second.binding.settingsAdultButton.setText(R.string.lock_adult_content)
                }
            }
            else -> {
                first as NewUserActivity
                second as String
                first.signUpViewModel.signUp(first.appFlavor(), second)
                first.binding.loadingIndicator.show()
                // Throws if no dialog was passed in.
                dialog!!.dismiss()
            }
        }
    }
}
