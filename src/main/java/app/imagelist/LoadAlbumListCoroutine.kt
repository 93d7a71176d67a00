package app.imagelist

import kotlinx.coroutines.flow.collectLatest

class LoadAlbumListCoroutine(private val owner: VideoFragment) {
    suspend fun run() {
        // Only the latest checked video count is processed, and stale runs are cancelled.
        owner.viewModel.videoCheckedSize.collectLatest { CheckedSizeVideoCollector(owner).run(it) }
    }
}
