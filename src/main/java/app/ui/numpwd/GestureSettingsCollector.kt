/*
 * Coroutine body that collects the NumInputPwdFragment view model's result flow and passes each
 * Boolean to a PwdResetUiLambda, which a newer value cancels.
 */
package app.ui.numpwd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GestureSettingsCollector(
    private val fragment: NumInputPwdFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.resultFlow.collectLatest(PwdResetUiLambda(fragment, null) as suspend (Boolean) -> Unit)
    }
}
