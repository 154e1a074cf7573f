/*
 * Shows an info dialog on the given activity unless the activity is finishing, and stores the
 * shown dialog in the shared reference. The dialog can't be dismissed by back press or an outside
 * touch. Its OK button is wired to the callback, and a cancel button is added only when showCancel
 * is set.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralmevia.R
import kotlin.jvm.internal.Ref

class ShowInfoDialogTask(
    val activity: Activity,
    val message: String?,
    val showCancel: Boolean,
    val dialogRef: Ref.ObjectRef<in AlertDialog>,
    val callback: () -> Unit
) : Runnable {
    override fun run() {
        val action = callback
        val act = activity
        val dialog = dialogRef

        // A finishing activity gets no dialog, and the reference keeps its previous value.
        if (!act.isFinishing) {
            val builder = AlertDialog.Builder(act)
                .setTitle(act.getString(R.string.info))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(act.getString(R.string.ok_text),
                    DialogClickListener(action, 2))

            if (showCancel) {
                builder.setNegativeButton(act.getString(R.string.cancel_text), DialogPositiveClickListener(0))
            }

            // show() both creates and displays the dialog, so the reference is set only after the
            // dialog is on screen.
            val d = builder.show()
            dialog.element = d

            // Tint the platform title divider when the dialog has one
            val idTitleDivider = act.resources.getIdentifier("titleDivider", "id", "android")
            // When the lookup finds no such view, the safe calls skip the tint and the dialog is
            // left as it is.
            val viewDivider = d?.findViewById<View>(idTitleDivider)
            viewDivider?.setBackgroundColor(ContextCompat.getColor(act, R.color.colorAccent))
        }
    }
}
