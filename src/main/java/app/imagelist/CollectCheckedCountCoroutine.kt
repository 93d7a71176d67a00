/*
 * A launchable coroutine block for AllFragment that passes every value of its view model's
 * checked-count flow to an AllCheckedSizeCollector bound to the same fragment.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectCheckedCountCoroutine(private val fragment: AllFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    /**
     * invoke ignores its scope and runs this, which suspends until the flow ends or the coroutine
     * is cancelled.
     */
    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // Only the latest checked count matters; stale handling is cancelled when a new count
        // arrives.
        viewModel.allCheckedCountObservable.collectLatest(AllCheckedSizeCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
