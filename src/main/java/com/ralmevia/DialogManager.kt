package com.ralmevia

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import unnamed.DialogClickListener
import unnamed.ShowErrorDialogRunnable
import unnamed.ShowInfoDialogTask

object DialogManager {

    fun showInfo(activity: Activity?, message: String?, cancel: Boolean, callback: () -> Unit): AlertDialog? {
        // Use a local variable to hold the created dialog
        val createdDialog = Ref.ObjectRef<AlertDialog?>()

        // A null activity shows nothing and returns null.
        if (activity != null) {
            activity.runOnUiThread(
                ShowInfoDialogTask(
                    activity,
                    message,
                    cancel,
                    createdDialog,
                    callback
                )
            ) // Pass the reference
        }

        // runOnUiThread runs the task at once only on the UI thread. From another thread the task
        // is only queued, so this may still be null.
        return createdDialog.element // Return the created dialog
    }

    fun showError(activity: Activity?, message: String?): AlertDialog? {
        // Use a local variable to hold the created dialog
        val createdDialog = Ref.ObjectRef<AlertDialog?>()

        // A finishing activity is skipped, and the result is then null.
        if (activity != null && !activity.isFinishing) { // Ensure activity is not null and not finishing
            activity.runOnUiThread(
                ShowErrorDialogRunnable(
                    2,
                    activity,
                    message,
                    null,
                    createdDialog // Pass the reference
                )
            )
        }

        return createdDialog.element // Return the created dialog
    }

    /**
     * The dialog is built and shown directly, so this must run on the main thread. It is left
     * cancelable, so it can be closed without calling callback.
     */
    fun showSessionExpiredDialog(activity: Activity, callback: (Boolean) -> Unit) {
        activity.let {
            if(!it.isFinishing) { // Check if activity is not finishing
                AlertDialog.Builder(it)
                    .setMessage(R.string.session_expired_message)
                    .setPositiveButton(
                        it.getString(R.string.logout_message),
                        DialogClickListener(callback, 1)
                    )
                    .show()
            }
        }
    }
}
