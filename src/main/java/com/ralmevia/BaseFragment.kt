/*
 * Gives fragments a common base: each gets cached data and the player helper lazily injected from
 * Koin, and starts Koin in onCreate before either is read. Holds at most one alert dialog, which
 * showDialog replaces and onDestroy dismisses and clears.
 */
package com.ralmevia

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zenvelio.iptv.data.DataExoHelper
import com.zenvelio.iptv.data.local.cache.CachedData
import com.zenvelio.iptv.data.models.AppFlavor
import org.koin.android.ext.android.inject
import unnamed.DialogClickListener2
import unnamed.ShowMessageRunnable

abstract class BaseFragment : Fragment() {
    internal val cachedData: CachedData by inject()
    internal val exoHelper: DataExoHelper by inject()
    var isExpired = false
    var dialog: AlertDialog? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Fragment>.onCreate(savedInstanceState)
        // Must run before cachedData or exoHelper is first read, because inject resolves them
        // lazily from the global Koin context. Calling it when Koin is already running just
        // returns the existing container.
        KoinStarter.start(requireContext())
    }

    override fun onDestroy() {
        super<Fragment>.onDestroy()
        // Dismissing and clearing the field here stops the dialog from outliving the fragment and
        // keeping its context reachable.
        dialog?.dismiss()
        dialog = null
    }

    fun showDialog(message: String? = "") {
        // While the fragment is detached the context is null, so no dialog is built and the field
        // is set to null.
        dialog = context?.let {
            androidx.appcompat.app.AlertDialog.Builder(it)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    getText(android.R.string.ok),
                    DialogClickListener2(this, 0)
                )
                .create().also {
                    it.dismiss()
                    it.show()
                }
        }
    }

    fun showMessage(message: String?) {
        // A null message returns before anything is posted. Posting to the main looper lets
        // callers use this from any thread.
        if(message == null) return
        Handler(Looper.getMainLooper()).post(
            ShowMessageRunnable(this, message, 11)
        )
    }

    fun appFlavor(): AppFlavor {
        return AppFlavor.GO4YU
    }
}
