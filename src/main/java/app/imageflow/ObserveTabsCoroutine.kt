package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeTabs(activity: MainActivity) {
    activity.run { viewModel.run { selectionModeObservable.collectLatest(LongClickCollector(activity)) } }
}
