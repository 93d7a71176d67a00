/*
 * Coroutine body that runs PasswordSetCollectorsLauncher while the activity is at least STARTED;
 * it is cancelled on stop and started again on the next start.
 */
package passwordset

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

class PasswordSetLifecycleStarter(
    private val activity: PasswordSetActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, PasswordSetCollectorsLauncher(activity))
    }
}
