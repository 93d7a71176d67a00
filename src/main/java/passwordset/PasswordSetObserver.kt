/*
 * Coroutine body that collects the activity view model's result flow into a
 * PasswordResultCollector; a newer result cancels a handler that is still running.
 */
package passwordset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

class PasswordSetObserver(
    private val activity: PasswordSetActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.resultFlow.collectLatest(PasswordResultCollector(activity))
    }
}
