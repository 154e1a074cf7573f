/*
 * Base for menu fragments that must handle keys and report whether their first item is focused. It
 * also derives a hide duration and a resize mode from stored preferences on every read.
 */
package com.ralmevia.main_menu

import android.view.View

import com.ralmevia.BaseFragment
import com.ralmevia.prefs

abstract class BaseMenuFragment : BaseFragment() {
    abstract fun handleKey(keyCode: Int, currentFocus: View?): Boolean
    abstract fun isFirstFocused(): Boolean

    internal val hideDuration: Long
        get() {
            // Read fresh on each access; a stored 5 yields 5000.
            return prefs.hideDelay * 1000L
        }

    // Maps the stored resize setting to the player's resize mode value
    internal val resizeMode: Int
        get() {
            // A stored 0 and any value outside 0 to 4 both give 3; 4 passes through unchanged.
            return when(prefs.resizeMode) {
                0 -> 3
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 4
                else -> 3
            }
        }


    companion object {
    }
}
