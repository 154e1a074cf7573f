/*
 * Caches, per exception class, the function that builds a copy of an exception. The weak map and
 * lock live in the companion, so all instances share them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.internal.CtorCache
import kotlinx.coroutines.internal.createConstructor

public class ExceptionCtorCache : CtorCache() {
    companion object{
        @JvmField
        val instance = ExceptionCtorCache()
        @JvmField
        val lock = ReentrantReadWriteLock()
        @JvmField
        val cache = WeakHashMap<Class<out Throwable>, Function1<Throwable, Throwable?>>()
    }


    override fun get(key: Class<out Throwable>): Function1<Throwable, Throwable?> {
        val cached = lock.read { cache[key] }
        if (cached != null) return cached
        // A read-lock miss falls through to getOrPut under the write lock, which checks the map
        // again, so threads that missed together build one constructor.
        return lock.write { cache.getOrPut(key) { createConstructor(key) } }
    }
}
