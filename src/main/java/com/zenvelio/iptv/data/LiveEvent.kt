/*
 * Makes LiveData behave as a one-shot event stream. Each observer is wrapped in a PendingObserver
 * that forwards a value only if it was set after the wrapper was flagged, so a re-attached
 * observer does not get the last value replayed. The wrappers are kept in observers, so setValue
 * can flag them all and removeObserver can map a raw observer to its wrapper.
 */
package com.zenvelio.iptv.data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent<T>
    : MediatorLiveData<T>() {

    private val observers = LinkedHashSet<PendingObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // This first handles being passed a wrapper itself; otherwise only the first wrapper
        // around the raw observer is removed.
        if (observers.removeAll { it === observer }) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(t: T) {
        // The flags must be set before super.setValue dispatches; otherwise onChanged would see
        // pending as false and drop the value.
        observers.forEach { it.newValue() }
        super.setValue(t)
    }

    private class PendingObserver<T>(
        val observer: Observer<in T>
    ) : Observer<T> {

        private var pending = false

        override fun onChanged(t: T) {
            // Clearing the flag means each value reaches each observer at most once, and
            // redelivery on lifecycle restart is swallowed.
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun newValue() {
            pending = true
        }
    }

}
