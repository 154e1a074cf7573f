/*
 * Click listener on the billing login screen that opens an info AlertDialog with a link message.
 * linkIndex 0 shows the no-account URL, and any other value shows the forgot-password URL.
 * DialogTextFormatter builds the message from the go_to string and the URL. The OK button gets its
 * own click listener, and the shown dialog is kept in fragment.dialog.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralmevia.R
import com.ralmevia.login.billing.choose_login.BillingLoginFragment

class LoginLinkClickListener(val fragment: BillingLoginFragment, val linkIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (linkIndex) {
            0 -> {
                val builder = AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.info)
                // The URL is passed as the single format argument for the go_to template.
                val dialog = DialogTextFormatter.formatDialogMessage(arrayOf<Any?>(fragment.getString(R.string.no_acc_mts_url)), 1, fragment.getString(R.string.go_to), "format(format, *args)", builder, false)
                    .setPositiveButton(fragment.getText(R.string.ok_text), DismissClickListener(4))
                    .create()
                dialog.dismiss()
                dialog.show()
                // The fragment keeps a reference to the dialog that is now showing.
                fragment.dialog = dialog
            }

            else -> {
                val builder = AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.info)
                // Same flow as the branch above, but with the forgot-password URL and an
                // ActionDialogClickListener on OK.
                val dialog = DialogTextFormatter.formatDialogMessage(arrayOf<Any?>(fragment.getString(R.string.forgot_pass_mts_url)), 1, fragment.getString(R.string.go_to), "format(format, *args)", builder, false)
                    .setPositiveButton(fragment.getText(R.string.ok_text), ActionDialogClickListener(2))
                    .create()
                dialog.dismiss()
                dialog.show()
                fragment.dialog = dialog
            }
        }
    }
}
