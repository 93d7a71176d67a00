package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnCreated(private val fragment: AllFragment) {

    suspend fun invokeSuspend() {
        val state = Lifecycle.State.CREATED
        val lambda = ScopeLauncher(fragment)
        // Suspends until destroyed; ScopeLauncher runs while at least CREATED and is cancelled
        // below it.
        fragment.repeatOnLifecycle(state, lambda)
    }
}
