/*
 * Tracks where playback of a live channel stream sits within its EPG programme and turns seek
 * requests into actions reported through the callback. A seek either rewrites the stream URL's
 * delay and seconds query parameters so the stream itself is offset, or emits PlayFrom with a skip
 * time. onPlayDataApiResponse must run first: it stores success and the channel and stream delay
 * windows that playLive, playProgramme and playWithOffset read. Position is derived from skipTime
 * plus wall time elapsed since streamStartTime, so every seek resets both together. onDestroy
 * clears the state when the observed lifecycle ends.
 */
package com.ralmevia.main_menu.tv.util

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import com.zenvelio.iptv.shared.utils.addOrReplaceQueryParameter
import com.zenvelio.iptv.shared.utils.cetNowTime
import org.joda.time.DateTime
import org.joda.time.Seconds
import timber.log.Timber

class TimelineHandler(val callback: (action: TimelineAction) -> Unit) : DefaultLifecycleObserver {
    companion object {
        const val SECONDS = "seconds"
        const val DELAY = "delay"
        /**
         * Reads the stream URL's delay parameter as minutes and its seconds parameter as seconds,
         * and returns the total in seconds. For example, delay=5 and seconds=20 give 320. A
         * missing or non-numeric parameter counts as 0.
         */
        fun getStreamOffset(success: PlayChannelSuccess): Int {
            var delayMin = 0
            var delaySecond = 0
            val streamUri = Uri.parse(success.playUrlResponse.streamUrl)
            if (streamUri.getQueryParameter(DELAY) != null) delayMin =
                streamUri.getQueryParameter(DELAY)?.toIntOrNull() ?: 0
            if (streamUri.getQueryParameter(SECONDS) != null) delaySecond =
                streamUri.getQueryParameter(SECONDS)?.toIntOrNull() ?: 0
            return delaySecond + (delayMin * 60)
        }
    }

    var channel: Channel? = null
    var programme: ChannelEpgProgramme? = null
    var success: PlayChannelSuccess? = null
    var channelDelayTime: DateTime? = null /* earliest time reachable with the channel's max delay */
    var streamDelayTime: DateTime? = null /* when stream offset starts */
    var programmeEndTime: DateTime? = null /* when currentProgramme ends */
    var programmeStartTime: DateTime? = null /* when currentProgramme starts */
    var programmeDurationInSeconds: Int? = null /* currentProgramme duration in seconds */
    var skipTime: DateTime? = null /* point of time from where player start play video */
    var offsetSeconds: Int = 0 /* the offset since the currently played stream offset start */
    var streamStartTime: DateTime? = null /* when currently played stream started */
    /**
     * Read and cleared only by playWithPauseTime; this class never assigns it a time.
     */
    var pauseTime: DateTime? = null
    val currentProgrammeTime: DateTime? get() = programmeStartTime?.plusSeconds(progressInSeconds)
    /**
     * Adds the skip point's distance from programme start to the wall time elapsed since
     * streamStartTime. For example, with start 20:00, skip 20:10 and a stream started 30 s ago,
     * the result is 630 and currentProgrammeTime is 20:10:30. It is 0 while any of the three times
     * is null.
     */
    val progressInSeconds: Int
        get() = if (programmeStartTime != null && skipTime != null && streamStartTime != null)
            Seconds.secondsBetween(programmeStartTime, skipTime).seconds + Seconds.secondsBetween(streamStartTime, cetNowTime()).seconds
        else 0
    /**
     * False when skipTime is null, because both null-safe checks then compare null with true.
     */
    val isRequestedDateOutsideStartAndNow
        get() =
            skipTime?.isBefore(programmeStartTime) == true ||
                    skipTime?.isAfter(cetNowTime()) == true

    /**
     * Nulls every nullable field; offsetSeconds keeps its last value.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        channel = null
        programme = null
        success = null
        channelDelayTime = null
        programmeDurationInSeconds = null
        programmeEndTime = null
        programmeStartTime = null
        streamDelayTime = null
        streamStartTime = null
        skipTime = null
        pauseTime = null
    }

    fun logTimes() {
        Timber.e("programme start $programmeStartTime")
        Timber.e("programme end $programmeEndTime")
        Timber.e("stream start $streamStartTime")
        Timber.e("skipTime $skipTime")
    }

    /* success.secondsToRequest - jump value on play data api request */
    fun onPlayDataApiResponse(
        curChannel: Channel?,
        success: PlayChannelSuccess,
        requestedTime: DateTime? = null,
    ) {
        if (success.playUrlResponse.streamUrl == "") {
            return
        }

        channel = curChannel
        // maxDelay is subtracted as minutes, so this is the earliest moment the channel can still
        // be replayed from.
        curChannel?.let { channelDelayTime = cetNowTime().minusMinutes(it.maxDelay) }
        // A null or zero delay leaves streamDelayTime null, and playProgramme then never rewrites
        // the URL.
        streamDelayTime = success.playUrlResponse.delay?.takeIf { it != 0 }
            ?.let { cetNowTime().minusMinutes(it) }
        var streamUri = Uri.parse(success.playUrlResponse.streamUrl)
        var delayMin = 0
        var delaySecond = 0
        if (streamUri.getQueryParameter(DELAY) != null) delayMin =
            streamUri.getQueryParameter(DELAY)?.toIntOrNull() ?: 0
        if (streamUri.getQueryParameter(SECONDS) != null) delaySecond =
            streamUri.getQueryParameter(SECONDS)?.toIntOrNull() ?: 0

        // Adds the requested jump to any seconds already in the URL. The seconds parameter is
        // rewritten only when a minute delay is present. For example, delay=3, seconds=10 and
        // secondsToRequest=15 give seconds=25.
        val secondsDelay = success.secondsToRequest + delaySecond
        if (delayMin > 0 && secondsDelay > 0) {
            streamUri = streamUri.addOrReplaceQueryParameter(SECONDS, secondsDelay.toString())
        }
        // The rewritten URL is stored in success so that getStreamOffset and later seeks read the
        // adjusted offset.
        success.playUrlResponse.streamUrl = streamUri.toString()
        this.success = success

        val streamUrl = success.playUrlResponse.streamUrl
        // Continuing the example above, the offset is 25 + 3·60 = 205, so without requestedTime
        // the skip time becomes now minus 205 s.
        offsetSeconds = getStreamOffset(success)

        /* Set skip time */
        skipTime = requestedTime ?: when (offsetSeconds) {
            0 -> cetNowTime()
            else -> cetNowTime().minusSeconds(offsetSeconds)
        }
        streamStartTime = cetNowTime()
        Timber.e("skip $requestedTime")

        callback(TimelineAction.PlayProgrammeOnCurrentStream(streamUrl = streamUrl))
    }

    fun playLive(programme: ChannelEpgProgramme?) {
        // Needs a prior play data response to have a URL to rewrite.
        if (this.success == null) return
        setTimesForProgramme(programme)
        this.skipTime = cetNowTime()
        this.streamStartTime = cetNowTime()
        // The zero-delay URL only goes to the callback; success keeps its previous URL.
        var streamUri = Uri.parse(this.success!!.playUrlResponse.streamUrl)
        streamUri = streamUri.addOrReplaceQueryParameter(DELAY, "0")
        streamUri = streamUri.addOrReplaceQueryParameter(SECONDS, "0")
        callback(
            TimelineAction.PlayProgrammeOnCurrentStream(streamUrl = streamUri.toString())
        )
    }

    fun playProgramme(
        newProgramme: ChannelEpgProgramme?,
        requestedTime: DateTime? = newProgramme?.startInDateTime
    ) {
        programme = newProgramme
        programmeStartTime = newProgramme?.startInDateTime
        programmeEndTime = newProgramme?.endInDateTime
        programmeDurationInSeconds = newProgramme?.durationInSeconds
        skipTime = requestedTime

        // Any requested time after programme start is moved back by its distance from the start.
        // For example, start 20:00 and request 20:15 give an offset of 900, so skipTime becomes
        // 20:00.
        val offset = Seconds.secondsBetween(programmeStartTime, skipTime).seconds
        if (offset > 0) {
            skipTime = skipTime?.minusSeconds(offset)
        }
        streamStartTime = cetNowTime()
        logTimes()

        /* Stream url contains offset delay */
        if (channel == channel && success?.playUrlResponse != null && streamDelayTime != null && programmeStartTime?.isAfter(
                streamDelayTime
            ) == true
        ) {
            val streamUri = Uri.parse(this.success!!.playUrlResponse.streamUrl)

            /* Channel contains delay for stream and since stream could have already further delay, calculate new delay */
            var calculatedStreamUrl = ""
            // The delay is the distance from programme start to now, split into whole minutes and
            // remaining seconds. For example, start 20:00 and now 20:07:45 give 465 s, so delay=7
            // and seconds=45. When the remainder is 0, only delay is replaced and any existing
            // seconds parameter stays.
            val delaySeconds = Seconds.secondsBetween(programmeStartTime, cetNowTime()).seconds
            val delayMinutes = Math.abs(delaySeconds / 60)
            val delaySeconds2 = Math.abs(delaySeconds % 60)
            if (delayMinutes > 0) {
                val streamUri2 =
                    streamUri.addOrReplaceQueryParameter(DELAY, delayMinutes.toString())
                if (delaySeconds2 > 0) {
                    val streamUri3 =
                        streamUri2.addOrReplaceQueryParameter(SECONDS, delaySeconds2.toString())
                    calculatedStreamUrl = streamUri3.toString()
                } else {
                    calculatedStreamUrl = streamUri2.toString()
                }
            }

            /* Less than a minute of delay: play from the skip time instead */
            if (calculatedStreamUrl == "") {
                callback(TimelineAction.PlayFrom(skipTime = skipTime))
                return
            }

            // Stored so that later offset reads see the new delay.
            this.success?.playUrlResponse?.streamUrl = calculatedStreamUrl
            callback(
                TimelineAction.PlayProgrammeOnCurrentStream(
                    streamUrl = calculatedStreamUrl
                )
            )
            return
        }

        /* Stream url does not contain offset delay */
        callback(TimelineAction.PlayFrom(skipTime = skipTime))
    }

    /**
     * offsetSeconds is counted from programme start, not from the stream.
     */
    fun playWithOffset(offsetSeconds: Int?) {
        if (offsetSeconds == null) return
        // Returns early only when every one of these fields shows no channel delay, no EPG and no
        // programme or stream timing.
        if (channelDelayTime == null && channel?.epgProvided == false
            && programme == null
            && streamStartTime == null
            && programmeEndTime == null
            && programmeStartTime == null
        ) {
            return
        }

        val time: DateTime? = programmeStartTime?.plusSeconds(offsetSeconds)
        // Rejects targets before the programme, after its end, or earlier than the channel's
        // maximum delay allows.
        if (time?.isBefore(programmeStartTime) == true
            || time?.isAfter(programmeEndTime) == true
            || time?.isBefore(channelDelayTime) == true
        ) {
            return
        }
        Timber.e("$time")
        Timber.e("channel delay $channelDelayTime")
        Timber.e("stream delay $streamDelayTime")
        when {
            // A target in the future falls back to live playback at the current time.
            time?.isAfterNow() == true -> {
                skipTime = cetNowTime()
                callback(TimelineAction.PlayFrom(skipTime = skipTime))
            }

            // A target inside the stream's delay window is reached by rewriting the URL. For
            // example, programme 20:00 with offset 300 gives a target of 20:05. At 20:12:30 that
            // is delta 450, so delay=7 and seconds=30.
            time?.isAfter(streamDelayTime) == true && time.isBefore(programmeEndTime) && time.isBeforeNow -> {
                if (success == null) return

                val deltaSeconds = Seconds.secondsBetween(time, cetNowTime()).seconds
                val seconds = Math.abs(deltaSeconds % 60)
                val minutes = Math.abs(deltaSeconds / 60)

                val streamUri = Uri.parse(success?.playUrlResponse?.streamUrl)
                var calculatedStreamUrl = ""

                if (minutes > 0) {
                    val streamUri2 = streamUri.addOrReplaceQueryParameter(DELAY, minutes.toString())
                    if (seconds > 0) {
                        val streamUri3 =
                            streamUri2.addOrReplaceQueryParameter(SECONDS, seconds.toString())
                        calculatedStreamUrl = streamUri3.toString()
                    } else {
                        calculatedStreamUrl = streamUri2.toString()
                    }
                }

                // Under a minute behind now, no delay parameter is set, so the target is played by
                // skip time instead.
                if (calculatedStreamUrl == "") {
                    skipTime = time
                    streamStartTime = cetNowTime()
                    callback(TimelineAction.PlayFrom(skipTime = skipTime))
                    return
                } else {
                    success?.playUrlResponse?.streamUrl = calculatedStreamUrl
                    callback(
                        TimelineAction.PlayProgrammeOnCurrentStream(
                            streamUrl = calculatedStreamUrl
                        )
                    )
                }

                // The offset is read back from the rewritten URL. In the example it is 450, so
                // skipTime = now − 450 s, which equals the target.
                this.offsetSeconds =
                    getStreamOffset(success = success!!) // TODO remove or return state success for change
                skipTime = when (this.offsetSeconds) {
                    0 -> cetNowTime()
                    else -> cetNowTime().minusSeconds(this.offsetSeconds)
                }
                streamStartTime = cetNowTime()
                Timber.e("delay $minutes min, $seconds s")
            }

            // The target is later than the channel delay but not inside the stream delay window,
            // so it is played by skip time without changing the URL.
            time?.isAfter(channelDelayTime) == true && time.isBefore(programmeEndTime) && time.isBeforeNow -> {
                skipTime = time
                Timber.e("played from $time")
                callback(TimelineAction.PlayFrom(skipTime = skipTime))
            }

            else -> {
                return
            }
        }
    }

    /**
     * Shifts the skip point by the time the stream ran before pausing. For example, a stream
     * started at 20:00 and paused at 20:02 moves skipTime forward by 120 s, and restarting
     * streamStartTime makes progress continue from there. Clearing pauseTime makes a repeated call
     * do nothing.
     */
    fun playWithPauseTime() {
        if (pauseTime != null && streamStartTime != null) {
            val deltaSeconds = Seconds.secondsBetween(streamStartTime, pauseTime).seconds
            skipTime = skipTime?.plusSeconds(deltaSeconds)
            streamStartTime = cetNowTime()
            callback(TimelineAction.PlayFrom(skipTime = skipTime))
            pauseTime = null
        }
    }

    fun restore(bundle: Bundle) {
        if (bundle.containsKey("channel_key")) {
            // From API 33 the typed getParcelable is used; older versions cast the untyped result,
            // which yields null on a type mismatch.
            channel = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("channel_key", Channel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("channel_key") as? Channel
            }
        }
        if (bundle.containsKey("programme_key")) {
            programme = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("programme_key", ChannelEpgProgramme::class.java)
            } else {
                bundle.getParcelable<Parcelable>("programme_key") as? ChannelEpgProgramme
            }
            // Only the start time is rebuilt from the programme; end time, duration and
            // streamStartTime stay as they were. Until streamStartTime is set, progressInSeconds
            // returns 0.
            this.programmeStartTime = programme?.startInDateTime
        }
        if (bundle.containsKey("requested_time_key")) {
            skipTime = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("requested_time_key", DateTime::class.java)
            } else {
                bundle.getSerializable("requested_time_key") as? DateTime
            }
        }
    }

    /**
     * A null time is ignored. Otherwise resetting streamStartTime makes progress count from the
     * new skip point.
     */
    fun setRequestedTime(requestedTime: DateTime?) {
        if (requestedTime == null) return

        this.skipTime = requestedTime
        this.streamStartTime = cetNowTime()
    }

    fun setTimesForProgramme(programme: ChannelEpgProgramme?, requestedTime: DateTime? = null) {
        this.programme = programme
        // Without a programme, the start time becomes now and there is no end time or duration.
        if (programme == null) {
            programmeStartTime = cetNowTime()
            programmeEndTime = null
            programmeDurationInSeconds = null
        } else {
            programmeStartTime = programme.startInDateTime
            programmeEndTime = programme.endInDateTime
            programmeDurationInSeconds = programme.durationInSeconds
        }

        // skipTime keeps its value when no time is requested.
        if (requestedTime != null) skipTime = requestedTime
        logTimes()
    }
}
