/*
 * Wraps the API and EPG services so that callers need not pass session data. Each request reads
 * the sid and sid name from Prefs at call time, and most requests also send the platform type.
 * Both services are built once, when the object is constructed. getEpgForChannel alone computes
 * its own arguments: it turns the current time and a channel's delay into start and end
 * timestamps.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.Prefs
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.shared.utils.PassableConstants
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.zenvelio.iptv.shared.utils.getApiLocale

import java.util.Calendar
import java.util.Date

class NetworkDataSource(
    val client: APIClient,
    val prefs: Prefs,
    val passableConstants: PassableConstants
) {

    private val apiService = client.create(passableConstants)
    private val epgService = client.createEpgService(passableConstants)


    /**
     * Read on every call rather than cached, so a new session stored in Prefs is used by the next
     * request.
     */
    private fun getSid(): String? = prefs.sid
    private fun getSidName(): String? = prefs.sidName

    suspend fun getGroupsWithChannels(https: Int, single: Int?) =
        apiService.getChannels(
            sid = getSid(),
            sidName = getSidName(),
            lang = getApiLocale(prefs.locale),
            https,
            single,
            type = passableConstants.platform.value
        )

    suspend fun getGroupsWithRadios() = apiService.getRadiosList(
        sid = getSid(),
        sidName = getSidName()
    )

    suspend fun getEpgForChannel(channel: Channel?, fullContent: Boolean): NetworkResponse<Map<String, ChannelEpgSyncData>, ErrorResponse> {
        // A null channel yields an UnknownError without any network call.
        if (channel == null) return NetworkResponse.UnknownError(Throwable("channel is null"))
        val currentDateTime = Time.getCalendarTimeZone()
        // Moves the current time back by the channel's maxDelay minutes. With a lenient calendar,
        // a delay of 90 at 01:00 gives 23:30 of the previous day.
        currentDateTime[Calendar.MINUTE] = currentDateTime[Calendar.MINUTE] - channel.maxDelay
        val toTimeCal: Date = if (fullContent) {
            currentDateTime.time
        } else {
            // Without fullContent the delay is ignored and the current CET time is used.
            cetNowTime().toDate()
        }
        // Today's midnight comes from a fresh calendar, so the delayed calendar above is left
        // untouched.
        val toTimeMidnightCal = Time.getCalendarTimeZone()
        toTimeMidnightCal[Calendar.MILLISECOND] = 0

        toTimeMidnightCal[Calendar.SECOND] = 0
        toTimeMidnightCal[Calendar.MINUTE] = 0
        toTimeMidnightCal[Calendar.HOUR_OF_DAY] = 0
        val toTimeToday: Date = toTimeMidnightCal.time
        val toTimeDate = Time.compatDateFormat.format(toTimeToday)
        val toTimestampFormat = Time.compatTimestampFormat
        var toTime = toTimestampFormat.format(toTimeCal)
        // The range always ends at the last second of today.
        val toTimeString = toTimeDate + "235959"
        // Start from today's midnight unless the requested time lies before it
        if (toTimeCal.after(toTimeToday)) {
            toTime = toTimeDate + "000000"
        }

        return epgService.getEpgForChannel(
            channelId = channel.id,
            startTime = toTime,
            endTime = toTimeString
        )
    }


    suspend fun getChannelPlayResponse(cid: Int?, minutes: Int?) =
        apiService.getChannelPlayUrl(
            cid, getSid(), getSidName(), minutes, type = passableConstants.platform.value
        )


    suspend fun getVodGroups(lang: String) = apiService.getVodGroups(
        sid = getSid(),
        sidName = getSidName(),
        lang = lang,
        type = passableConstants.platform.value
    )

    suspend fun getVodPlayResponse(mid: Int) =
        apiService.getVodPlayUrl(mid, getSid(), getSidName(), type = passableConstants.platform.value)

    suspend fun getMobAdverts() = apiService.getMobAdverts(getSid(), getSidName())
}
