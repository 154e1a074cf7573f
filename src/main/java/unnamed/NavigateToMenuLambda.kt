/*
 * A no-argument function that opens the menu activity from the fragment's host activity;
 * requireActivity throws when the fragment is detached.
 */
package unnamed

import com.ralmevia.BaseFragment
import com.ralmevia.navigation.TvNavigation
import kotlin.jvm.internal.Lambda

class NavigateToMenuLambda(@JvmField val fragment: BaseFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        TvNavigation.navigateToMenuActivity(fragment.requireActivity())
    }
}
