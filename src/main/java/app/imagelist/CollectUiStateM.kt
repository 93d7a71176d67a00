package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectUiStateM(private val fragment: AllFragment) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // Only the latest checked count matters; stale handling is cancelled when a new count
        // arrives.
        viewModel.allCheckedCountObservable.collectLatest(CheckedSizeCollector2(fragment))
    }
}
