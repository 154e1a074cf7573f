/*
 * Small string helpers, a null-checked sequence iterator and a code-to-stage-name mapping.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * A null string becomes "null", so textLengthPlus(null, 2) returns 6.
 */
fun textLengthPlus(s: String?, extra: Int): Int = s.toString().length + extra

fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String =
    StringBuilder(capacity).append(first).append(second).append(third).toString()

fun concatThree(first: String, second: String?, third: String?): String = first + second + third

fun <T> iterateSequence(
    seq: Sequence<T>?,
    seqName: String?,
    function: Function1<*, *>?,
    functionName: String?
): Iterator<T> {
    // Null checks report the parameter names handed in by the caller
    Intrinsics.checkNotNullParameter(seq, seqName)
    // A null argument throws here, naming the parameter from the given name string.
    Intrinsics.checkNotNullParameter(function, functionName)
    return seq!!.iterator()
}

/**
 * Codes 1 to 6 map to fixed stage names; any other code returns the text "null", not a null
 * reference.
 */
fun Int.stageName(): String = when (this) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> null.toString()
}
