package app.imageflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads photo files on the IO dispatcher so the caller's thread is never blocked.
 */
class LoadImageStateJob(private val owner: MainViewModel) {
    suspend fun run() = withContext(Dispatchers.IO) { LoadPhotoFilesTask(owner).run() }
}
