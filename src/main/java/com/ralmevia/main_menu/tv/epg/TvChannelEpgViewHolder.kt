/*
 * Fills one EPG row from a programme: thumbnail, title, start time, and an icon shown once the
 * programme has started. The row is highlighted when its adapter position equals the selected
 * index passed in. Listeners and background are set on every bind because holders are reused for
 * other programmes.
 */
package com.ralmevia.main_menu.tv.epg

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.databinding.EpgItemBinding
import com.ralmevia.prefs
import kotlinx.android.extensions.LayoutContainer
import unnamed.EpgFocusChangeListener

class TvChannelEpgViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = EpgItemBinding.bind(containerView)

    fun bind(
            currentProgrammeIndex: Int,
            item: ChannelEpgProgramme,
            clickListener: View.OnClickListener,
            descriptionCallback: (ChannelEpgProgramme) -> Unit
    ) {
        with(binding) {
            // The adapter's click listener reads this tag back to find the clicked programme.
            epgMeta.tag = item
            epgThumbnail.loadImageFrom(item.image, R.drawable.ic_launcher)
            epgTitle.text = item.title
            epgTitle.setOnClickListener { descriptionCallback(item) }
            epgMeta.setOnClickListener(clickListener)
            epgIcon.visibility = if (item.startInDateTime.isBeforeNow) View.VISIBLE else View.GONE
            item.start?.let {
                // Start time is shifted by prefs.timeDelay hours; when start is null the text is
                // not set, so a reused row keeps its earlier value.
                epgStartTime.text = Time.sdf.print(item.startInDateTime.plusHours(prefs.timeDelay))
            }
            epgTitle.onFocusChangeListener = EpgFocusChangeListener(currentProgrammeIndex, this@TvChannelEpgViewHolder, containerView)
            epgMeta.onFocusChangeListener = EpgFocusChangeListener(currentProgrammeIndex, this@TvChannelEpgViewHolder, containerView)
            // Both branches set a background so a reused holder never keeps an old highlight.
            if (currentProgrammeIndex == absoluteAdapterPosition)
                containerView.setBackgroundColor(ContextCompat.getColor(containerView.context, R.color.player_ctrl_background))
            else
                containerView.setBackgroundColor(ContextCompat.getColor(containerView.context, R.color.transparent))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
