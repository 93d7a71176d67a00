/*
 * Re-merges the photo list (titleState) and the video list (subtitleState) whenever either one
 * changes. combine waits until both have a value, then calls mergeLists with the latest pair on
 * each emission. The merge work happens inside that transform, so collectLatest only passes its
 * Unit result on to EmptyCoroutine(2, null).
 */
package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun pagingLoad(viewModel: MainViewModel) {
    val combinedFlow = combine(viewModel.titleState, viewModel.subtitleState) { photos, videos ->
        @Suppress("UNCHECKED_CAST") mergeLists(photos as List<app.media.MediaItem>?, videos as List<app.media.MediaItem>?, viewModel)
    }
    combinedFlow.collectLatest(EmptyCoroutine(2, null) as suspend (Unit) -> Unit)
}

/** The same job as a suspend block, as the Java side constructs and launches it. */
class PagingLoadCoroutine(private val viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pagingLoad(viewModel)
}
