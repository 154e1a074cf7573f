/*
 * Groups a channel's EPG programmes by day in a TreeMap keyed by the start of each day's first
 * programme. The constructor fills the buckets once. After that, getCurrentProgramme searches
 * today's bucket in CET, getNextProgramme steps forward within the bucket for the current
 * programme's end day, and findProgrammeBy searches every bucket by id.
 */
package com.zenvelio.iptv.data.local.cache

import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.cetNowTime
import java.util.Date
import java.util.TreeMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EpgCacheEntry(epgList: List<ChannelEpgProgramme>?) :
    TreeMap<Date, ArrayList<ChannelEpgProgramme>>() {

    init {
        // Input is expected in start order, and every start must be non-null. A new key opens
        // whenever a programme's formatted start date differs from that of the current key, so
        // starts at 22:00 and 23:30 on one day share the 22:00 key, while a 00:15 start the next
        // day opens its own key.
        if (epgList != null) {

            var lastDate: Date? = null
            for (program in epgList) {
                if (lastDate != null) {
                    if (Time.sdfDate.format(program.start!!) != Time.sdfDate.format(lastDate)) {
                        lastDate = program.start
                    }
                } else {
                    lastDate = program.start
                }
                var epgListForDate: MutableList<ChannelEpgProgramme>? = get(lastDate)
                if (epgListForDate == null) {
                    epgListForDate = ArrayList()
                    this[lastDate!!] = epgListForDate
                }
                epgListForDate.add(program)
            }
        }
    }

    fun findProgrammeBy(epgId: Long?): ChannelEpgProgramme? {
        // A null or 0 id falls back to the airing programme. Otherwise the buckets are flattened
        // in date order, and the last programme with that id is returned, or null.
        if (epgId != null && epgId != 0L) {

            val convert =
                entries
            val tempAll = ArrayList<ChannelEpgProgramme>()
            convert.forEach { entry ->
                tempAll.addAll(entry.value)
            }

            var found: ChannelEpgProgramme? = null
            tempAll.forEach {
                if (it.id == epgId) {
                    found = it
                }
            }
            return found

        } else {
            return getCurrentProgramme()
        }
    }

    //for showing current
    fun getCurrentProgramme(): ChannelEpgProgramme? {

        var currentProgram: ChannelEpgProgramme? = null
        val now = cetNowTime()

        // Keys are matched to now by CET year, month and day, so only the first bucket for today
        // is searched. Both bounds are exclusive, so a programme starting exactly now is not
        // returned.
        keys.firstOrNull { date ->

            DateTime(date, DateTimeZone.forID("CET")).let { channelDay ->
                now.monthOfYear() == channelDay.monthOfYear()
                        && now.dayOfMonth() == channelDay.dayOfMonth()
                        && now.year() == channelDay.year()
            }
        }?.let { foundDate ->
            get(foundDate)?.let { dateEpgs ->
                for (epg in dateEpgs) {
                    if (epg.startInDateTime.isBefore(now) && epg.endInDateTime.isAfter(now)) {
                        currentProgram = epg
                        break
                    }
                }
            }
        }
        return currentProgram
    }

    //for showing next
    fun getNextProgramme(currentProgramme: ChannelEpgProgramme?): ChannelEpgProgramme? {

        var nextProgramme: ChannelEpgProgramme? = null
        if (currentProgramme != null) {
            val endTime = currentProgramme.endInDateTime
            keys.firstOrNull { date ->
                DateTime(date, DateTimeZone.forID("CET")).let { channelDay ->
                    endTime.monthOfYear() == channelDay.monthOfYear()
                            && endTime.dayOfMonth() == channelDay.dayOfMonth()
                            && endTime.year() == channelDay.year()
                }
            }?.let { foundDate ->
                get(foundDate)?.let { dateEpgs ->
                    val programIndex = dateEpgs.indexOf(currentProgramme)

                    // The last programme in a bucket yields null. If the current programme is
                    // missing from its end-day bucket, for example one running 23:00 to 00:30,
                    // indexOf gives -1 and the first programme of the next day is returned.
                    if (get(foundDate)?.size == programIndex + 1) {
                        nextProgramme = null
                    } else {
                        get(foundDate)?.let {
                            nextProgramme = it[programIndex + 1]
                        }
                    }
                }
            }
        }
        return nextProgramme
    }
}
