/*
 * A launchable coroutine block for AllFragment that passes each selection-mode value from its view
 * model to an AllLongClickCollector bound to the same fragment.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectSelectionModeCoroutine(private val fragment: AllFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    /**
     * invoke ignores its scope argument and runs this; the view model is read once, when
     * collection starts.
     */
    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // A new selection-mode value cancels any unfinished handling of the previous one.
        viewModel.selectionModeObservable.collectLatest(AllLongClickCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
