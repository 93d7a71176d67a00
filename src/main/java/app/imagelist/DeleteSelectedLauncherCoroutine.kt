/*
 * Moves DeleteSelectedCoroutine onto the IO dispatcher and suspends until it and its main-thread
 * step finish.
 */
package app.imagelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedLauncherCoroutine(private val owner: ImageFragment) {
    suspend fun run() = withContext(Dispatchers.IO) { DeleteSelectedCoroutine(owner).run() }
}
