/*
 * Saves the picture resize mode chosen in the general settings, then has the fragment apply
 * whatever mode is stored.
 */
package unnamed

import android.widget.CompoundButton
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.prefs

class TermsCheckedChangeListener(
    private val fragment: SettingsGeneralFragment,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        // Mode 0 (zoom) selects resize mode 4, 1 (height) selects 3, any other (fit) selects 1.
        if (isChecked) {
            prefs.resizeMode = when (mode) {
                0 -> 4
                1 -> 3
                else -> 1
            }
        }
        // This runs on uncheck too, so the fragment reapplies the stored mode unchanged.
        fragment.applyResizeMode()
    }
}
