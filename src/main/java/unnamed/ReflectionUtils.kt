/*
 * Static, stateless helpers: a Moshi adapter lookup with a null check, a Koin scope lookup,
 * RecyclerView exception labels, string joining, an IntRange iterator, and a check that applies
 * options to a Koin bean definition, then compares its qualifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.collections.IntIterator
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

object ReflectionUtils {
    @JvmStatic
    fun <T : Any> mkJsonAdapter(moshi: Moshi, clazz: Class<T>, msg: String, expression: String): JsonAdapter<T> {
        // The empty set means no qualifier annotations, so Moshi gives its plain adapter for
        // clazz; msg goes in as Moshi's field name argument.
        val adapter = moshi.adapter<T>(clazz, emptySet(), msg)
        Intrinsics.checkNotNullExpressionValue(adapter, expression)
        return adapter
    }

    @JvmStatic
    fun getScopedInstance(
        markerId: Int,
        typeParameter: String,
        clazz: Class<*>,
        scope: Scope,
        qualifier: Qualifier?,
        params: ParametersDefinition?,
        resultMarkerId: Int,
        resultTypeParameter: String
    ): Any? {
        // Reified type markers as emitted in inline function bodies
        Intrinsics.reifiedOperationMarker(markerId, typeParameter)
        val instance = scope.get<Any?>(clazz.kotlin, qualifier, params)
        Intrinsics.reifiedOperationMarker(resultMarkerId, resultTypeParameter)
        return instance
    }

    @JvmStatic
    fun appendExceptionLabel(
        view: RecyclerView,
        builder: StringBuilder,
    ) : String {
        // The exceptionLabel() text stays in the caller's builder after the call.
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    fun concatStrings(prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(suffix).toString()
    }
    @JvmStatic
    fun concatThreeStrings(first: String, second: String, third: String): String {
        return first + second + third
    }
    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun newConcatBuilder(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun intRangeIterator(start: Int,end:Int): IntIterator = IntRange(start, end).iterator()

    @JvmStatic
    fun <T> matchesQualifier(
        options: BeanDefinition<T>.() -> Unit,
        definition: BeanDefinition<T>,
        qualifier: Qualifier?
    ): Boolean {
        // options runs first and may set the qualifier, so the comparison sees its result; two
        // null qualifiers count as equal.
        definition.options()
        return definition.qualifier == qualifier
    }
}
