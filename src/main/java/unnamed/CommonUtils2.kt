/*
 * Small inline helpers that each wrap a single call: integer scaling, unsigned addition, mapping a
 * character or array element, string building, creating a Koin factory instance and registering it
 * with a module, restoring a canvas save level, and logging through a measurement object.
 */
package unnamed

import android.graphics.Canvas
import com.google.android.gms.measurement.internal.zzfr
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Multiplication runs before integer division, so scaleAndOffset(7, 3, 2, 1) gives 21 / 2 + 1 =
 * 11; a product beyond Int range wraps before the division.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int =
    value * multiplier / divisor + offset

/**
 * A negative other converts to a large UInt, so the sum wraps modulo 2^32: 5u.addToUInt(-1) gives
 * 4u.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun UInt.addToUInt(other: Int): UInt = plus(other.toUInt())

@Suppress("NOTHING_TO_INLINE")
internal inline fun <R> CharSequence.charAtMapped(index: Int, transform: (Char) -> R): R =
    transform(get(index))


@Suppress("NOTHING_TO_INLINE")
internal inline fun <R> ULongArray.elementMapped(index: Int, transform: (ULong) -> R): R =
    transform(get(index))

@Suppress("NOTHING_TO_INLINE")
inline fun StringBuilder.appendLongAndString(long: Long, string: String): String =
    this
        .append(long)
        .append(string)
        .toString()

@Suppress("NOTHING_TO_INLINE")
internal inline fun String.concatToBuilder(other: String): StringBuilder =
    StringBuilder().append(this).append(other)

/**
 * The factory is built first, then passed to the module's primary-type index, and the same
 * instance is returned.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> BeanDefinition<T>.createFactoryInstance(module: Module): FactoryInstanceFactory<T> =
    FactoryInstanceFactory(this).also { module.indexPrimaryType(it) }

/**
 * Canvas.restoreToCount pops every save above the given count in one call.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Canvas.restoreCount(other: Int) = restoreToCount(other)

@Suppress("NOTHING_TO_INLINE")
internal inline fun zzfr.logMessage(other: String) {
    zzay().zzk().zza(other)
}
