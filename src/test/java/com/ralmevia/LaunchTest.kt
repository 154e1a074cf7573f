/*
 * Checks where the launcher sends the app for each state of the stored prefs, by starting it from
 * the manifest and reading the class of the next activity it starts.
 */
package com.ralmevia

import com.ralmevia.login.ChooseLoginActivity
import com.ralmevia.login.LoginActivity
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.setup.SetupActivity
import com.ralmevia.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The launcher, started from the manifest. */
class LaunchTest : AppTest() {
    @Test
    fun withEmptyPrefsTheLauncherOpensSetup() {
        startApp()
        assertEquals(SetupActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    /** The loader's other branches: terms, no session (the login choices), a stored session logged in again, a refused one. */
    @Test
    fun theLauncherRoutesByTermsAndStoredSession() {
        // Each launch starts a new launcher activity; the pref changes below pile up, so their
        // order matters.
        fun launch(): String? { startApp(); return nextIntent()?.component?.className }
        prefs.isSetupCompleted = true
        assertEquals(TermsActivity::class.java.name, launch())
        prefs.areTermsAccepted = true
        assertEquals(ChooseLoginActivity::class.java.name, launch())

        prefs.setCredentials("demo", "demo1234")
        prefs.setSid("old", "old")
        assertEquals(MenuActivity::class.java.name, launch())
        // The loader logged in again with the stored credentials and replaced the stored sid.
        assertNotEquals("old", prefs.sid)

        prefs.setCredentials("demo", "changed-elsewhere")
        // The backend refuses the stored password, so the loader falls back to the login screen.
        assertEquals(LoginActivity::class.java.name, launch())
    }
}
