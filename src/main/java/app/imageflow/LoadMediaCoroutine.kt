/*
 * Imports picked URIs by running sortMedia on Dispatchers.IO. sortMedia switches to
 * Dispatchers.Main for its last step, so loadMedia returns only after that step has finished.
 */
package app.imageflow

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMedia(uris: List<Uri>, viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {
        sortMedia(uris, viewModel)
    }
}

/** The import of picked URIs, as MainViewModel.updateSelection launches it. */
class LoadMediaCoroutine(private val uris: List<Uri>, private val viewModel: MainViewModel, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        app.imagelist.startSuspend(continuation) { loadMedia(uris, viewModel) }
}
