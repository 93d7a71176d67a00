/*
 * Gives VideoFragment a suspend lambda that runs JobsLauncher whenever the fragment is at least
 * CREATED, cancels it below that state, and suspends until the lifecycle is destroyed.
 */
package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectCreatedListCoroutine(private val owner: VideoFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, JobsLauncher(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
