/*
 * Runs one of three billing actions when a dialog button is pressed, chosen by the action code
 * given at construction; the pressed button's index is ignored. Each branch closes the activity's
 * dialog and shows its loading indicator before the view model call starts.
 */
package unnamed

import android.content.DialogInterface
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.ralmevia.login.billing.choose_package.BillingPackageActivity

class BillingPackageClickListener(private val activity: BillingPackageActivity,private val item: PaymentPackagesResponseItem,private val action:Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            // Code 0 deactivates a postpaid service with all three identifiers, while any code
            // other than 0 or 1 takes the prepaid path, which needs only the item id.
            0 -> {
            activity.dialog?.dismiss()
            activity.binding.loadingIndicator.show()
            activity.postpaidDeactivateViewModel.deactivateBillingService(
                item.billingAccountId,item.id,item.serviceId
            )
            }
            1 -> {
            activity.dialog?.dismiss()
            activity.binding.loadingIndicator.show()
            activity.activateBillingViewModel.activateBillingPostpaid(item.id)
            }
            else -> {
            activity.dialog?.dismiss()
            activity.binding.loadingIndicator.show()
            activity.prepaidDeactivateViewModel.deactivateBillingService( item.id )
            }
        }
    }
}
