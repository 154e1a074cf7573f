/*
 * Handles clicks for several dialogs owned by a BillingSmsFragment, picking the action from the
 * index fixed at construction rather than from the pressed button. Indices 0 and 3 dismiss and
 * open the provider link in a browser with a ShowGoToDialogAction; 6 requests an OTP and shows
 * loading.
 */
package unnamed

import android.content.DialogInterface

import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.showKeyboardOn
import com.ralmevia.R
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.login.billing.choose_login.BillingSmsFragment
import com.ralmevia.navigation.TvNavigation

// Shared click handler for the billing SMS dialogs; index selects the action.
class BillingSmsDialogClickListener(
    val fragment: BillingSmsFragment,
    val index: Int
) :
    DialogInterface.OnClickListener {
    /**
     * The button argument i is never read.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        val b = fragment
        var activity: BillingLoginActivity? = null
        when (index) {
            0 -> {
                di.dismiss()
                TvNavigation.navigateToBrowser(
                    b.requireActivity(),
                    b.getString(R.string.provider_mts_link),
                    ShowGoToDialogAction(b)
                )
            }

            // These close the fragment's own dialog, not the clicked di.
            1, 2, 4, 5 -> b.dialog?.dismiss()
            3 -> {
                di.dismiss()
                TvNavigation.navigateToBrowser(
                    b.requireActivity(),
                    b.getString(R.string.provider_mts_link),
                    ShowGoToDialogAction(b)
                )
            }

            6 -> {
                b.requestOtpViewModel.requestOtpFor(
                    b.partnerId,
                    b.phoneNumber,
                    "arena",
                    Platform.SMARTTV.value
                )
                val activity1 = b.activity
                // Loading appears only when the host is a BillingLoginActivity; otherwise activity
                // stays null and the safe call skips it.
                if (activity1 is BillingLoginActivity) {
                    activity = activity1
                }
                activity?.showLoading()
                di.dismiss()
            }

            else -> {
                // Any unlisted index, including negatives, lands here.
                di.dismiss()
                showKeyboardOn(b, b.binding.loginOtpCodeInput)
            }
        }
    }
}
