/*
 * Imports picked URIs into the view model's lists. Each URI is copied through a MediaLoader into a
 * new photo list or a new video list. Each new list is then merged with the current titleState
 * (photos) or subtitleState (videos) value and written back, and ShowToastTask runs last on the
 * main thread. When a current list is null or empty, the items of the same kind are taken from
 * messageState instead. Writing both lists is what pagingLoad's combine reacts to.
 */
package app.imageflow

import android.net.Uri
import app.media.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The copy task under the name this file gives it: load() copies the URI into the vault.
typealias MediaLoader = SaveMediaTask
private fun MediaLoader.load() = invoke()

suspend fun sortMedia(uris: List<Uri>, viewModel: MainViewModel) {
    val photos = ArrayList<MediaItem>()
    val videos = ArrayList<MediaItem>()

    // Anything ending in .mp4 counts as a video, everything else as a photo
    for (x in uris) {
        // The test is case-sensitive and applies to the whole URI string, so a name ending in
        // .MP4, or a URI with text after the extension, goes to photos.
        if (x.toString().endsWith(".mp4")) MediaLoader(x, videos, 0).load()
        else MediaLoader(x, photos, 1).load()
    }

    // Both current lists are read once, before either one is replaced, so each merge below uses
    // the value as it stood at this point.
    val currentVideos = viewModel.subtitleState.value as List<MediaItem>?
    val currentPhotos = viewModel.titleState.value as List<MediaItem>?

    if (!currentPhotos.isNullOrEmpty()) {
        val mergedPhotos = ArrayList<MediaItem>()
        // New items go first: 2 new photos and 3 current ones give [new1, new2, cur1, cur2, cur3].
        mergedPhotos.addAll(photos)
        mergedPhotos.addAll(currentPhotos)
        viewModel.titleState.value = mergedPhotos
    } else {
        val newPhotosList = ArrayList<MediaItem>()
        val allMedia = viewModel.messageState.value as List<MediaItem>?

        if (!allMedia.isNullOrEmpty()) {
            // In this fallback the known items come before the new ones, the reverse of the merge
            // order above; e.g. 4 known photos and 1 new photo give the 4 known ones, then the new
            // one.
            val filteredPhotos = allMedia.filterNot { it.isVideo }
            newPhotosList.addAll(filteredPhotos)
        }

        newPhotosList.addAll(photos)
        viewModel.titleState.value = newPhotosList
    }

    if (!currentVideos.isNullOrEmpty()) {
        val mergedVideos = ArrayList<MediaItem>()
        mergedVideos.addAll(videos)
        mergedVideos.addAll(currentVideos)
        viewModel.subtitleState.value = mergedVideos
    } else {
        val newVideosList = ArrayList<MediaItem>()
        val allMedia = viewModel.messageState.value as List<MediaItem>?

        if (!allMedia.isNullOrEmpty()) {
            // Here isVideo, not the .mp4 test, decides which known items count as videos.
            val filteredVideos = allMedia.filter { it.isVideo }
            newVideosList.addAll(filteredVideos)
        }

        newVideosList.addAll(videos)
        viewModel.subtitleState.value = newVideosList
    }

    // Continue on the main thread once the lists are published
    withContext(Dispatchers.Main) {
        ShowToastTask(viewModel, null).execute(Unit)
    }
}
