/*
 * Installs a MultiTapTouchListener on the view in init, replacing any touch listener the view had,
 * and holds the state it is built from: a main-thread handler, the system tap, double-tap and
 * long-press timeouts in milliseconds, the view's ViewConfiguration, a tap count and two recorded
 * events.
 */
package com.zenvelio.iptv.shared.utils

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import unnamed.MultiTapTouchListener

class MultiTapDetector(view: View, callback: (taps: Int, last: Boolean) -> Unit) {

    internal val handler = Handler(Looper.getMainLooper())
    internal val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()
    internal val tapTimeout = ViewConfiguration.getTapTimeout().toLong()
    internal val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    internal val viewConfiguration = ViewConfiguration.get(view.context)
    internal var tapCount = 0
    internal val firstEvent = Event()
    internal val secondEvent = Event()

    init {
        view.setOnTouchListener(
            MultiTapTouchListener(
                this,
                callback
            )
        )
    }

    /**
     * clear resets only time, leaving x and y from the last copy.
     */
    data class Event(var time: Long = 0, var x: Float = 0f, var y: Float = 0f) {
        fun clear() {
            time = 0
        }

        fun copyFrom(motionEvent: MotionEvent) {
            time = motionEvent.eventTime
            x = motionEvent.x
            y = motionEvent.y
        }
    }
}
