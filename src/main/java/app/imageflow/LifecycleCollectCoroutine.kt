/*
 * Runs MainLaunchTask for MainActivity under repeatOnLifecycle(STARTED). The task starts each time
 * the activity reaches STARTED and is cancelled when it drops below that state, and the call
 * suspends until the activity is destroyed.
 */
package app.imageflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun lifecycleCollect(activity: MainActivity) {
    activity.run { repeatOnLifecycle(Lifecycle.State.STARTED, MainLaunchTask(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }
}

/** The same job as a suspend block, as the Java side constructs and launches it. */
class LifecycleCollectCoroutine(private val activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = lifecycleCollect(activity)
}
