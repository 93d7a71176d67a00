package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectCreatedStateCoroutine(private val owner: ImageFragment) {
    suspend fun run() {
        // Starts the collectors on reaching CREATED and cancels them once the lifecycle drops
        // below it.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) { InitJobsCollector(owner).run() }
    }
}
