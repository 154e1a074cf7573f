/*
 * Wraps one nullable value and exposes it to Java as a public field.
 */
package unnamed

import kotlin.jvm.JvmField

class ValueHolder(@JvmField val value: Any?)
