package unnamed

import android.view.View
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.main_menu.MenuView

/**
 * action 0 opens home, 1 VOD, and any other value the account. A click does nothing while no
 * item listener is set.
 */
class MenuSelectClickListener(
    val menu: MenuView,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = when (action) {
            0 -> MenuTarget.HOME
            1 -> MenuTarget.VOD
            else -> MenuTarget.ACCOUNT
        }
        menu.menuItemClickListener?.onMenuItemClick(target)
    }
}
