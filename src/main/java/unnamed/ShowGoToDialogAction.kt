/*
 * Callback that shows an info dialog telling the user to go to the given URL, then stores the
 * dialog on the fragment. The dialog's OK button only dismisses it.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.ralmevia.R
import com.ralmevia.login.billing.choose_login.BillingSmsFragment

class ShowGoToDialogAction(private val fragment: BillingSmsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle(R.string.info)
        builder.setMessage(String.format(fragment.getString(R.string.go_to), url))
        // Back presses and taps outside the dialog don't close it; only OK does.
        builder.setCancelable(false)
        builder.setPositiveButton(fragment.getText(R.string.ok_text)) { dialogInterface, _ -> dialogInterface.dismiss() }
        val dialog = builder.create()
        dialog.dismiss()
        dialog.show()
        fragment.dialog = dialog
    }
}
