/*
 * Robolectric tests that drive the TV menu on a 1280×720 landscape screen: each test first calls
 * openVod, which logs in, starts the app and opens VOD, and the small helpers then read or click
 * views of that menu. Lists count as ready only once they have laid-out rows, so most steps wait
 * with idleUntil before acting. Player tests take the activity started by a row click from next(),
 * then check the stream URL the backend serves and the controls, seeking and end-of-stream
 * handling. The `menu` field is set by openVod, so every helper that reads it needs openVod to
 * have run first.
 */
package com.ralmevia.main_menu.vod

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.ralmevia.AppTest
import com.ralmevia.R
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import com.zenvelio.iptv.data.models.vod.VodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** VOD movies, TV shows and VOD favourites, from the menu of a logged-in user. */
@Config(qualifiers = "w1280dp-h720dp-land")
class VodTest : AppTest() {
    /**
     * Set only by openVod; click, list, texts, groups and openGroup all read it.
     */
    private lateinit var menu: MenuActivity

    /** Starts the app with a stored login and opens VOD from the menu; the disclaimer stays open. */
    private fun openVod() {
        storeLogin()
        startApp()
        menu = next() as MenuActivity
        idleUntil { true }
        click(R.id.menu_vod_container)
        // list gives null until the categories list has children, so this waits for rows and not
        // just for the view.
        idleUntil { list(R.id.vod_categories_list) != null }
    }

    private fun click(id: Int) = menu.findViewById<View>(id).performClick()
    /**
     * Null both when the view is not in the layout and when it has no laid-out children yet, so
     * `list(id) != null` means shown with rows.
     */
    private fun list(id: Int): RecyclerView? = menu.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 }
    private fun texts(): List<String> = visibleTexts(menu)
    /**
     * Reads only the children laid out at the time, each as a TextView; the `!!` fails the test
     * when the list has no rows.
     */
    private fun groups(): List<String> = list(R.id.vod_categories_list)!!.let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }
    /**
     * A name that is not listed gives indexOf -1, getChildAt(-1) gives null, and the click fails
     * the test with a null pointer.
     */
    private fun openGroup(name: String) = list(R.id.vod_categories_list)!!.getChildAt(groups().indexOf(name)).performClick()

    /** Clicks row [position] of a list, scrolling to it first as the D-pad would. */
    private fun clickRow(id: Int, position: Int) {
        // Counts adapter items, not laid-out children, so a row that is off screen is still a
        // valid target.
        idleUntil { (list(id)?.adapter?.itemCount ?: 0) > position }
        val l = list(id)!!
        // findViewHolderForAdapterPosition gives null for a position that has no laid-out view, so
        // the row is scrolled in and waited for before the click.
        l.scrollToPosition(position)
        idleUntil { l.findViewHolderForAdapterPosition(position) != null }
        l.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Null when there is no player or no current media item.
     */
    private fun uri(player: ExoPlayer?) = player?.currentMediaItem?.localConfiguration?.uri?.toString()
    private fun vodUrl(id: Int) = "http://127.0.0.1:${backend.port()}/hls/vod/$id.m3u8"

    /** Clicks the heart and waits for it to show the stored mark. */
    private fun markFavourite() {
        click(R.id.vod_favorite)
        // Compares the resource id the heart's drawable was built from, so the wait ends only when
        // the selected icon is in place.
        idleUntil { shadowOf(menu.findViewById<ImageView>(R.id.vod_favorite).drawable).createdFromResId == R.drawable.ic_favorite_selected }
    }


    /**
     * Down, then up: the seek bar moves its thumb on the press and seeks on the release.
     */
    private fun key(target: View, code: Int) {
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @Test
    fun vodListsTheGroupsAndAMoviePlaysWithItsControls() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // a TV has no touch mode
        // Keeps the delay before the controls hide short, for the hide check below.
        prefs.hideDelay = 1
        openVod()
        // assertEquals on lists, so both the names and their order must match.
        assertEquals(listOf("Action", "Comedy", "Domestic movies", "Domestic series", "Favourites"), groups())
        idleUntil { list(R.id.vod_media_list) != null && texts().contains("Poslednja misija") }
        assertTrue(texts().containsAll(listOf("2021", "98 min", "Director: R. Roe", "Cast: C. Star")))
        ShadowDialog.getLatestDialog().dismiss()
        clickRow(R.id.vod_media_list, 0)

        // The cast fails the test if the row click started some other activity.
        val p = next() as VodMoviePlayerActivity
        // Until the duration is known, ExoPlayer reports it as unset (a negative value), which
        // would make the step below meaningless.
        idleUntil { uri(p.player) != null && p.player!!.duration > 0 }
        val player = p.player!!
        assertEquals(vodUrl(2002), uri(player))
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(visibleTexts(p).contains("Poslednja misija"))
        // One percent of the stream, by integer division: a 600,000 ms stream gives a step of
        // 6,000 ms.
        val step = player.duration / 100

        // ±1 %: forward steps one percent past the bar, backwards one percent before it.
        p.findViewById<View>(R.id.vod_player_forward).performClick()
        // Read straight after the click with no idling: a seek sets currentPosition at once.
        assertEquals(step, player.currentPosition)
        idleUntil { p.binding.vodPlayerSeekBar.progress == 1 }
        p.findViewById<View>(R.id.vod_player_forward).performClick()
        assertEquals(2 * step, player.currentPosition)
        idleUntil { p.binding.vodPlayerSeekBar.progress == 2 }
        p.findViewById<View>(R.id.vod_player_backwards).performClick()
        assertEquals(step, player.currentPosition)

        // Seek bar: each D-pad press moves the thumb a step, and its release seeks to where the thumb stands.
        val bar = p.binding.vodPlayerSeekBar
        idleUntil { bar.progress == 1 }
        repeat(2) { key(bar, KeyEvent.KEYCODE_DPAD_RIGHT) }
        // Each right press adds keyProgressIncrement to the bar's progress; with an increment of
        // 5, progress goes 1 + 2·5 = 11, so the player is at 11·step.
        assertEquals((1 + 2 * bar.keyProgressIncrement) * step, player.currentPosition)

        // The controls hide after the hide delay, and a key brings them back.
        val controls = p.binding.vodPlayerBottomControlsLayout
        // Each poll runs the main looper 100 ms ahead so the delayed hide can run; a positive
        // translationY means the controls have slid away.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); controls.translationY > 0f }
        p.binding.vodPlayerPlayPause.requestFocus()
        // This key both brings the controls back and pauses, as the playWhenReady check below
        // shows.
        p.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); controls.translationY == 0f }
        assertFalse(player.playWhenReady)
        p.findViewById<View>(R.id.vod_player_play_pause).performClick()
        assertTrue(player.playWhenReady)

        // The end of the movie closes the player.
        p.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertTrue(p.isFinishing)
    }

    @Test
    fun aMovieTheServerRefusesShowsTheRefusal() {
        openVod()
        // Starts the player directly for an item id that the backend refuses.
        val p = start(Intent(app, VodMoviePlayerActivity::class.java).putExtra(TvNavigation.VOD_ITEM_KEY, VodItem(itemId = 9999, title = "X")))
        // The VOD screen's disclaimer may show first: the refusal is the dialog that shows last.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.message() == "Video not found" }
        // No media item was set, so nothing was played.
        assertEquals(null, uri((p as VodMoviePlayerActivity).player))
    }

    @Test
    fun theDisclaimerShowsOnceAndAdultMoviesOnlyWhenUnlocked() {
        openVod()
        // Straight after openVod, the latest dialog is the disclaimer.
        val disclaimer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(menu.getString(R.string.vod_disclaimer), disclaimer.message())
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(groups().contains("Adult movies"))

        prefs.adultAllowed = true
        click(R.id.menu_home_container)
        // Waits until the old list is gone; otherwise the wait after reopening could pass on the
        // old rows.
        idleUntil { list(R.id.vod_categories_list) == null }
        click(R.id.menu_vod_container)
        idleUntil { list(R.id.vod_categories_list) != null }
        assertTrue(groups().containsAll(listOf("Adult movies", "Favourites")))
        // The first group, Action, is highlighted, and its regular movies are the ones listed.
        idleUntil { texts().contains("Poslednja misija") }
        assertFalse(texts().contains("Film za odrasle"))
        // Still the same dialog instance, so reopening VOD showed no second disclaimer.
        assertEquals(disclaimer, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aShowsSecondSeasonPlaysItsOwnEpisodesOneAfterTheOther() {
        openVod()
        ShadowDialog.getLatestDialog().dismiss()
        openGroup("Domestic series")
        idleUntil { list(R.id.vod_media_list) != null && texts().contains("Kafana") }
        clickRow(R.id.vod_media_list, 0)
        // The first season has three episodes.
        idleUntil { list(R.id.show_season_episodes_list)?.childCount == 3 }
        // Row 1 is the second season.
        clickRow(R.id.show_seasons_list, 1)
        idleUntil { list(R.id.show_season_episodes_list)?.childCount == 2 && texts().contains("Season 2") }
        assertTrue(list(R.id.show_seasons_list)!!.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        clickRow(R.id.show_season_episodes_list, 0)

        val p = next() as VodShowPlayerActivity
        idleUntil { uri(p.player) != null }
        assertEquals(vodUrl(3201), uri(p.player))
        assertNotEquals(Player.STATE_IDLE, p.player!!.playbackState)
        assertTrue(visibleTexts(p).contains("Kafana  -  Sezona 2, Epizoda 1 Povratak"))
        p.findViewById<View>(R.id.vod_player_next).performClick()
        idleUntil { uri(p.player) == vodUrl(3202) }
        p.findViewById<View>(R.id.vod_player_previous).performClick()
        idleUntil { uri(p.player) == vodUrl(3201) }
        // Auto-next at the end of an episode; the end of the season's last one closes the player.
        p.onPlayerStateChanged(true, Player.STATE_ENDED)
        idleUntil { uri(p.player) == vodUrl(3202) }
        p.onPlayerStateChanged(true, Player.STATE_ENDED)
        assertTrue(p.isFinishing)
    }

    @Test
    fun favouriteMoviesAndShowsAreListedUnderFavourites() {
        openVod()
        ShadowDialog.getLatestDialog().dismiss()
        idleUntil { list(R.id.vod_media_list) != null && texts().contains("Poslednja misija") }
        // Marks the movie on show, the first Action movie.
        markFavourite()
        openGroup("Domestic series")
        idleUntil { list(R.id.vod_media_list) != null && texts().contains("Kafana") }
        clickRow(R.id.vod_media_list, 0)
        idleUntil { list(R.id.show_seasons_list) != null }
        // Marks the show from its seasons screen.
        markFavourite()

        openGroup("Favourites")
        // Both items are listed, the movie in row 0 and the show in row 1, as the two clicks below
        // rely on.
        idleUntil { list(R.id.vod_media_list)?.adapter?.itemCount == 2 && texts().contains("Poslednja misija") }
        clickRow(R.id.vod_media_list, 1)
        idleUntil { list(R.id.show_seasons_list) != null && texts().contains("Season 1") }
        openGroup("Favourites")
        clickRow(R.id.vod_media_list, 0)
        val p = next() as VodMoviePlayerActivity
        idleUntil { uri(p.player) != null }
        assertEquals(vodUrl(2002), uri(p.player))
    }
}
