/*
 * Forwards a menu button click to the menu's item click listener and picks the target from action:
 * 0 is search, 1 is TV, 2 is radio and any other value is settings.
 */
package unnamed

import android.view.View
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.main_menu.MenuView

class MenuClickListener(
    val menu: MenuView,
    val action: Int
) : View.OnClickListener {
    /**
     * The listener is read again on each click, so a listener set or cleared later takes effect.
     * While it is null, the click is ignored.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val listener = menu.menuItemClickListener
                if (listener != null) {
                    listener!!.onMenuItemClick(MenuTarget.SEARCH)
                }
            }

            1 -> {
                val listener = menu.menuItemClickListener
                if (listener != null) {
                    listener!!.onMenuItemClick(MenuTarget.TV)
                }
            }

            2 -> {
                val listener = menu.menuItemClickListener
                if (listener != null) {
                    listener!!.onMenuItemClick(MenuTarget.RADIO)
                }
            }

            else -> {
                val listener = menu.menuItemClickListener
                if (listener != null) {
                    listener!!.onMenuItemClick(MenuTarget.SETTINGS)
                }
            }
        }
    }
}
