/*
 * Deletes the file behind each checked adapter item that has a path, skipping items whose path is
 * null. It then runs ModeOneSetup on the main thread and logs the delete analytics events. It
 * reads adapter state and does file IO, and is started through DeleteSelectedLauncherCoroutine on
 * the IO dispatcher.
 */
package app.imagelist

import analytics.AnalyticsLogger
import com.bumptech.glide.e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

class DeleteSelectedCoroutine(private val owner: ImageFragment) {
    suspend fun run() {
        val selectedAlbums = owner.adapter.items.filter { it.checked }
        e.y("${owner.logTag} deleteList:$selectedAlbums")
        val removeList = selectedAlbums.mapNotNull { album ->
            album.path?.let { target ->
                MediaFileUtils.deleteFile(target)
                album
            }
        }
        withContext(Dispatchers.Main) { ModeOneSetup(owner, null).execute(Unit) }

        AnalyticsLogger.logEvent("event_page_click_delete_photo", null)
        AnalyticsLogger.logPrefixEvent("event_delete_")

    }
}
