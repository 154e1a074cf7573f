/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.ralmevia.main_menu.tv

import androidx.fragment.app.Fragment

class PlayUrlFragmentProvider(private val fragment: Fragment) : () -> Fragment by {
        fragment
    }
