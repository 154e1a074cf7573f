package com.ralmevia.main_menu

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralmevia.AppTest
import com.ralmevia.R
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Shared by the menu's section tests: the menu as it opens after a stored login, driven by remote keys. */
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen
abstract class MenuTestBase : AppTest() {
    /** The stand-in's request log ("METHOD /path?query -> status"), read from its output. */
    val requests = CopyOnWriteArrayList<String>()
    private val out = System.out

    @Before
    fun recordRequests() = System.setOut(object : PrintStream(out, true) {
        override fun println(x: String?) = super.println(x).also { if (x?.contains(" -> ") == true) requests.add(x) }
    })

    @After
    fun stopRecording() = System.setOut(out)

    /** Launcher → loader → menu with setup, terms and a login done earlier; returns once Home shows its rows. */
    fun openMenu(): MenuActivity {
        storeLogin()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // a remote, not a touch screen
        startApp()
        return (next() as MenuActivity).also { menu -> showsText(menu, "Promotions") }
    }

    /** Lets [ms] of the app's clock pass (its posted delays), then runs what is due. */
    fun later(ms: Long = 150) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Remote keys; an arrow nobody takes moves the focus, as the window does on a device. */
    fun press(menu: MenuActivity, vararg keyCodes: Int) = keyCodes.forEach { keyCode ->
        shadowOf(menu).setCurrentFocus(focused(menu)) // Robolectric's Activity.getCurrentFocus reads only this
        if (!menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) {
            arrows[keyCode]?.let { direction -> focused(menu)?.focusSearch(direction)?.requestFocus(direction) }
        }
        menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        later()
    }

    private val arrows = mapOf(KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)

    /** Back opens the side menu; then the section's entry is clicked. */
    fun goTo(menu: MenuActivity, entry: (MenuView) -> View) {
        press(menu, KeyEvent.KEYCODE_BACK)
        entry(menu.binding.navMenu).performClick()
        later()
    }

    fun showsText(menu: MenuActivity, vararg texts: String) = try {
        idleUntil { visibleTexts(menu).containsAll(texts.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("${texts.toList()} not all in ${visibleTexts(menu)}")
    }

    /** The shown text view reading [text]. */
    fun textView(menu: MenuActivity, text: String): TextView {
        fun find(v: View): TextView? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(menu.window.decorView)) { "no \"$text\" in ${visibleTexts(menu)}" }
    }

    /** Clicks the item that shows [text] (the text itself when it takes clicks, else its row). */
    fun click(menu: MenuActivity, text: String) {
        var v: View = textView(menu, text)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        later()
    }

    fun focused(menu: MenuActivity): View? = menu.window.decorView.findFocus()

    /** The URL the player in view [id] was given, once it has one. */
    fun playing(menu: MenuActivity, id: Int): Uri {
        var uri: Uri? = null
        idleUntil { uri = menu.findViewById<StyledPlayerView>(id)?.player?.currentMediaItem?.localConfiguration?.uri; uri != null }
        return uri!!
    }
}

/** The side menu reaches each section. */
class MenuTest : MenuTestBase() {
    @Test
    fun theMenuReachesEachSection() {
        val menu = openMenu()
        listOf<Pair<(MenuView) -> View, List<String>>>(
            { m: MenuView -> m.binding.menuSearchContainer } to listOf("Channels", "TV Jedan"),
            { m: MenuView -> m.binding.menuVodContainer } to listOf("Action", "Comedy"),
            { m: MenuView -> m.binding.menuRadioContainer } to listOf("Srbija", "Radio Beograd 1"),
            { m: MenuView -> m.binding.menuSettingsContainer } to listOf("Information", "demo"),
            { m: MenuView -> m.binding.menuHomeContainer } to listOf("Promotions", "Kafana - nova sezona"),
            { m: MenuView -> m.binding.menuTvContainer } to listOf("TV Jedan", "LIVE"),
        ).forEach { (entry, texts) ->
            goTo(menu, entry)
            showsText(menu, *texts.toTypedArray())
        }
        assertTrue(playing(menu, R.id.tv_player).toString().contains("/hls/channel/1.m3u8"))
    }
}
