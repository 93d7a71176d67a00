/*
 * Joins the current photo and video lists, photos first and null lists skipped, into one new list.
 * It then hands that list to SortAndPublishTask on Dispatchers.IO and suspends until the task
 * finishes.
 */
package app.imageflow

import app.media.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeLists(photos: List<MediaItem>?, videos: List<MediaItem>?, viewModel: MainViewModel) {

    com.bumptech.glide.e.y("${viewModel.tag} photo:$photos video:$videos")

    val finalList = ArrayList<MediaItem>()
    photos?.let { p -> finalList.addAll(p) }
    videos?.let { v -> finalList.addAll(v) }

    withContext(Dispatchers.IO, SortAndPublishTask(finalList, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
