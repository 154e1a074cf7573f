/*
 * Suspending test that returns true exactly when the value is not null.
 */
package unnamed

class NonNullCheck {
    suspend fun hasValue(value: Any?) = value != null
}
