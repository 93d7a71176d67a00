/*
 * For each checked adapter item that has a path, inserts the file into the gallery and then
 * deletes it at that path. Reversing the two calls would remove the file before it is inserted.
 * ModeTwoSetup then runs on the main thread.
 */
package app.imagelist

import com.bumptech.glide.e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

class ExportSelectedCoroutine(private val owner: ImageFragment) {
    suspend fun run() {
        val selectedAlbums = owner.adapter.items.filter { it.checked }
        e.y("${owner.logTag} export:$selectedAlbums")
        val removeList = selectedAlbums.mapNotNull { album ->
            album.path?.let { target ->
                MediaFileUtils.insertIntoGallery(target)
                MediaFileUtils.deleteFile(target)
                album
            }
        }
        withContext(Dispatchers.Main) { ModeTwoSetup(owner, null).execute(Unit) }
    }
}
