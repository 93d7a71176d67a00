/*
 * A launchable coroutine block for AllFragment that passes each value of its view model's
 * messageObservable flow to a DataCollector bound to the same fragment.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectMessageCoroutine(private val fragment: AllFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /**
     * Reads the view model once at start, then suspends until the flow ends or the coroutine is
     * cancelled.
     */
    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // collectLatest cancels handling of a previous message when a newer one arrives.
        viewModel.messageObservable.collectLatest(DataCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
