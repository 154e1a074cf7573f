/*
 * Tests the radio section reached through the side menu: filtering by country, playing a station,
 * and keeping a favourite after leaving the section and coming back. openRadio waits for the
 * country list and the first country's stations. heartOf finds a station's favourite button in the
 * same parent view as its title.
 */
package com.ralmevia.main_menu

import android.view.View
import android.widget.ImageButton
import com.ralmevia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Radio by country, a station playing, a favourite station kept. */
class RadioTest : MenuTestBase() {
    private fun openRadio(): MenuActivity = openMenu().also { menu ->
        goTo(menu) { it.binding.menuRadioContainer }
        showsText(menu, "Srbija", "Crna Gora", "Favorites", "Radio Beograd 1")
    }

    private fun heartOf(menu: MenuActivity, station: String) =
        (textView(menu, station).parent as View).findViewById<ImageButton>(R.id.radio_favorite)

    @Test
    fun aCountryListsItsStationsAndAStationPlaysItsUrl() {
        val menu = openRadio()
        click(menu, "Crna Gora")
        showsText(menu, "Radio Crne Gore")
        // Choosing a country replaces the station list, so a station from the first country no
        // longer shows.
        assertFalse(visibleTexts(menu).contains("Radio Beograd 1"))

        click(menu, "Radio Crne Gore")
        // Playback is checked through the recorded request log: the station's GET must appear
        // there.
        idleUntil { requests.any { it.startsWith("GET /radio/411 ") } }
        assertEquals(2, visibleTexts(menu).count { it == "Radio Crne Gore" }) // in the list and as now playing
    }

    @Test
    fun aFavouriteStationStaysFavouriteAfterTheScreenReopens() {
        val menu = openRadio()
        heartOf(menu, "Radio Novi Sad").performClick()
        goTo(menu) { it.binding.menuHomeContainer }
        showsText(menu, "Promotions")
        // Leaving for Home and coming back shows that the favourite was kept after the section was
        // left.
        goTo(menu) { it.binding.menuRadioContainer }
        showsText(menu, "Favorites", "Radio Novi Sad")

        click(menu, "Favorites")
        // Waits until the Favorites filter has replaced the default station list.
        idleUntil { "Radio Beograd 1" !in visibleTexts(menu) }
        showsText(menu, "Radio Novi Sad")
        // The heart of the kept station must show the selected drawable.
        assertEquals(R.drawable.ic_favorite_selected, shadowOf(heartOf(menu, "Radio Novi Sad").drawable).createdFromResId)
    }
}
