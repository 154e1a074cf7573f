package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the view's width to each animated value and lays it out again.
 */
class ViewUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams.width = animation.animatedValue as Int
        view.requestLayout()
    }
}
