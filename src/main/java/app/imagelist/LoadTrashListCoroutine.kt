/*
 * Collects the view model's longClick with collectLatest for VideoFragment, passing each value to
 * LongClickCollector and cancelling the previous handling.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadTrashListCoroutine(private val owner: VideoFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.viewModel.longClick.collectLatest(LongClickCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
