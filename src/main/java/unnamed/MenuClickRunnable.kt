package unnamed

import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget

/**
 * Any target other than RADIO or ON_DEMAND shows the TV menu.
 */
class MenuClickRunnable(
    private val fragmentActivity: MenuActivity,
    private val target: Int
) : Runnable {
    /**
     * Every branch passes the activity's current fragment as targetFragment.
     */
    override fun run() {
        when (target) {
            RADIO -> fragmentActivity.showFragment(
                targetFragment = fragmentActivity.fragment,
                menuTarget = MenuTarget.RADIO
            )
            ON_DEMAND -> fragmentActivity.showFragment(
                targetFragment = fragmentActivity.fragment,
                menuTarget = MenuTarget.RADIO
            )
            else -> fragmentActivity.showFragment(
                targetFragment = fragmentActivity.fragment,
                menuTarget = MenuTarget.TV
            )
        }
    }

    companion object {
        private const val RADIO = 0

        private const val ON_DEMAND = 1
    }
}
