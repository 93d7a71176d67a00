package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnCreated(private val fragment: AllFragment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val state = Lifecycle.State.CREATED
        val lambda = ScopeLauncher(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // Suspends until the view is destroyed; ScopeLauncher runs while at least CREATED and is cancelled
        // below it.
        fragment.repeatOnLifecycle(state, lambda)
    }
}
