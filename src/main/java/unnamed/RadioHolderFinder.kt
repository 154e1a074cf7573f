/*
 * Maps an adapter position to the radio station view holder shown there, or null when none is
 * bound or the holder is another type.
 */
package unnamed

import com.ralmevia.main_menu.radio.RadioFragment
import com.ralmevia.main_menu.radio.stations.RadioStationViewHolder

class RadioHolderFinder(
    private val radioFragment: RadioFragment
) : (Int) -> RadioStationViewHolder? {
    override fun invoke(position: Int): RadioStationViewHolder? {
        return radioFragment.binding.radioStationsList.findViewHolderForAdapterPosition(position) as? RadioStationViewHolder
    }
}
