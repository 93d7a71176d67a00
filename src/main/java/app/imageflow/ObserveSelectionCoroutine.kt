package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeSelection(activity: MainActivity) {
    activity.run { viewModel.run { videoCountObservable.collectLatest(VideoCheckedCountCollector(activity)) } }
}
