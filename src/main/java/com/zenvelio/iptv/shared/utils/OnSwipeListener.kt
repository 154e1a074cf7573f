/*
 * Turns touches on a view into vertical swipe or click hooks that subclasses override. ACTION_DOWN
 * records startY; ACTION_UP compares the lift point with it and calls onSwipeBottom, onSwipeTop or
 * onClick, and every event that passes the early checks is consumed.
 */
package com.zenvelio.iptv.shared.utils

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

open class OnSwipeListener : View.OnTouchListener {

    private var startY = 0f
    private var endY = 0f
    private var lastClickTime = 0L

    open fun onSwipeBottom(){}

    open fun onSwipeTop(){}

    open fun onClick(){}

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Null views or events, and NaN coordinates below, return false and leave the event
        // unconsumed.
        if (v == null || event == null) return false

        // Any event within 250 ms of lastClickTime, before or after, is consumed without action.
        if(abs(lastClickTime - event.eventTime) < 250){
            return true
        }

        if(event.y.isNaN()) return false

       val y1 = try {
            event.y.roundToInt()
       } catch (ex: Exception){
           0
       }

        if(event.x.isNaN()) return false

        val x1 = try {
            event.x.roundToInt()
        } catch (ex: Exception){
            0
        }

        // The first historical sample batched into this event is the comparison point; with no
        // history it equals the current position.
        val y2 = if(event.historySize > 0) {
            try {
                event.getHistoricalY(0).roundToInt()
            } catch (ex: Exception){
                0
            }
        } else {
            y1
        }

        val x2 = if(event.historySize > 0) {
            try {
                event.getHistoricalX(0).roundToInt()
            } catch (ex: Exception){
                0
            }
        } else {
            x1
        }

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                endY = event.y
                // Only vertical travel above 150 pixels is a swipe: down at y=100 and up at y=300
                // gives 200 downward, so onSwipeBottom, while up at y=200 gives 100 and is a
                // click.
                if(abs(endY - startY) > 150) {
                    if (endY > startY) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                } else {
                    v.performClick()
                    onClick()
                }
            }

            else -> {
                if (event.action == MotionEvent.ACTION_UP && abs(x1 - x2) < 3 && abs(y1 - y2) < 3) {
                    if (lastClickTime > event.downTime) return true
                    this.onClick()
                    lastClickTime = event.eventTime
                    return true
                }
                if (event.action == MotionEvent.ACTION_DOWN)
                    startY = event.y
            }
        }

        return true
    }

    companion object
}
