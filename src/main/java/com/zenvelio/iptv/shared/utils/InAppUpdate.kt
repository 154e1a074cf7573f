/*
 * Checks Google Play for a newer build when the observed lifecycle is created and, if one is
 * available, starts a flexible or immediate in-app update chosen from the update's priority and
 * the number of days the installed version has been stale. It acts only once added as an observer
 * of the activity's lifecycle: onCreate queries and registers the install listener, onResume picks
 * up an update left running, and onDestroy unregisters the listener. A finished flexible download
 * is reported through downloadCompletedCallback, after which the caller invokes update() to
 * install it.
 */
package com.zenvelio.iptv.shared.utils

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdate(private val activity: Activity, private val downloadCompletedCallback: () -> Unit) : DefaultLifecycleObserver {

    /**
     * Type of the last flow that started without throwing; onResume branches on it to decide what
     * to resume.
     */
    private var updateType = 0

    /**
     * Created on first access, not when the object is constructed.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    /**
     * Installs a flexible update whose download has finished; call it only after
     * downloadCompletedCallback has fired.
     */
    fun update() {
        appUpdateManager.completeUpdate()
    }

    /**
     * A null info is ignored. updateType is stored only after startUpdateFlowForResult returns, so
     * a flow that throws keeps the previous type and shows a toast pointing the user to the store
     * instead. Request code 501 is the one onActivityResult matches.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo?, updateType: Int) {
        if (appUpdateInfo != null) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, 501)
                this.updateType = updateType
            } catch (ex :Exception){
                Toast.makeText(activity, "Error updating your app, please use store to update!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fires the callback when a download reaches DOWNLOADED while registered, which is between
     * onCreate and onDestroy.
     */
    private val installStateListener = InstallStateUpdatedListener {
        if (it.installStatus() == InstallStatus.DOWNLOADED) {
            downloadCompletedCallback()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Asynchronous; only the success path is handled, so a failed query starts no flow.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Priority 1 always goes flexible without checking isUpdateTypeAllowed. Priorities
                // 2 to 4 test the staleness days against an immediate threshold first, then a
                // lower flexible one, and a null staleness starts nothing. For example, priority 3
                // with 20 stale days misses the 30-day immediate test, passes the 15-day flexible
                // test and starts a flexible flow if that type is allowed.
                when (it.updatePriority()) {
                    1 -> startUpdate(it, AppUpdateType.FLEXIBLE)
                    2 -> {
                        val stalenessDays = it.clientVersionStalenessDays()

                        when {
                            stalenessDays != null && stalenessDays >= 90 && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                            stalenessDays != null && stalenessDays >= 30 && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                                startUpdate(it, AppUpdateType.FLEXIBLE)
                        }
                    }
                    3 -> {
                        val stalenessDays = it.clientVersionStalenessDays()

                        when {
                            stalenessDays != null && stalenessDays >= 30 && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                            stalenessDays != null && stalenessDays >= 15 && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                                startUpdate(it, AppUpdateType.FLEXIBLE)
                        }
                    }
                    4 -> {
                        val stalenessDays = it.clientVersionStalenessDays()
                        when {
                            stalenessDays != null && stalenessDays >= 5 && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                            stalenessDays != null && stalenessDays >= 3 && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                                startUpdate(it, AppUpdateType.FLEXIBLE)
                        }
                    }
                    // Immediate at any staleness, or nothing if immediate is not allowed.
                    5 -> {
                        when {
                            it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                        }
                    }
                    else -> {
                        // Any other priority, including 0, uses the same 5 and 3 day thresholds as
                        // priority 4.
                        val stalenessDays = it.clientVersionStalenessDays()
                        when {
                            stalenessDays != null && stalenessDays >= 5 && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                            stalenessDays != null && stalenessDays >= 3 && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                                startUpdate(it, AppUpdateType.FLEXIBLE)
                        }
                    }
                }
            }
        }
        // Registered whatever the query returns, so a download already under way is still
        // reported.
        appUpdateManager.registerListener(installStateListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener {
            when (updateType) {
                // Fires the callback whenever the download is complete, so together with the
                // listener it can fire more than once for one download.
                AppUpdateType.FLEXIBLE -> {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        downloadCompletedCallback()
                    }
                }
                // An immediate update that was interrupted reports
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS and is restarted so the user returns to
                // the update screen.
                AppUpdateType.IMMEDIATE -> {
                    if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(it, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }

    /**
     * The host activity must call this from its own onActivityResult; it only logs the outcome and
     * changes no state.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 501) {
            when (resultCode) {
                Activity.RESULT_OK -> Log.e("SUCCESS", "App updated!")
                else -> Log.e("ERROR", "Update flow failed! Request code: $resultCode")
            }
        } else {
            Log.e("ERROR", "Update flow failed! Result code: $requestCode")
        }
    }

    companion object
}
