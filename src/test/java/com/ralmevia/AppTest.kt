package com.ralmevia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.nio.file.Paths

/** The stand-in backend, started once a JVM on a free local port; the app is pointed at it by the go4tv.backend property. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0, Paths.get(System.getProperty("go4tv.data", "../../stubs/backend/data.json"))).also {
            System.setProperty("go4tv.backend", "http://127.0.0.1:${it.port()}/")
        }
    }
}

/** Base of the app's tests: each starts from the manifest's Application, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val backend: BackendServer get() = Backend.server

    companion object {
        /** Before any Application of the class starts: KoinStarter reads go4tv.backend. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.server
        }
    }

    @Before
    fun freshProcess() {
        // Robolectric makes a new Application for each test in the same JVM: the prefs cached by the first test are replaced.
        prefsLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(prefsLazy, GO4TVApplication.prefs)
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun endProcess() {
        // The activities end, so that work still under way (LiveData, timers) reaches no screen of the next test.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until [done] holds (the app's network and database work runs on other threads). */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Setup and terms done and [user]'s login stored, as after an earlier session: the loader logs in again. */
    fun storeLogin(user: String = "demo", password: String = "demo1234") {
        prefs.isSetupCompleted = true
        prefs.areTermsAccepted = true
        prefs.setCredentials(user, password)
        prefs.setSid("stored", "stored")
    }

    /** Starts the manifest's launcher activity, as the launcher does. */
    fun startApp(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { started += it }.setup().get()

    /** The intent of the next activity the app starts, or null when it starts none within [timeoutMs]. */
    fun nextIntent(timeoutMs: Long = 15000): Intent? {
        var intent: Intent? = null
        return try {
            idleUntil(timeoutMs) { shadowOf(app).nextStartedActivity.also { intent = it } != null }
            intent
        } catch (e: IllegalStateException) {
            null
        }
    }

    /** Waits for the app to start its next activity, and starts it. */
    fun next(timeoutMs: Long = 15000): Activity = start(checkNotNull(nextIntent(timeoutMs)) { "no activity started" })

    /** The dialog shown last, and its message. */
    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The texts that show on an activity's screen. */
    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
