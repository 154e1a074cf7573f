/*
 * Adapts a Kotlin lambda to a Play services task success listener and forwards the result
 * unchanged.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback<T>(private val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        callback(result)
    }
}
