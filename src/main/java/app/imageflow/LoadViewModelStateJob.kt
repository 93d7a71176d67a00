package app.imageflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads video files on the IO dispatcher, away from the main thread.
 */
class LoadViewModelStateJob(private val owner: MainViewModel) {
    suspend fun run() = withContext(Dispatchers.IO) { LoadVideoFilesTask(owner).run() }
}
