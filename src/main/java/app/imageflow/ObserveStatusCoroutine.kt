package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeStatus(activity: MainActivity) {
    activity.run { viewModel.run { photoCountObservable.collectLatest(PhotoCheckedCountCollector(activity)) } }
}
