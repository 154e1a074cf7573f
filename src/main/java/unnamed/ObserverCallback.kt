package unnamed

import androidx.lifecycle.Observer

// The id only tells the call sites apart; every one forwards the value unchanged.
class ObserverCallback<T>(private val id: Int, private val callback: (T) -> Unit) : Observer<T> {

    /**
     * Forwards every value unchanged, including null when T is nullable.
     */
    override fun onChanged(response: T) {
        callback(response)
    }
}
