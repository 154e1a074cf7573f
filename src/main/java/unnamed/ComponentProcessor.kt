/*
 * Implements the Firebase registrar processor hook by returning each registrar's components
 * unchanged. It also carries static helpers for building strings, null-checked iteration, a
 * checked decrement and copying a prefix of a fixed integer sequence. The helpers keep no state
 * between calls; copyOfPrefix reads from the SEQUENCE array.
 */
package unnamed

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import kotlin.jvm.internal.Intrinsics

class ComponentProcessor : ComponentRegistrarProcessor {

    companion object {
        @JvmField
        val SEQUENCE = intArrayOf(1, 2, 3, 4, 5, 6)

        @JvmStatic
        fun concatWithInt(capacity: Int, string: String?, value: Int): String {
            return StringBuilder(capacity).append(string).append(value).toString()
        }

        @JvmStatic
        fun concat(capacity: Int, first: String?, second: String?): String {
            return StringBuilder(capacity).append(first).append(second).toString()
        }

        @JvmStatic
        fun concat4(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): String {
            return StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, char: Char): String {
            builder.append(value).append(char)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilder(string: String?): StringBuilder {
            return StringBuilder().append(string)
        }

        // Both null checks report the parameter names passed in by the caller.
        @JvmStatic
        fun iteratorOf(obj: Iterable<*>?, value: String, func: Function1<*, *>?, str: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(obj, value)
            Intrinsics.checkNotNullParameter(func, str)
            return obj!!.iterator()
        }

        // Zero has no predecessor and fails with a NullPointerException.
        @JvmStatic
        fun decrement(value: Int): Int {
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        @JvmStatic
        fun copyOfPrefix(len: Int): IntArray {
            val r = IntArray(len)
            System.arraycopy(SEQUENCE, 0, r, 0, len)
            return r
        }
    }

    /**
     * A null registrar throws NullPointerException; otherwise its component list is returned as
     * is.
     */
    override fun processRegistrar(registrar: ComponentRegistrar?): List<Component<*>> {
        return registrar!!.components
    }
}
