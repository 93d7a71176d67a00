/*
 * Collects the view model's videoCheckedSize with collectLatest and passes each value to
 * CheckedSizeVideoCollector, cancelling handling of the previous value.
 */
package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadAlbumListCoroutine(private val owner: VideoFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.viewModel.videoCheckedSize.collectLatest(CheckedSizeVideoCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
