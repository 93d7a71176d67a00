package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadImageListCoroutine(private val owner: VideoFragment) {
    suspend fun run() {
        // collectLatest drops an unfinished collector when newer data arrives.
        owner.viewModel.allData.collectLatest { AllDataCollector(owner).run(it) }
    }
}
