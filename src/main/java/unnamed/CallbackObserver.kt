/*
 * Adapts a Kotlin function to a LiveData Observer: each value the observed data emits arrives in
 * onChanged, which hands it to callback. caseIndex is fixed at construction and only chooses a
 * branch of the when, so the value that reaches callback never depends on it.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackObserver(
    @JvmField val caseIndex: Int,
    @JvmField val callback: (Any?) -> Unit,
) : Observer<Any?> {
    // Each index stands for one screen that registered the observer; every one forwards the value unchanged.
    override fun onChanged(value: Any?) {
        // Indexes outside 0 through 28, negative ones included, reach else, so no index drops a
        // value or throws here.
        when (caseIndex) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            5 -> callback(value)
            6 -> callback(value)
            7 -> callback(value)
            8 -> callback(value)
            9 -> callback(value)
            10 -> callback(value)
            11 -> callback(value)
            12 -> callback(value)
            13 -> callback(value)
            14 -> callback(value)
            15 -> callback(value)
            16 -> callback(value)
            17 -> callback(value)
            18 -> callback(value)
            19 -> callback(value)
            20 -> callback(value)
            21 -> callback(value)
            22 -> callback(value)
            23 -> callback(value)
            24 -> callback(value)
            25 -> callback(value)
            26 -> callback(value)
            27 -> callback(value)
            28 -> callback(value)
            else -> callback(value)
        }
    }
}
