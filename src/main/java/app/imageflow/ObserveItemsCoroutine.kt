package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeItems(activity: MainActivity) {
    activity.run { viewModel.run { allCheckedCountObservable.collectLatest(AllCheckedCountCollector(activity)) } }
}
