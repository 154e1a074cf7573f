/*
 * Handles clicks on home items: in TV mode a stream item sends the hosting menu activity to its
 * channel, while outside TV mode the fragment shows the item itself.
 */
package unnamed

import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.data.models.home.HomeItemVod
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.home.HomeFragment

internal class HomeItemClickAction(
    private val homeFragment: HomeFragment
) : (HomeItemBase, Boolean) -> Unit {
    override fun invoke(data: HomeItemBase, isTv: Boolean) {
        if (isTv) {
            // Only stream items act in TV mode; VOD and any other item types do nothing, and so
            // does a stream item when the fragment's activity is not a MenuActivity.
            when (data) {
                is HomeItemStream -> {
                    (homeFragment.activity as? MenuActivity)?.navigateToTv(
                        data.channelId,
                        data.id,
                        data.start?.time
                    )
                }
                is HomeItemVod -> {
                    // VOD items are ignored here
                }
            }
        } else {
            homeFragment.showItem(data)
        }
    }
}
