package app.imageflow

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMedia(uris: List<Uri>, viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {
        sortMedia(uris, viewModel)
    }
}
