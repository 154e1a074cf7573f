/*
 * Routes back presses to a supplied lambda while the registered lifecycle is between onResume and
 * onStop. registerOnBackPressedDelegation stores the activity and lambda and observes the
 * lifecycle; onResume adds the enabled callback to the activity's dispatcher and onStop removes
 * it.
 */
package com.zenvelio.iptv.shared.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class OnBackPressedDelegationImpl : OnBackPressedDelegation, DefaultLifecycleObserver {

    private lateinit var onBackPressed: () -> Unit
    private var activity: FragmentActivity? = null
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed.invoke()
        }
    }

    override fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        this.activity = fragmentActivity
        this.onBackPressed = onBackPressed
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With a null activity the callback is never added and back presses keep their default
        // handling.
        activity?.apply { onBackPressedDispatcher?.addCallback(onBackPressedCallback) }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        onBackPressedCallback.remove()
    }
}
