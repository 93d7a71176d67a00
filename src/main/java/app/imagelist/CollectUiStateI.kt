package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectUiStateI(private val fragment: AllFragment) {

    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // collectLatest cancels handling of a previous message when a newer one arrives.
        viewModel.messageObservable.collectLatest(DataCollector(fragment))
    }
}
