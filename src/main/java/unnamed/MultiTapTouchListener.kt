/*
 * Touch listener that counts successive taps on a view, keeping its state in a MultiTapDetector.
 * ACTION_DOWN records the first event, a fast and wide move cancels it, and ACTION_UP decides
 * whether this tap continues the previous one or restarts the count. Each qualifying up posts a
 * TapCallbackRunnable with the current count on the detector's handler after doubleTapTimeout.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zenvelio.iptv.shared.utils.MultiTapDetector
import kotlin.math.absoluteValue

class MultiTapTouchListener(val detector: MultiTapDetector, val callback: (tapCount: Int, last: Boolean) -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // With a null view or event, the touch is not consumed.
        view ?: return false
        event ?: return false
        when (event.action) {
            // Only a single-finger down starts a tap; a multi-touch down clears the first event,
            // so the matching up is ignored.
            MotionEvent.ACTION_DOWN -> if (event.pointerCount == 1) {
                detector.firstEvent.copyFrom(event)
            } else {
                detector.firstEvent.clear()
            }
            // The tap is cancelled only when the move comes within tapTimeout and goes beyond
            // touch slop on both axes; drift on one axis alone keeps it.
            MotionEvent.ACTION_MOVE -> if ((event.eventTime - event.downTime) < detector.tapTimeout &&
                ((event.x - detector.firstEvent.x).absoluteValue > detector.viewConfiguration.scaledTouchSlop
                        && (event.y - detector.firstEvent.y).absoluteValue > detector.viewConfiguration.scaledTouchSlop)
            ) {
                detector.firstEvent.clear()
            }
            MotionEvent.ACTION_UP -> {
                // No recorded down (time <= 0), or a press held for longPressTimeout or longer,
                // does not count as a tap.
                if (detector.firstEvent.time <= 0 ||
                    (event.eventTime - event.downTime) >= detector.longPressTimeout)
                    return@onTouch false
                // The count restarts when there is no previous up, or that up was doubleTapTimeout
                // or more ago, or it lies double-tap slop or more away; otherwise a second nearby
                // quick up moves the count from 0 to 1.
                val clear = detector.secondEvent.time <= 0 ||
                        (event.eventTime - detector.secondEvent.time) >= detector.doubleTapTimeout ||
                        (event.x - detector.secondEvent.x).absoluteValue >= detector.viewConfiguration.scaledDoubleTapSlop ||
                        (event.y - detector.secondEvent.y).absoluteValue >= detector.viewConfiguration.scaledDoubleTapSlop
                if (clear) detector.tapCount = 0
                else detector.tapCount++
                detector.secondEvent.copyFrom(event)
                val curTapCount = detector.tapCount
                detector.handler.postDelayed(TapCallbackRunnable(detector, callback, curTapCount),
                    detector.doubleTapTimeout)
                // The first tap of a run (count 0) leaves the event unconsumed; later taps return
                // true.
                if (curTapCount == 0) return false
            }
            else -> {
                // Any other action is passed on as a click and left unconsumed.
                view.performClick()
                return false
            }
        }
        return true
    }
}
