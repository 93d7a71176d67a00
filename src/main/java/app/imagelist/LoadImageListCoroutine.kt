/*
 * Collects the view model's allData with collectLatest for VideoFragment, passing each value to
 * AllDataCollector and dropping the previous handling.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadImageListCoroutine(private val owner: VideoFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.viewModel.allData.collectLatest(AllDataCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
