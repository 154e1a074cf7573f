/*
 * Empties a Koin scope's parameter stack whenever it is invoked as a no-argument function.
 */
package unnamed

import org.koin.core.scope.Scope

class ClearParameterStackAction(private val scope: Scope) :
    () -> Unit {
    override fun invoke() {
        scope._parameterStack.clear()
    }
}
