package app.imageflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads video files on the IO dispatcher (the Videos page and its delete/export reload this).
 */
class LoadImageStateJob(private val owner: MainViewModel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() = withContext(Dispatchers.IO, LoadVideoFilesTask(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
