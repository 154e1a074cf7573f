package com.ralmevia

import com.ralmevia.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 1: the launcher, started from the manifest. */
class LaunchTest : AppTest() {
    @Test
    fun withEmptyPrefsTheLauncherOpensSetup() {
        startApp()
        assertEquals(SetupActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}
