package com.ralmevia

import org.junit.Test

/**
 * The README's start command, not a job's test: starts the app from its launcher under Robolectric against the stand-in
 * backend and prints each screen that opens with its visible texts. With -Dgo4tv.login=USER:PASSWORD it starts with setup
 * and terms done and that login stored, as after an earlier session.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        System.getProperty("go4tv.login")?.split(":", limit = 2)?.let { (user, password) -> storeLogin(user, password) }
        var screen = startApp()
        while (true) {
            val settled = System.currentTimeMillis() + 3000 // the screen's data arrives
            idleUntil { System.currentTimeMillis() > settled }
            println("Screen: ${screen.javaClass.name}\n  " + visibleTexts(screen).joinToString("\n  "))
            screen = start(nextIntent(5000) ?: return)
        }
    }
}
