package com.ralmevia.main_menu

import android.view.KeyEvent
import com.ralmevia.R
import com.ralmevia.main_menu.home.HomeFragment
import com.ralmevia.main_menu.home.HomeTvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's rows, a card's preview, and a recommended programme opened on TV. */
class HomeTest : MenuTestBase() {
    @Test
    fun rowsPreviewAndARecommendedProgrammeOpensOnTv() {
        val menu = openMenu()
        val home = menu.fragment as HomeFragment
        // The promo card has focus; after 3 s its stream plays muted as a trailer, and the focus stays on the card.
        val promoCard = focused(menu)!!
        later(3100)
        assertEquals("http://127.0.0.1:${backend.port()}/hls/channel/1.m3u8?delay=0", home.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(promoCard, focused(menu))

        // Down: the first recommended movie, previewed in the header.
        press(menu, KeyEvent.KEYCODE_DPAD_DOWN)
        val movie = (home.binding.homeStreamList.adapter as HomeTvAdapter).homeData!!.streamMovieList.first()!!
        showsText(menu, "Movies on TV", "TV", movie.title!!, "* ${movie.desc}")
        assertEquals(movie.title, home.binding.homeTitle.text.toString())

        // OK: TV on that channel, asking for the stream from the programme's start.
        press(menu, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(playing(menu, R.id.tv_player).toString().contains("/hls/channel/${movie.channelId}.m3u8"))
        val delay = requests.last { it.contains("/channels/get_url?") }.let { Regex("cid=(\\d+).*delay=(\\d+)").find(it)!!.groupValues }
        assertEquals(movie.channelId.toString(), delay[1])
        assertEquals((System.currentTimeMillis() - movie.start!!.time) / 60000.0, delay[2].toDouble(), 1.5)
    }
}
