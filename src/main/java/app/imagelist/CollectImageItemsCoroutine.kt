/*
 * A launchable coroutine block for ImageFragment that passes every value of its view model's
 * itemsFlow to a FilteredDataCollector bound to that fragment.
 */
package app.imagelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectImageItemsCoroutine(
    private val fragment: ImageFragment, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects itemsFlow. collectLatest cancels an unfinished handler as soon as a newer value
     * arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read once, when the block starts, and collection then suspends until
        // the flow ends or the coroutine is cancelled.
        val viewModel = fragment.viewModel
        viewModel.itemsFlow.collectLatest(FilteredDataCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
