/*
 * When run, switches the menu activity's shown fragment to the RADIO or TV menu target, chosen by
 * the integer given at construction. Target 0 selects RADIO, and any value other than 0 or 1
 * selects TV.
 */
package unnamed

import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget

class MenuClickRunnable(
    private val fragmentActivity: MenuActivity,
    private val target: Int
) : Runnable {
    override fun run() {
        // The fragment passed is the one the activity holds when this runs, not when it was built.
        when (target) {
            RADIO -> fragmentActivity.showFragment(
                fragment = fragmentActivity.fragment,
                target = MenuTarget.RADIO
            )
            ON_DEMAND -> fragmentActivity.showFragment(
                fragment = fragmentActivity.fragment,
                target = MenuTarget.RADIO
            )
            else -> fragmentActivity.showFragment(
                fragment = fragmentActivity.fragment,
                target = MenuTarget.TV
            )
        }
    }

    companion object {
        private const val RADIO = 0

        private const val ON_DEMAND = 1
    }
}
