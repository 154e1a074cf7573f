package unnamed

import android.content.DialogInterface
import com.ralmevia.login.billing.choose_package.BillingPackageActivity
import com.ralmevia.navigation.TvNavigation

/**
 * The dialog click listener
 */
class BillingDialogClickListener(private val activity: BillingPackageActivity, private val id: Int) :
    DialogInterface.OnClickListener {
    /**
     * Every id dismisses the dialog if one is held. Ids 6 and 10 also refetch packages, and id 3
     * also opens the menu. Ids outside 1 to 12 only dismiss.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            12 -> {
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            11 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            10 -> {
                // Dismiss dialog and refetch Packages
                (activity as BillingPackageActivity).dialog?.dismiss()
                (activity as BillingPackageActivity).subscriptionViewModel.getSubscriptionPackages()
            }
            9 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            8 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            7 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            6 -> {
                // Dismiss dialog and refetch Packages
                (activity as BillingPackageActivity).dialog?.dismiss()
                (activity as BillingPackageActivity).subscriptionViewModel.getSubscriptionPackages()
            }
            5 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            4 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            3 -> {
                // Dismiss dialog and go finish to menu
                (activity as BillingPackageActivity).dialog?.dismiss()
                // Navigation happens even when no dialog is held, because dismiss is null-safe.
                TvNavigation.navigateToMenuActivity(activity)
            }
            2 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            1 -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
            else -> {
                // Dismiss dialog only
                (activity as BillingPackageActivity).dialog?.dismiss()
            }
        }
    }
}
