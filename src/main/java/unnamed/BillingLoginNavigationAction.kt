/*
 * Callback that sends the billing login fragment's host activity to the menu screen through
 * TvNavigation, after comparing the held date with the current time from cetNowTime.
 */
package unnamed

import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.login.billing.choose_login.BillingLoginFragment
import com.ralmevia.navigation.TvNavigation
import java.util.Date

class BillingLoginNavigationAction(val date: Date, val fragment: BillingLoginFragment) : () -> Unit {

    override fun invoke() {
        val now = cetNowTime().toDate()
        // requireActivity throws if the fragment is no longer attached when this runs.
        if (date.before(now)) TvNavigation.navigateToMenuActivity(fragment.requireActivity())
        else TvNavigation.navigateToMenuActivity(fragment.requireActivity())
    }

}
