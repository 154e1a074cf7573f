package com.zenvelio.iptv.shared.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * Routes the activity's back presses to onBackPressed while the given lifecycle is resumed.
 */
interface OnBackPressedDelegation {
    fun registerOnBackPressedDelegation(
        fragmentActivity: FragmentActivity?,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    )
}
