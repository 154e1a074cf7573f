/*
 * Handles a resize-mode option on the settings screen. When the option is checked, mode 0 stores
 * resize mode 0 and any other mode stores 2. The fragment reapplies the resize mode on every
 * change, including unchecking.
 */
package unnamed

import android.widget.CompoundButton
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.prefs

class ResizeModeCheckListener(
    private val fragment: SettingsGeneralFragment,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    prefs.resizeMode = 0
                }
                fragment.applyResizeMode()
            }
            else -> {
                if (isChecked) {
                    prefs.resizeMode = 2
                }
                fragment.applyResizeMode()
            }
        }
    }

}
