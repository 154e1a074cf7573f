/*
 * Opens the loader screen from the login activity after comparing an expiry date with the current
 * time from cetNowTime.
 */
package unnamed

import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.login.LoginActivity
import com.ralmevia.navigation.TvNavigation
import java.util.Date

class LoaderNavigationAction(
    private val expiry: Date,
    private val activity: LoginActivity
) : () -> Unit {
    override fun invoke() {
        val now = cetNowTime().toDate()
        // Navigation happens whether or not expiry is before now.
        if (expiry.before(now)) {
            TvNavigation.navigateToLoaderActivity(activity)
        } else {
            TvNavigation.navigateToLoaderActivity(activity)
        }
    }
}
