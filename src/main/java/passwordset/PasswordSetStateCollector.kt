/*
 * Coroutine body that collects the activity view model's input flow into a PasswordInputCollector;
 * a newer input cancels the handler still running for the previous one.
 */
package passwordset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

class PasswordSetStateCollector(
    private val activity: PasswordSetActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.inputFlow.collectLatest(PasswordInputCollector(activity))
    }
}
