/*
 * Pushes the held parameters onto the front of the scope's parameter stack when invoked.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushParametersAction(
    private val scope: Scope,
    private val parameters: ParametersHolder,
) : () -> Unit {
    override fun invoke() {
        scope._parameterStack.addFirst(parameters)
    }
}
