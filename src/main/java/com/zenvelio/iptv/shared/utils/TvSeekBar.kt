/*
 * Adapts a SeekBar for D-pad use by treating left and right key presses as the start and end of a
 * tracking gesture, and forwards every change to an optional listener that also receives the
 * TvSeekBar itself. The bar registers itself as its own change listener, so callers set the
 * listener property; calling setOnSeekBarChangeListener would cut off all three callbacks.
 */
package com.zenvelio.iptv.shared.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The non-null assertion on context throws if a null context is passed.
 */
class TvSeekBar @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatSeekBar(context!!, attrs, defStyle), SeekBar.OnSeekBarChangeListener {

    interface TvSeekBarListener {
        fun onProgressChanged(tvSeekBar: TvSeekBar, progress: Int, fromUser: Boolean)

        fun onStartTrackingTouch(tvSeekBar: TvSeekBar, progress: Int)

        fun onStopTrackingTouch(tvSeekBar: TvSeekBar, progress: Int)
    }

    var listener: TvSeekBarListener? = null

    init {
        setOnSeekBarChangeListener(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Runs before super.onKeyDown moves the thumb, so the listener sees the progress
            // before the step.
            onStartTrackingTouch(this)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Runs before super.onKeyUp, so it reports the progress after any key-down steps.
            onStopTrackingTouch(this)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        listener?.onProgressChanged(this, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Reports this bar's current progress, not a value taken from the seekBar argument.
        listener?.onStartTrackingTouch(this, progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        listener?.onStopTrackingTouch(this, progress)
    }
}
