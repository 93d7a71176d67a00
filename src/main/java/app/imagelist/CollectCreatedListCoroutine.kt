package app.imagelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectCreatedListCoroutine(private val owner: VideoFragment) {
    suspend fun run() {
        // Runs the job launcher while the lifecycle is at least CREATED and cancels it below that.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) { JobsLauncher(owner).run() }
    }
}
