/*
 * Runnable that calls setNoFlagsSetupAndFocusListener on the menu activity. Every action value,
 * including values outside 0 to 3, makes that same single call.
 */
package unnamed

import com.ralmevia.main_menu.MenuActivity

class MenuActivityTask(private val activity: MenuActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> activity.setNoFlagsSetupAndFocusListener()
            1 -> activity.setNoFlagsSetupAndFocusListener()
            2 -> activity.setNoFlagsSetupAndFocusListener()
            3 -> activity.setNoFlagsSetupAndFocusListener()
            else -> activity.setNoFlagsSetupAndFocusListener()
        }
    }
}
