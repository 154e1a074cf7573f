/*
 * No-argument function object that sends the billing SMS fragment's host activity to the menu
 * activity.
 */
package unnamed

import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.login.billing.choose_login.BillingSmsFragment
import com.ralmevia.navigation.TvNavigation
import java.util.Date

internal class SmsFragmentNavigator(private val endDate: Date, private val target: BillingSmsFragment) : () -> Unit {
    override fun invoke() {

        // The current time is converted to a Date so it can be compared with endDate.
        val nowTime = cetNowTime().toDate()

        if (endDate.before(nowTime)) {
            TvNavigation.navigateToMenuActivity(target.requireActivity())
        } else TvNavigation.navigateToMenuActivity(target.requireActivity())
    }
}
