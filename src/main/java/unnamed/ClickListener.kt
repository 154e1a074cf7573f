/*
 * Turns a view click into one call of a stored two-argument callback and picks the arguments by
 * the kind code given at construction. Each branch casts element and holder to the types its kind
 * expects, so a mismatched pairing throws ClassCastException at click time rather than at
 * construction. Adapter positions are read from the view holder when the click happens.
 */
package unnamed

import android.view.View
import com.zenvelio.iptv.data.models.radio.RadioListItem
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.ralmevia.main_menu.radio.stations.RadioStationViewHolder
import com.ralmevia.main_menu.vod.VodGroupViewHolder
import com.ralmevia.main_menu.vod.show.showdetails.season.SeasonNameViewHolder
import kotlin.jvm.internal.Ref

class ClickListener(
    private val callback: Function2<*, *, *>,
    private val element: Any,
    private val holder: Any,
    private val kind: Int
): View.OnClickListener {

    /**
     * Fixes kind 1, so element must be the station view whose tag holds a RadioListItem.
     */
    constructor(element: View, callback: Function2<*, *, *>, holder: RadioStationViewHolder) :
        this(callback, element, holder, 1)

    override fun onClick(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val action = callback as (Any?, Any?) -> Any?
        when (kind) {
            0 -> {
                val item = element as PaymentPackagesResponseItem
                val activate = holder as Ref.BooleanRef
                // The flag is read at click time, so later changes to the shared reference are
                // passed on.
                action(item, activate.element)
            }
            1 -> {
                val stationView = element as View
                val stationHolder = holder as RadioStationViewHolder
                action(
                    stationView.tag as RadioListItem,
                    stationHolder.absoluteAdapterPosition
                )
            }
            2 -> {
                val vodGroup = element as VodGroup
                val groupHolder = holder as VodGroupViewHolder
                action(vodGroup, groupHolder.bindingAdapterPosition)
            }
            else -> {
                val seasonPair = element as Pair<*, *>
                val seasonHolder = holder as SeasonNameViewHolder
                // Only the pair's second value reaches the callback, and the first is dropped.
                action(seasonPair.second, seasonHolder.absoluteAdapterPosition)
            }
        }
    }
}
