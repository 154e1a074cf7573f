/*
 * On each call, builds fresh parameters from the provider and adds the saved state handle to them.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder

class SavedStateParamsLambda(
    private val paramsProvider: () -> ParametersHolder,
    private val handle: SavedStateHandle
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = paramsProvider().add(handle)
}
