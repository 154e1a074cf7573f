package unnamed

import android.view.View
import com.zenvelio.iptv.data.models.channel.Channel

/**
 * Focus gain on a channel row hands the channel to the callback (the fragment's debounced EPG
 * load); focus loss does nothing.
 */
class ChannelFocusListener(
    private val channelLogo: View,
    private val channel: Channel,
    private val callback: (Channel) -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            callback(channel)
        }
    }
}
