/*
 * Shows one EPG date with buttons to step through the dates that are keys of an EpgCacheEntry, and
 * passes the shown date, channel and entry to a listener. update() loads the dates newest first
 * and picks a starting index. setDateFor() and the button clicks change that index, then
 * updateView() draws the date and calls the listener. Button enabling and dimming are recomputed
 * after each index change.
 */
package com.ralmevia.main_menu.tv.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton

import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.databinding.SwitchEpgDateLayoutBinding

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SwitchEpgDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = SwitchEpgDateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    internal val selector = DateSelector()
    private var epgEntry: EpgCacheEntry? = null

    private var listener: ((Date?, Channel?, EpgCacheEntry?) -> Unit)? = null

    private var channel: Channel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Click handlers are set on attach, and the listener is cleared on detach, so a reattached
        // view reports nothing until setListener is called again.
        binding.prevEpgDateButton.setOnClickListener { moveToPrevDate() }
        binding.nextEpgDateButton.setOnClickListener { moveToNextDate() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
    }

    /**
     * Picks the date whose CET calendar day equals the programme's start day. If several dates
     * match, the last one wins. If none match, the index stays as it was.
     */
    fun setDateFor(programme: ChannelEpgProgramme?) {

        if (programme == null) {
            return
        }

        selector.dates.forEachIndexed { index: Int, dateTime: Date ->

            val dateOnly = DateTime(dateTime, DateTimeZone.forID("CET")).toLocalDate()
            val progDateOnly = programme.startInDateTime.toLocalDate()

            if (dateOnly == progDateOnly) {
                selector.index = index
            }
        }

        // Next means newer, which is a lower index, so it is enabled only above index 0. Prev
        // means older.
        binding.nextEpgDateButton.setEnabledWithAlpha(selector.index > 0)
        binding.prevEpgDateButton.setEnabledWithAlpha(selector.index < selector.dates.size - 1)
        updateView()
    }

    fun setListener(listener: (Date?, Channel?, EpgCacheEntry?) -> Unit) {
        this.listener = listener
    }

    /**
     * With dates [d3, d2, d1] and index 1, move(-1) shows d3.
     */
    private fun moveToNextDate() {
        if (selector.move(-1))
            updateView()
    }

    private fun moveToPrevDate() {
        if (selector.move(+1))
            updateView()
    }

    fun update(currentChannel: Channel?, epgEntry: EpgCacheEntry) {

        this.channel = currentChannel
        this.epgEntry = epgEntry

        if (currentChannel != null) {
            with(selector) {

                // The list is rebuilt only for a non-null channel. With a null channel the old
                // dates and index stay.
                dates.clear()
                dates.addAll(epgEntry.keys)

                if (dates.size > 1)
                    dates.sortBy { it.time }

                // Newest date first
                dates.reverse()
                // Date equality compares exact milliseconds, so a key with another time of day
                // falls back to INITIAL_INDEX, the newest date.
                index = dates.indexOf(cetNowTime().toDate())

                if (index == -1)
                    index = INITIAL_INDEX
            }
        }

        // This method does not call updateView, so the caller must call it to draw the date and
        // notify the listener.
        binding.nextEpgDateButton.setEnabledWithAlpha(selector.index != INITIAL_INDEX)
        binding.prevEpgDateButton.setEnabledWithAlpha(selector.index < selector.dates.size - 1)
    }

    fun updateView() {
        // With no dates the listener gets three nulls and the text keeps its old value.
        if (selector.dates.isEmpty()) {
            listener?.invoke(null, null, null)
            return
        }

        val date = selector.dates.get(selector.index)

        binding.epgDateText.setText(Time.sdfDate.format(date))

        listener?.invoke(date, channel, epgEntry)
    }

    inner class DateSelector {
        val dates = arrayListOf<Date>()

        var index: Int = INITIAL_INDEX

        fun move(offset: Int): Boolean {
            // Steps past either end are refused, with index unchanged, and false tells the caller
            // to skip the redraw.
            if ((index == 0 && offset < 0) || (index == dates.size - 1 && offset > 0))
                return false

            index += offset

            binding.nextEpgDateButton.setEnabledWithAlpha(index > 0)
            binding.prevEpgDateButton.setEnabledWithAlpha(index < dates.size - 1)

            return true
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * The image alpha changes only when the enabled state flips: fully opaque when enabled,
         * dimmed when disabled. A null button is ignored.
         */
        fun AppCompatImageButton?.setEnabledWithAlpha(state: Boolean) {
            this?.run {
                if (isEnabled != state)
                    setImageAlpha(if (state) 0xFF else 0x3F)
            }
            this?.isEnabled = state
        }
    }
}
