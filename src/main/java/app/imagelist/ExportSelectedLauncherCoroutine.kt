/*
 * Wraps ExportSelectedCoroutine in a two-argument function, ignoring the first argument and
 * passing run, which moves to the IO dispatcher, to startSuspend with the second.
 */
package app.imagelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportSelectedLauncherCoroutine(private val owner: ImageFragment) : Function2<Any?, Any?, Any?> {
    constructor(owner: ImageFragment, completion: Any?) : this(owner)

    override fun invoke(scope: Any?, continuation: Any?): Any? = startSuspend(continuation) { run() }

    suspend fun run() = withContext(Dispatchers.IO) { ExportSelectedCoroutine(owner).run() }
}
