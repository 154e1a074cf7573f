/*
 * Renders one hour offset as a formatted time label whose style and selected state depend on
 * comparing its hour with the device clock and the adapter's selection.
 */
package com.ralmevia.main_menu.settings.regional

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.databinding.SettingsGroupNameItemBinding
import kotlinx.android.extensions.LayoutContainer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SettingsTimesViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding = SettingsGroupNameItemBinding.bind(containerView)

    fun bind(
        delay: Int,
        callback: (
            delay: Int,
            tag: Int
        ) -> Unit,
        selectedPosition: DateTime
    ) {
        // Only hours of day are compared: with delay 2 and cetNowTime() in hour 10, time is in
        // hour 12, so the label is italic only when the default-zone clock reads hour 12 too.
        val currentHour = DateTime.now(DateTimeZone.getDefault()).hourOfDay
        val time = cetNowTime().plusHours(delay)
        if (time.hourOfDay == currentHour) {
            binding.settingsName.setTypeface(null, Typeface.ITALIC)
        } else {
            binding.settingsName.setTypeface(null, Typeface.NORMAL)
        }

        // The tag holds the same delay, so the click callback receives the delay in both
        // arguments.
        containerView.tag = delay
        binding.settingsName.isAllCaps = true
        binding.settingsName.text = Time.dtf.print(time)
        containerView.setOnClickListener { callback(delay, this.containerView.tag as Int) }
        this.containerView.isSelected = selectedPosition.hourOfDay == time.hourOfDay
    }

    companion object {
        const val DEFAULT_DELAY = 0
    }

}
