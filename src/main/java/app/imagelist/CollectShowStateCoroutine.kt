/*
 * Collects the view model's imageCheckedSize with collectLatest and hands each value to
 * CheckedSizeCollector; a new value cancels handling of the previous one.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectShowStateCoroutine(private val owner: ImageFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.viewModel.imageCheckedSize.collectLatest(CheckedSizeCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
