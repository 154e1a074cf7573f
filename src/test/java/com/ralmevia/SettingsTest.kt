/*
 * Tests the settings pages after a stored login on a landscape TV-sized screen: the general page's
 * hide delay, resize mode and adult PIN, the regional page's hour offset and language, the info,
 * terms and support pages, and log out and reload. openSettings brings each test to the menu with
 * the info page shown. category switches pages by clicking the row at the SettingsTarget's
 * ordinal. waitFor advances the main looper's clock in 100 ms steps, so work posted with a delay
 * gets to run.
 */
package com.ralmevia

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralmevia.loader.LoaderActivity
import com.ralmevia.login.LoginActivity
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.settings.*
import com.ralmevia.main_menu.settings.support.SettingsSupportFragment
import com.ralmevia.terms.TermsActivity
import com.ralmevia.terms.TermsAndPrivacyActivity
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** The settings pages and log out, opened from the menu after a stored login, on a TV-sized screen. */
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsTest : AppTest() {
    /** Logs in as demo from the launcher, opens Settings from the menu and waits for its info page. */
    private fun openSettings(): MenuActivity {
        storeLogin()
        var screen: Activity = startApp()
        // Activities before the menu, such as the loader, are passed over one by one until a
        // MenuActivity comes.
        while (screen !is MenuActivity) screen = next()
        waitFor { screen.findViewById<View>(R.id.menu_settings_container) != null }
        screen.findViewById<View>(R.id.menu_settings_container).performClick()
        // The page must have its view before returning, since the tests read its binding right
        // away.
        waitFor { page(screen) is SettingsInfoFragment && page(screen)!!.view != null }
        return screen
    }

    /**
     * Null until the SETTINGS fragment exists and holds a child, so callers poll it through
     * waitFor.
     */
    private fun page(menu: MenuActivity): Fragment? =
        menu.supportFragmentManager.findFragmentByTag("SETTINGS")?.childFragmentManager?.fragments?.firstOrNull()

    /** Clicks a category row and waits for its page. */
    private inline fun <reified T : Fragment> category(menu: MenuActivity, target: SettingsTarget): T {
        val list = menu.findViewById<RecyclerView>(R.id.settings_categories_list)
        // A row's view holder exists only once the list has laid it out, so the click waits for
        // it. The row is found by the target's ordinal, so the enum's order must match the list's
        // order.
        waitFor { list.findViewHolderForAdapterPosition(target.ordinal) != null }
        list.findViewHolderForAdapterPosition(target.ordinal)!!.itemView.performClick()
        waitFor { (page(menu) as? T)?.view != null }
        return page(menu) as T
    }

    /** Like idleUntil, letting the main looper's clock run on, for the app's delayed posts. */
    private fun waitFor(done: () -> Boolean) = idleUntil {
        // Each poll moves the clock on 100 ms before checking, so conditions that depend on
        // delayed posts can become true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun dialogMessage() = latestDialog().message()

    private fun texts(f: Fragment) = visibleTexts(f.requireActivity()).joinToString("|")

    @Test
    fun hideDelayResizeModeAndTheAdultPin() {
        val menu = openSettings()
        val general = category<SettingsGeneralFragment>(menu, SettingsTarget.GENERAL)
        general.binding.hideDelayButton.performClick()
        val picker = latestDialog().findViewById<NumberPicker>(R.id.dialog_number_picker)!!
        // The picker opens on 10 within the range 5 to 20.
        assertEquals(listOf(5, 20, 10), listOf(picker.minValue, picker.maxValue, picker.value))
        picker.value = 15 // as a scroll of the wheel does, which then tells its listener
        // Setting the value on a NumberPicker does not notify its listener, so the change from 10
        // to 15 is reported by hand.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 10, 15)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(15, prefs.hideDelay)

        val b = general.binding
        // Each radio button is paired with the resizeMode number it stores. The list ends on zoom
        // (4), which the player check at the end of the test relies on.
        listOf(b.settingsRatioHeight to 3, b.settingsRatioFit to 1, b.settingsRatioWidth to 2, b.settingsRatioFill to 0, b.settingsRatioZoom to 4)
            .forEach { (button, mode) ->
                button.performClick()
                assertEquals(mode, prefs.resizeMode)
                assertTrue(button.isChecked)
            }

        val adult = general.binding.settingsAdultButton
        fun enterPin(pin: String) {
            adult.performClick()
            latestDialog().findViewById<EditText>(R.id.pass_edit_text)!!.setText(pin)
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The lambda still advances the clock by 100 ms once before returning true, so the PIN
            // check's posted work runs before the asserts.
            waitFor { true }
        }
        // A wrong PIN leaves adult content locked and the button still offers to unlock; 12345
        // then unlocks it.
        enterPin("11111")
        assertFalse(prefs.adultAllowed)
        assertEquals(menu.getString(R.string.unlock_adult_content), adult.text.toString())
        enterPin("12345")
        assertTrue(prefs.adultAllowed)
        assertEquals(menu.getString(R.string.lock_adult_content), adult.text.toString())
        menu.findViewById<View>(R.id.menu_tv_container).performClick() // the TV groups now hold the adult group
        // The spinner may be missing or empty until the TV page loads its groups, so either case
        // counts as 0.
        waitFor { menu.findViewById<Spinner>(R.id.tv_channels_group_spinner)?.adapter?.count ?: 0 > 0 }
        val groups = menu.findViewById<Spinner>(R.id.tv_channels_group_spinner).adapter
        assertTrue((0 until groups.count).any { groups.getItem(it) == menu.getString(R.string.adult_channels) })
        val player = menu.findViewById<StyledPlayerView>(R.id.tv_player)
        waitFor { player.player != null }
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.resizeMode) // the last mode chosen
    }

    @Test
    fun languageRestartsTheLoaderInThatLanguageAndTheHourOffsetIsSaved() {
        val menu = openSettings()
        val regional = category<SettingsRegionalFragment>(menu, SettingsTarget.REGIONAL)
        val times = regional.binding.settingsTimeList
        // Position 13 must be bound before it can be clicked.
        waitFor { times.findViewHolderForAdapterPosition(13) != null }
        times.findViewHolderForAdapterPosition(13)!!.itemView.performClick() // −12…+11: index 13 is +1
        assertEquals(1, prefs.timeDelay)

        regional.binding.settingsLangGer.performClick()
        // The locale is saved on the click itself, before the restart dialog is confirmed.
        assertEquals("de_DE", prefs.locale)
        assertEquals(menu.getString(R.string.hint_language_change_requirement), dialogMessage())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val loader = next()
        assertTrue(loader is LoaderActivity)
        // The loader started after confirming must already run with the German locale in its
        // configuration.
        assertEquals(Locale("de", "DE"), loader.resources.configuration.locales[0])
    }

    @Test
    fun infoTermsAndSupportShowTheAccountFromTheBackend() {
        val menu = openSettings()
        val info = texts(page(menu)!!)
        // The info page is the one openSettings waits for, so its texts are read without a
        // category click; a failure prints the whole joined text.
        listOf("demo", "Osnovni paket", "999 RSD").forEach { assertTrue(info, info.contains(it)) }
        val terms = category<SettingsTermsFragment>(menu, SettingsTarget.TERMS)
        terms.binding.settingsTermsLink.performClick()
        // Each link is checked by the component of the next intent.
        assertEquals(TermsActivity::class.java.name, nextIntent()!!.component!!.className)
        terms.binding.settingsPolicyLink.performClick()
        assertEquals(TermsAndPrivacyActivity::class.java.name, nextIntent()!!.component!!.className)
        val support = category<SettingsSupportFragment>(menu, SettingsTarget.SUPPORT)
        // The support contact shows up later than the page itself, so the test waits for the phone
        // number before checking the email.
        waitFor { texts(support).contains("+382 20 000 000") }
        assertTrue(texts(support).contains("podrska@tv.example"))
    }

    /**
     * Counts channel rows straight from the database that Koin provides, independent of the app's
     * own queries.
     */
    private fun channelRows() = GlobalContext.get().get<ChannelsDatabase>().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM tb_channels").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun logOutClearsTheSessionAndDatabaseAndOpensLogin() {
        val menu = openSettings()
        waitFor { channelRows() > 0 } // stored in the background once the channels are fetched
        // The session is saved before logging out so it can be put back later and shown to be
        // refused.
        val session = prefs.sid to prefs.sidName
        category<SettingsLogoutFragment>(menu, SettingsTarget.LOGOUT).binding.logoutButton.performClick()
        assertEquals(menu.getString(R.string.logout_message), dialogMessage())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(next() is LoginActivity)
        // Log out empties the session id, the username and the password.
        assertEquals(listOf("", "", ""), listOf(prefs.sid, prefs.username, prefs.userPassword))
        // The table may still hold rows when the login screen appears, so the count is polled
        // until it reaches 0.
        idleUntil { channelRows() == 0 }
        prefs.setSid(session.first, session.second) // the old session is refused
        val network = GlobalContext.get().get<UserNetworkDataSource>()
        // A call made with the restored old session returns ApiError, so the session ended for the
        // backend too, not only in prefs.
        assertTrue(runBlocking(Dispatchers.IO) { network.addSupportCallAcceptance() } is NetworkResponse.ApiError)
    }

    @Test
    fun reloadGoesThroughTheLoaderBackToTheMenu() {
        val menu = openSettings()
        // Reload passes through the loader and lands back on the menu, with no login screen in
        // between.
        category<SettingsLogoutFragment>(menu, SettingsTarget.LOGOUT).binding.reloadButton.performClick()
        assertTrue(next() is LoaderActivity)
        assertTrue(next() is MenuActivity)
    }
}
