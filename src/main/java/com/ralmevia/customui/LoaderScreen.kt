/*
 * Shows a loading message next to an image that pulses by fading between full and low opacity in
 * an endless loop. setLoadingText sets the message and starts the pulse. Detaching from the window
 * clears the image's animation, which stops the loop.
 */
package com.ralmevia.customui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.ralmevia.databinding.LoaderViewBinding

class LoaderScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LoaderViewBinding =
        LoaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fades to 20% opacity over 1000 ms after a 100 ms delay, so it ends 1100 ms into each cycle.
     */
    private val fadeOutAnimation = AlphaAnimation(1.0f, 0.2f).apply {
        interpolator = LinearInterpolator()
        startOffset = 100
        duration = 1000
    }

    /**
     * Starts at 1200 ms, after the fade-out has ended, and is back to full opacity by 2200 ms.
     */
    private val fadeInAnimation = AlphaAnimation(0.2f, 1.0f).apply {
        interpolator = LinearInterpolator()
        startOffset = 1200
        duration = 1000
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.loadingPulsatingImage.clearAnimation()
    }

    fun setLoadingText(@StringRes stringId: Int) {
        // false lets each child keep its own linear interpolator instead of sharing one set by the
        // AnimationSet.
        val animationSet = AnimationSet(false).apply {
            addAnimation(fadeOutAnimation)
            addAnimation(fadeInAnimation)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // Restarting on end makes the pulse repeat until the animation is cleared on
                // detach.
                override fun onAnimationEnd(animation: Animation) {
                    animation.reset()
                    animation.start()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        // Each call builds a new set and starts it on the image, replacing any pulse already
        // running.
        binding.loadingPulsatingImage.startAnimation(animationSet)

        binding.loadingText.text = context.getString(stringId)
    }

}
