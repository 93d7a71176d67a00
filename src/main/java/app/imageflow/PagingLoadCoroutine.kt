package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun pagingLoad(viewModel: MainViewModel) {
    val combinedFlow = combine(viewModel.titleState, viewModel.subtitleState) { photos, videos ->
        mergeLists(photos, videos, viewModel)
    }
    combinedFlow.collectLatest(EmptyCoroutine())
}
