package unnamed

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

/**
 * Get a [WindowInfoTracker] for the given [context].
 * @param context The [Context] to create a [WindowInfoTracker] instance.
 */
fun getOrCreate(
    context: Context
): WindowInfoTracker =
    WindowInfoTracker.getOrCreate(context)

/**
 * Override the [WindowInfoTracker] instance returned by the companion object.
 *
 * @param decorator The [WindowInfoTrackerDecorator] to apply.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideDecorator(decorator: WindowInfoTrackerDecorator) {
    // Stays in effect for every later getOrCreate call, including the wrapper above, until reset
    // is called.
    WindowInfoTracker.overrideDecorator(decorator)
}

/**
 * Removes the override decorator.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun reset() {
    // After this, getOrCreate no longer applies the overriding decorator.
    WindowInfoTracker.reset()
}
