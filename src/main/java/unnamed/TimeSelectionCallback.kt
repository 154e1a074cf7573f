package unnamed

import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.main_menu.settings.SettingsRegionalFragment
import com.ralmevia.prefs

/**
 * Saves the picked hour offset and moves the list's selection to the hour it gives.
 */
internal class TimeSelectionCallback(private val fragment: SettingsRegionalFragment) : (Int, Int) -> Unit {
    override fun invoke(delay: Int, tag: Int) {
        prefs.timeDelay = delay
        fragment.timesAdapter.selectedPosition = cetNowTime().plusHours(delay)
    }
}
