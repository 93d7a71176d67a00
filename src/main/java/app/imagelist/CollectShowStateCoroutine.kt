package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class CollectShowStateCoroutine(private val owner: ImageFragment) {
    suspend fun run() {
        // collectLatest cancels an unfinished collector when a newer checked size arrives.
        owner.viewModel.imageCheckedSize.collectLatest { CheckedSizeCollector(owner).run(it) }
    }
}
