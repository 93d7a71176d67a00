/*
 * Runs in a scope the caller supplies and launches two coroutines there that collect side by side.
 * Cancelling that scope stops both.
 */
package passwordset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

/** Starts the activity's two collectors: reset results and input events. */
class PasswordSetCollectorsLauncher(
    private val activity: PasswordSetActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = PasswordSetObserver(activity))
        scope.launch(block = PasswordSetStateCollector(activity))
    }
}
