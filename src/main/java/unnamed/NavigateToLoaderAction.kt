/*
 * Callback that, when invoked, opens the loader screen from the given login activity via
 * TvNavigation.
 */
package unnamed

import com.ralmevia.login.LoginActivity
import com.ralmevia.navigation.TvNavigation

class NavigateToLoaderAction(val activity: LoginActivity) : () -> Unit {

    override fun invoke() {
        TvNavigation.navigateToLoaderActivity(activity)
    }

}
