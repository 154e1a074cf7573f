/*
 * Handles a dialog button press by action code, ignoring which button was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.newuser.NewUserActivity

class NewUserDialogClickListener(private val activity: NewUserActivity,private val action:Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> {
                // Code 0 closes the activity's error dialog rather than the dialog passed in.
                activity.errorDialog?.dismiss()
            }
            1 -> {
                // Throws if no dialog is passed. The runnable is posted to the phone number input
                // so it runs on that view's thread after the dialog closes.
                di!!.dismiss()
                val countryCodeTextView = activity.binding.newUserPhoneNumberInputText
                countryCodeTextView.post(InfoNotificationRunnable(countryCodeTextView, activity, 20))
            }
            else -> {
                di!!.dismiss()
                TvNavigation.navigateToCodeVerificationActivity(activity)
            }
        }
    }
}
