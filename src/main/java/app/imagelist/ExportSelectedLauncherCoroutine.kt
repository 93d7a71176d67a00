package app.imagelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportSelectedLauncherCoroutine(private val owner: ImageFragment) {
    /**
     * Export file work runs on IO, and the coroutine hops to Main itself.
     */
    suspend fun run() = withContext(Dispatchers.IO) { ExportSelectedCoroutine(owner).run() }
}
