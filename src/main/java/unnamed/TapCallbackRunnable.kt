/*
 * Calls back with the tap count captured when scheduled and whether it still equals the detector's
 * count; nothing runs while that count is 9.
 */
package unnamed

import com.zenvelio.iptv.shared.utils.MultiTapDetector

class TapCallbackRunnable(@JvmField val detector: MultiTapDetector, @JvmField val callback: (Int, Boolean) -> Unit, @JvmField val tapCount: Int) : Runnable {
    override fun run() {
        if (detector.tapCount != 9) callback(tapCount, tapCount == detector.tapCount)
    }
}
