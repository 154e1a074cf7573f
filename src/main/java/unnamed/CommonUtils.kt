/*
 * Static helpers, each bundling a few steps into one call: parameter null checks, a list read, a
 * Koin scope lookup, reading one byte as unsigned, string building, putting a new list into a map,
 * and logging. They keep no state and do not call one another, so call order does not matter.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfr
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlin.UByte

object CommonUtils {


    @JvmStatic
    fun checkedLength(
        sequence: CharSequence,
        sequenceName: String,
        function: Function1<*, *>,
        functionName: String
    ): Int {
        // Each check throws with the given name when its parameter is null, before the length is
        // read; function is only checked.
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence.length
    }

    @JvmStatic
    fun getCheckedItem(enumObj: zzbl, index: Int, array: List<*>, nullIndex: Int): Any? {
        // The list goes to zzh.zzh first; the returned element is the one at nullIndex, and a
        // nullIndex out of range throws IndexOutOfBoundsException.
        zzh.zzh(enumObj.name, index, array)
        return array[nullIndex]
    }

    @JvmStatic
    fun getKoinInstance(
        clazz: Class<*>,
        scope: Scope,
        qualifier: Qualifier?,
        params: ParametersDefinition?,
        markerId: Int,
        typeParameter: String
    ): Any? {
        val instance = scope.get<Any?>(clazz.kotlin, qualifier, params)
        // Reified type marker as emitted in inline function bodies
        Intrinsics.reifiedOperationMarker(markerId, typeParameter)
        return instance
    }

    /**
     * asUByteArray wraps the same bytes without copying, so a byte of -1 reaches block as 255u; an
     * index outside the array throws.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    @JvmStatic
    fun invokeWithUByte(
        array: ByteArray,
        index: Int,
        block: (UByte) -> Any?
    ): Any? = block(array.asUByteArray()[index])

    @JvmStatic
    fun concatFourParts(a: String, b: Int, c: String, d: Int): String = buildString {
        append(a)
        append(b)
        append(c)
        append(d)
    }

    @JvmStatic
    fun concatFragment(arg: String, fragment: Fragment, extra: String): String = buildString {
        append(arg)
        append(fragment)
        append(extra)
    }

    @JvmStatic
    fun concatObject(base: String, obj: Any?): String = buildString {

        append(base)
        // A null obj is appended as the text "null".
        append(obj)
    }.toString()

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
        // The caller's builder keeps the appended text after the call; the returned string is a
        // snapshot of it.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any value already under key is replaced, not merged; the returned list is the one now in
        // the map, so adding to it fills that entry.
        map[key] = list
        return list
    }

    @JvmStatic
    fun newKClass(
        markerId: Int,
        typeParameter: String,
        modelClass: Class<*>,
        store: ViewModelStore?,
        storeExpression: String
    ): KClass<*> {
        Intrinsics.reifiedOperationMarker(markerId, typeParameter)
        val kClass = modelClass.kotlin
        Intrinsics.checkNotNullExpressionValue(store, storeExpression)
        return kClass
    }

    @JvmStatic
    fun logDebugMessage(analytics: zzfr, message: String) {
        analytics.zzay().zzd().zza(message)
    }

    @JvmStatic
    fun logWarningMessage(prefix: String, msg: String, tag: String) {
        // prefix and msg are joined with no separator; Log here is ExoPlayer's util Log, not
        // android.util.Log.
        Log.w(tag, "$prefix$msg")
    }
}
