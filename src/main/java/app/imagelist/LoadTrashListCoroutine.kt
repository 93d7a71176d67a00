package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadTrashListCoroutine(private val owner: VideoFragment) {
    suspend fun run() {
        // Each new long-click value cancels the collector still handling the previous one.
        owner.viewModel.longClick.collectLatest { LongClickCollector(owner).run(it) }
    }
}
