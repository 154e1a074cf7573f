/*
 * Base class for activities that wraps the context with a runtime locale, injects a shared cache,
 * a player helper and three view models, and observes the view models' results in onCreate. Logout
 * goes from logout() through the cleanup and logout view models to an observer that clears stored
 * credentials and opens the login screen. Self-care results arrive in handleSelfCareResponse,
 * which reads the isExpired flag that openAccountManagementMenu sets. The dialog field keeps the
 * last dialog shown so that onPause can dismiss it.
 */
package com.ralmevia

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zenvelio.iptv.data.DataExoHelper
import com.zenvelio.iptv.data.RuntimeLocaleChanger
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.cache.CachedData
import com.zenvelio.iptv.data.models.AppFlavor
import com.zenvelio.iptv.data.remote.responses.SelfCareResponse
import com.zenvelio.iptv.data.viewmodels.CleanupViewModel
import com.zenvelio.iptv.data.viewmodels.user.LogoutViewModel
import com.zenvelio.iptv.data.viewmodels.user.SelfCareUrlViewModel
import com.ralmevia.navigation.TvNavigation
import java.nio.charset.StandardCharsets
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.DialogClickListener
import unnamed.InfoNotificationRunnable

abstract class BaseActivity : FragmentActivity() {

    /**
     * Set by openAccountManagementMenu and reset to false by every self-care emission, Loading
     * included.
     */
    var isExpired: Boolean = false

    val suffix = "play"

    /**
     * Only the most recent dialog from showDialog is tracked; onPause dismisses it and clears the
     * field.
     */
    var dialog: AlertDialog? = null

    internal val cachedData: CachedData by inject()
    internal val exoHelper: DataExoHelper by inject()
    private val logoutViewModel: LogoutViewModel by viewModel()
    private val cleanupViewModel: CleanupViewModel by viewModel()
    private val selfCareUrlViewModel: SelfCareUrlViewModel by viewModel()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(RuntimeLocaleChanger.wrapContext(newBase, prefs))
    }

    private fun handleSelfCareResponse(resource: DataResource<*, *>) {
        // When the flag is set, the stored session and password are cleared before the result is
        // looked at, whatever its outcome.
        if (isExpired) {
            prefs.setSid("", "")
            prefs.userPassword = ""
        }
        isExpired = false
        when (resource) {
            is DataResource.Success -> {
                val myData = resource.body as SelfCareResponse
                if (myData.selfCareUrl.isNotBlank()) {
                    // A non-blank URL shows a dialog. A blank URL shows a message only if a
                    // username is stored, and otherwise nothing is shown.
                    showDialog(String.format(getString(R.string.navigate_to), myData.selfCareUrl))
                } else if (prefs.username != "") {
                    showMessage("This option is only for ${appFlavor().value} users")
                }
            }
            is DataResource.Error -> showMessage("Something went wrong!")
            is DataResource.UnknownError -> showMessage("Unknown error!")
            is DataResource.Loading -> Unit
        }
    }


    /**
     * Every state is ignored, so the observer only keeps the status LiveData active.
     */
    private fun handleCleanupResponse(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success -> Unit
            is DataResource.Loading -> Unit
            is DataResource.Error -> Unit
            is DataResource.UnknownError -> Unit
        }
    }

    /**
     * Caches are cleared before the logout request is sent, which carries the session it ends. The
     * stored credentials are cleared and the login screen opens only when the logoutViewModel
     * observer sees Success.
     */
    fun logout() {
        cachedData.clearCacheData()

        cleanupViewModel.clearOnLogout()
        logoutViewModel.logoutFor()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        KoinStarter.start(this)
        super.onCreate(savedInstanceState)
        // Each observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        selfCareUrlViewModel.data.observe(this, ::handleSelfCareResponse)

        cleanupViewModel.status.observe(this, ::handleCleanupResponse)

        logoutViewModel.data.observe(this) { resource ->
            when (resource) {
                is DataResource.Success -> {
                    // Credentials, the remember-me flag, the session and the disclaimer flag are
                    // reset before navigating, so the login screen starts with nothing stored.
                    prefs.apply {
                        username = ""
                        userPassword = ""
                        rememberMe = false
                        setSid("", "")
                        sidName = ""
                        vodDisclaimerShown = false
                    }
                    TvNavigation.navigateToLoginActivity(this)
                }

                is DataResource.Error -> Timber.d("ApiError ${resource.body}")
                is DataResource.UnknownError -> Timber.d("NetworkError")
                else -> Unit
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Always returns the same flavor, and its value is used in the self-care message.
     */
    fun appFlavor(): AppFlavor {
        return AppFlavor.GO4YU
    }

    fun isAlive(activity: Activity): Boolean {
        return !(activity.isFinishing || activity.isDestroyed)
    }

    /**
     * hideDelay is multiplied by 1000, so a stored 5 gives 5000.
     */
    internal val hideDuration: Long get() = prefs.hideDelay * 1000L

    // Maps the stored resize preference to the player's resize mode value
    internal val resizeMode: Int
        get() = when (prefs.resizeMode) {
            // Stored 1 maps to 0 and stored 3 maps to 2. Any value outside 0 to 4 falls back to 3,
            // the same as 0.
            0 -> 3
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 4
            else -> 3
        }

    internal fun loadResourceAsString(resourceId: Int): String {
        var text = ""
        try {
            // The buffer is sized from available() and decoded as UTF-8. Any exception is logged
            // and an empty string is returned.
            resources.openRawResource(resourceId).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                text = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return text
    }

    fun openAccountManagementMenu(isExpired: Boolean = false) {
        // Only records the flag, which the next self-care response reads.
        this.isExpired = isExpired
    }

    fun showDialog(message: String? = "") {
        // The dialog can't be cancelled, so it closes only through its OK button or a dismiss
        // call.
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getText(android.R.string.ok), DialogClickListener(this, 0))
        val dialog = builder.create()
        dialog.dismiss()
        dialog.show()
        this.dialog = dialog
    }

    fun showMessage(message: String?) {
        // A null message is ignored, and nothing is posted once the activity is finishing or
        // destroyed. Posting to the main looper lets any thread call this.
        message?.apply {
            if (isAlive(this@BaseActivity)) {
                Handler(Looper.getMainLooper()).post(
                    InfoNotificationRunnable(
                        this@BaseActivity,
                        this,
                        15
                    )
                )
            }
        }
    }

    companion object {
        const val ANIM_DURATION = 500L
        const val UPDATE_TIME = 1000L
    }
}
