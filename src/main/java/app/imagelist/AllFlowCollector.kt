/*
 * Coroutine body that collects the fragment view model's status flow and hands each value to a
 * LongClickStateCollector.
 */
package app.imagelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AllFlowCollector(
    private val fragment: ImageFragment, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // A newer status cancels a handler still running for the previous one.
        viewModel.statusFlow.collectLatest(LongClickStateCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
