package com.ralmevia.main_menu

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralmevia.R
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Search over channels, VOD and radio; a result opens its screen. */
class SearchTest : MenuTestBase() {
    /** Opens Search once channels, VOD and radios have loaded, and types [term]. */
    private fun search(menu: MenuActivity, term: String) {
        goTo(menu) { it.binding.menuSearchContainer }
        idleUntil { menu.findViewById<RecyclerView>(R.id.search_list_view)?.adapter?.itemCount == 3 }
        menu.findViewById<EditText>(R.id.search_field).apply { setText(term); setSelection(term.length) }
        later()
    }

    /** OK on the first result of result row [row] (rows: channels, VOD, radio). */
    private fun open(menu: MenuActivity, row: Int) {
        menu.findViewById<RecyclerView>(R.id.search_item_list).getChildAt(0).requestFocus() // the first result, below the field
        repeat(row) { press(menu, KEYCODE_DPAD_DOWN) }
        press(menu, KEYCODE_DPAD_CENTER)
    }

    @Test
    fun aTermFindsAChannelAMovieAndAStationAndEachOpensItsScreen() {
        val menu = openMenu()
        search(menu, "o")
        showsText(menu, "Channels", "Info Kanal", "Sport Jedan", "Video club", "Poslednja misija", "Selo")
        assertFalse(visibleTexts(menu).contains("TV Jedan"))
        open(menu, 0) // Info Kanal, live on TV
        assertTrue(playing(menu, R.id.tv_player).toString().contains("/hls/channel/3.m3u8"))
        assertTrue(requests.last { "/channels/get_url?" in it }.contains("cid=3&"))

        search(menu, "o")
        open(menu, 2) // Radio Beograd 1, playing in Radio
        idleUntil { requests.any { it.startsWith("GET /radio/401 ") } }
        assertEquals(2, visibleTexts(menu).count { it == "Radio Beograd 1" }) // in the list and as now playing

        search(menu, "o")
        open(menu, 1) // Poslednja misija, in the movie player
        val player = start(nextIntent()!!)
        assertTrue(player is VodMoviePlayerActivity)
        var url: Any? = null
        idleUntil { url = player.findViewById<StyledPlayerView>(R.id.vod_player).player?.currentMediaItem?.localConfiguration?.uri; url != null }
        assertTrue(url.toString().endsWith("/hls/vod/2002.m3u8"))
        assertTrue(visibleTexts(player).contains("Poslednja misija"))
    }

    @Test
    fun aTermThatMatchesNothingShowsNoRowsAndAnEmptyOneShowsAll() {
        val menu = openMenu()
        search(menu, "xyz")
        assertEquals(listOf("xyz"), visibleTexts(menu))
        menu.findViewById<EditText>(R.id.search_field).setText("")
        showsText(menu, "Channels", "TV Jedan", "Video club")
    }
}
