package app.imageflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads photo files on the IO dispatcher (the Photos page and its delete/export reload this).
 */
class LoadViewModelStateJob(private val owner: MainViewModel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() = withContext(Dispatchers.IO, LoadPhotoFilesTask(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
