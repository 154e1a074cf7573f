package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralmevia.R
import kotlin.jvm.internal.Ref

/**
 * DialogManager.showError: the error dialog of DispatchRunnable kind 5 (title "Error", one close
 * button with listener, not cancelable), kept in dialogRef as ShowInfoDialogTask does. kind only
 * tells the call sites apart.
 */
class ShowErrorDialogRunnable(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val message: String?,
    @JvmField val listener: DialogInterface.OnClickListener?,
    @JvmField val dialogRef: Ref.ObjectRef<in AlertDialog>
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setTitle("Error")
            .setCancelable(false)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setNegativeButton(activity.getString(R.string.label_close), listener)
            .show()
        dialogRef.element = dialog
        // Tint the platform title divider, if the dialog theme has one.
        val divider = dialog.findViewById<View>(activity.resources.getIdentifier("titleDivider", "id", "android"))
        divider?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
    }
}
