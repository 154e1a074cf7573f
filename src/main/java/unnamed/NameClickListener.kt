package unnamed

import android.view.View
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.ralmevia.main_menu.settings.SettingsTarget
import com.ralmevia.main_menu.settings.categories.SettingsCategoriesViewHolder
import com.ralmevia.main_menu.vod.show.showdetails.season.ShowEpisodeViewHolder

/**
 * Like ClickListener: kind 1 passes a settings target, any other kind an episode, each with its
 * holder's position. A mismatched pair throws ClassCastException only when clicked.
 */
class NameClickListener(
    private val callback: Function2<*, *, *>,
    private val element: Any,
    private val holder: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val action = callback as (Any?, Any?) -> Any?
        when (kind) {
            1 -> action(element as SettingsTarget, (holder as SettingsCategoriesViewHolder).absoluteAdapterPosition)
            else -> action(element as TvShowEpisode, (holder as ShowEpisodeViewHolder).absoluteAdapterPosition)
        }
    }
}
