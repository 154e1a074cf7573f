package unnamed

import android.content.DialogInterface
import com.ralmevia.BaseActivity

/**
 * OK of a message dialog that the activity keeps in its dialog field: dismisses that dialog, as the
 * dismiss-only branches of BillingDialogClickListener do. The id only tells the call sites apart.
 */
class DismissDialogListener(private val activity: BaseActivity, private val id: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.dialog?.dismiss()
    }
}

typealias ActivityDismissListener = DismissDialogListener
