/*
 * Gives ImageFragment a suspend lambda that runs InitJobsCollector whenever the fragment is at
 * least CREATED; initObservers launches it on the view lifecycle scope.
 */
package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectCreatedStateCoroutine(private val owner: ImageFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, InitJobsCollector(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
