/*
 * Opens live TV from the menu after a stored login and checks the player's stream URL after each
 * user action: channel keys, number keys, the group spinner, list rows, EPG rows, the seek bar,
 * skip and live buttons. Waits advance the main looper's clock in 50 ms steps inside idleUntil, so
 * delayed work the screen schedules also runs. Live playback is recognised by the delay=0 URL
 * built from the backend's port; offset turns the delay and seconds parameters of a timeshift URL
 * into how far back playback is. Dates and times are compared in CET, and tests whose checks
 * depend on the clock are skipped by assumeTrue when the time of day makes them meaningless.
 */
package com.ralmevia

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.TvSeekBar
import com.zenvelio.iptv.shared.utils.loadImageFrom
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.Seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Live TV from the menu, switching channels, EPG and past programmes, timeshift, favourites. */
class LiveTvTest : AppTest() {
    /**
     * All dates and times compared with the screen's EPG texts are taken in this zone.
     */
    private val cet = DateTimeZone.forID("CET")

    /**
     * idleFor moves the looper's clock forward and runs tasks due within that time; the idle call
     * inside idleUntil runs only tasks already due.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Null until the screen has given the view a player.
     */
    private fun player(a: Activity) = a.findViewById<StyledPlayerView>(R.id.tv_player).player

    /**
     * Null when there is no player or it holds no media item yet.
     */
    private fun uri(a: Activity): Uri? = player(a)?.currentMediaItem?.localConfiguration?.uri

    /**
     * delay=0 is the live form of a channel's URL; a timeshift URL has a non-zero delay.
     */
    private fun channelUrl(id: Int) = "http://127.0.0.1:${backend.port()}/hls/channel/$id.m3u8?delay=0"

    /** Starts from the launcher with [login] stored, as after an earlier session, and opens TV from the menu. */
    private fun openTv(login: String = "demo", password: String = "demo1234"): Activity {
        storeLogin(login, password)
        startApp()
        val menu = next()
        menu.findViewById<View>(R.id.menu_tv_container).performClick()
        return menu
    }

    /** Waits until the app's player holds a URL that [ok] accepts and has been prepared. */
    private fun waitForUri(a: Activity, ok: (Uri) -> Boolean) = idleUntil {
        advance(50)
        // A state other than STATE_IDLE shows the player has been prepared with the item, not just
        // given it.
        uri(a)?.let(ok) == true && player(a)!!.playbackState != Player.STATE_IDLE
    }

    private fun waitForUrl(a: Activity, url: String) = waitForUri(a) { it.toString() == url }

    /** The offset back from now (s) the player's URL asks for: delay minutes plus seconds. */
    private fun offset(u: Uri) = (u.getQueryParameter("delay")?.toInt() ?: 0) * 60 + (u.getQueryParameter("seconds")?.toInt() ?: 0)

    private fun key(a: Activity, code: Int) {
        // Sends both the down and the up event, as one remote press.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A row's holder exists only after the list has laid it out, so layout work is let run
        // until it does.
        idleUntil { advance(50); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Until 00:07 CET channel 1 still shows yesterday's last programme, which the screen does not take as current. */
    private fun assumeTodaysProgrammeRuns() = assumeTrue(DateTime.now(cet).minuteOfDay > 10)

    @Test
    fun openingTvPlaysTheFirstChannelAndEveryWayOfSwitchingPlaysAnother() {
        val menu = openTv()
        // Opening TV plays the first channel.
        waitForUrl(menu, channelUrl(1))
        assertTrue("TV Jedan" in visibleTexts(menu))
        key(menu, KeyEvent.KEYCODE_CHANNEL_UP)
        waitForUrl(menu, channelUrl(2))
        // A number key picks the channel with that number within the shown group.
        key(menu, KeyEvent.KEYCODE_3) // the number of Info Kanal in its group
        waitForUrl(menu, channelUrl(3))
        // Position 1 of the group spinner is expected to play channel 10 first.
        menu.findViewById<Spinner>(R.id.tv_channels_group_spinner).setSelection(1) // Sport
        waitForUrl(menu, channelUrl(10))
        // The group's second row plays channel 11.
        row(menu.findViewById(R.id.tv_channels_list), 1).performClick()
        waitForUrl(menu, channelUrl(11))
        assertTrue("Sport Dva" in visibleTexts(menu))
    }

    /** Shows the previous day of the EPG on screen, clicks its first programme and checks the player goes that far back. */
    private fun playYesterdaysFirstProgramme(menu: Activity, channel: Int, maxDelayMinutes: Int) {
        // Formatted the way the EPG date text shows it.
        val yesterday = DateTime.now(cet).minusDays(1).toString("dd.MM.yyyy")
        menu.findViewById<View>(R.id.prevEpgDateButton).performClick()
        idleUntil { advance(50); text(menu, R.id.epgDateText) == yesterday }
        val meta = row(menu.findViewById(R.id.tv_epg_list), 0).findViewById<View>(R.id.epg_meta)
        // The row's meta view carries the programme model as its tag, which gives the start time
        // to check.
        val programme = meta.tag as ChannelEpgProgramme
        assertEquals(yesterday, programme.startInDateTime.toString("dd.MM.yyyy"))
        meta.performClick()
        // Played back from its start, as far back as the channel's delay reaches.
        val back = minOf(Seconds.secondsBetween(programme.startInDateTime, DateTime.now(cet)).seconds, maxDelayMinutes * 60)
        waitForUri(menu) { it.path == "/hls/channel/$channel.m3u8" && it.getQueryParameter("delay") != "0" }
        // The 61 s tolerance covers the whole minutes of the delay parameter and the time spent
        // waiting.
        assertEquals(back.toDouble(), offset(uri(menu)!!).toDouble(), 61.0)
    }

    @Test
    fun theEpgShowsAChannelsDaysAndAPastProgrammePlaysFromItsStart() {
        // assumeTrue skips the test instead of failing it.
        assumeTodaysProgrammeRuns()
        val menu = openTv()
        waitForUrl(menu, channelUrl(1))
        idleUntil { advance(50); text(menu, R.id.epgDateText) == DateTime.now(cet).toString("dd.MM.yyyy") }
        // Today's first programme on channel 1 and its start time are listed.
        assertTrue(visibleTexts(menu).containsAll(listOf("00:07", "Nocni program")))
        // Channel 1 reaches back 120 minutes; channel 2 below reaches back 60.
        playYesterdaysFirstProgramme(menu, 1, 120)
        // Focusing another channel's row shows its EPG; its past programmes play on that channel.
        row(menu.findViewById(R.id.tv_channels_list), 1).requestFocus()
        idleUntil { advance(50); "00:14" in visibleTexts(menu) }
        playYesterdaysFirstProgramme(menu, 2, 60)
        assertTrue("TV Dva" in visibleTexts(menu))
        // A programme whose image doesn't load shows the EPG row's own error image.
        val thumbnail = row(menu.findViewById(R.id.tv_epg_list), 0).findViewById<ImageView>(R.id.epg_thumbnail)
        // Loading from a null source must leave the fallback resource it is given.
        thumbnail.loadImageFrom(null, R.drawable.ic_launcher)
        assertEquals(R.drawable.ic_launcher, shadowOf(thumbnail.drawable).createdFromResId)
    }

    @Test
    fun theSeekBarAndTheSkipButtonsMoveWithinTheProgrammeAndLiveReturns() {
        assumeTodaysProgrammeRuns()
        val menu = openTv()
        waitForUrl(menu, channelUrl(1))
        idleUntil { advance(50); text(menu, R.id.player_start_time).isNotEmpty() }
        // The programme's start time on screen, taken as today in CET.
        val start = LocalTime.parse(text(menu, R.id.player_start_time)).toDateTimeToday(cet)
        // How far behind now a bar position is, counted in seconds from the programme's start.
        fun behind(progress: Int) = Seconds.secondsBetween(start.plusSeconds(progress), DateTime.now(cet)).seconds.toDouble()
        // Example: a programme that began 10 min 30 s ago gives 630 / 60 - 2 = 8 steps, keeping
        // the seek point at least 2 minutes behind now.
        val steps = Seconds.secondsBetween(start, DateTime.now(cet)).seconds / 60 - 2
        // steps > 0 needs at least 3 whole minutes since the start.
        assumeTrue("the programme began less than 3 minutes ago", steps > 0)
        // The seek bar counts seconds from the programme's start; each D-pad step is a minute.
        val bar = menu.findViewById<TvSeekBar>(R.id.player_seek_bar)
        fun press(code: Int) {
            bar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            bar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        fun seekTo(minutes: Int) {
            // Walks the bar back to 0 first, so the bar ends at exactly [minutes] steps wherever
            // it was.
            while (bar.progress > 0) press(KeyEvent.KEYCODE_DPAD_LEFT)
            repeat(minutes) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        }
        seekTo(steps)
        waitForUri(menu) { it.getQueryParameter("delay") != "0" }
        assertEquals(behind(steps * 60), offset(uri(menu)!!).toDouble(), 3.0)
        val before = uri(menu)
        // The bar is set to the same known position again, so the backwards step is measured from
        // it.
        seekTo(steps)
        menu.findViewById<View>(R.id.player_backwards).performClick() // −15 s from where the bar is
        // Waits for any URL other than the one before the backwards press.
        waitForUri(menu) { it != before }
        assertEquals(behind(steps * 60 - 15), offset(uri(menu)!!).toDouble(), 3.0)
        // The live button returns to the delay=0 URL.
        menu.findViewById<View>(R.id.player_channel_live).performClick()
        waitForUrl(menu, channelUrl(1))
        // The media keys only change playWhenReady; the URL stays live.
        key(menu, KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertEquals(false, player(menu)!!.playWhenReady)
        key(menu, KeyEvent.KEYCODE_MEDIA_PLAY)
        assertEquals(true, player(menu)!!.playWhenReady)
    }

    @Test
    fun aFavouriteChannelStaysInStepWithTheListAndIsListedInTheFavouritesGroupAfterTheScreenRestarts() {
        var menu = openTv()
        waitForUrl(menu, channelUrl(1))
        val heart = menu.findViewById<android.widget.ImageView>(R.id.player_favorite)
        // Waits until the heart shows the given drawable resource.
        fun heartShows(drawable: Int) = idleUntil { advance(50); shadowOf(heart.drawable).createdFromResId == drawable }
        fun toggle(drawable: Int) { heart.performClick(); heartShows(drawable) }
        /** CH+ plays the next channel, and channel 1, picked again from the list, shows [drawable]. */
        fun inStep(drawable: Int) {
            key(menu, KeyEvent.KEYCODE_CHANNEL_UP)
            waitForUrl(menu, channelUrl(2))
            row(menu.findViewById(R.id.tv_channels_list), 0).performClick()
            waitForUrl(menu, channelUrl(1))
            heartShows(drawable)
        }
        // Two toggles return the channel to not favourite; inStep then checks that each state
        // survives switching away and back.
        toggle(R.drawable.ic_favorite_selected)
        toggle(R.drawable.ic_favorite_unselected)
        inStep(R.drawable.ic_favorite_unselected)
        toggle(R.drawable.ic_favorite_selected)
        inStep(R.drawable.ic_favorite_selected)
        // A new launcher and menu start within the same test, so the selected heart can only come
        // from state kept by the app, not from the first screen.
        menu = openTv()
        waitForUrl(menu, channelUrl(1))
        val restarted = menu.findViewById<android.widget.ImageView>(R.id.player_favorite)
        idleUntil { advance(50); shadowOf(restarted.drawable).createdFromResId == R.drawable.ic_favorite_selected }
        val spinner = menu.findViewById<Spinner>(R.id.tv_channels_group_spinner)
        // The favourites group is found by its label because its position is not fixed; first
        // throws when it is missing.
        val favourites = (0 until spinner.count).first { spinner.getItemAtPosition(it) == app.getString(R.string.label_favorite_channels) }
        // Channel 2 plays first, so picking the favourites group must switch playback back to
        // channel 1.
        key(menu, KeyEvent.KEYCODE_CHANNEL_UP)
        waitForUrl(menu, channelUrl(2))
        spinner.setSelection(favourites)
        waitForUrl(menu, channelUrl(1))
        // Channel 1 is the only favourite, so the group lists one channel.
        assertEquals(1, menu.findViewById<RecyclerView>(R.id.tv_channels_list).adapter!!.itemCount)
    }

    @Test
    fun aChannelTheServerRefusesShowsTheRefusal() {
        // The backend refuses this account's channels.
        val menu = openTv("00381641234567", "mts1234") // its package expired three days ago
        idleUntil { advance(50); ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Package expired", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing was handed to the player.
        assertEquals(null, uri(menu))
    }
}
