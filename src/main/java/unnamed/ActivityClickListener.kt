package unnamed

import android.content.DialogInterface
import com.ralmevia.login.billing.choose_activation.BillingActivationActivity

/**
 * Confirm button of the postpaid activation dialog: closes the dialog and sends the same
 * activation request as the screen's activate button, when both a package and a billing account
 * are known. The id only tells the call sites apart.
 */
class ActivityClickListener(private val activity: BillingActivationActivity, private val id: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.dialog?.dismiss()
        val packageId = activity.packageId ?: return
        val billingAccountId = activity.billingAccountId ?: return
        activity.postpaidViewModel.activateBillingPostpaid(billingAccountId, packageId)
        activity.binding.loadingIndicator.show()
    }
}
