/*
 * Deferred call that requests the given channel's EPG from the fragment's view model, passing
 * false.
 */
package unnamed

import com.zenvelio.iptv.data.models.channel.Channel
import com.ralmevia.main_menu.tv.TvChannelsFragment

class EpgRequestLambda(
    val fragment: TvChannelsFragment,
    val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.epgViewModel.getEpgFor(channel, false)
    }
}
