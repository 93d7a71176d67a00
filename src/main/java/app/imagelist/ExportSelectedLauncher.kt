/*
 * Exports the VideoFragment adapter's checked items on the IO dispatcher. Each item with a
 * non-null path is first inserted into the gallery, and then the file at that path is deleted.
 * ModeTwoVideoSetup runs on the main thread after that. VideoExportJob wraps the whole export so
 * it can be handed over as a launched coroutine block.
 */
package app.imagelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

class ExportSelectedLauncher(private val fragment: VideoFragment) {
    suspend fun invokeSuspend() {
        val adapter = fragment.adapter

        withContext(Dispatchers.IO) {
            // 筛选要删除的文件
            val deleteList = adapter.items.filter { it.checked }
            com.bumptech.glide.e.y("${fragment.TAG} export:$deleteList")

            // 处理删除逻辑
            val toRemove = deleteList.filter { photo ->
                val path = photo.path ?: return@filter false
                MediaFileUtils.insertIntoGallery(path)
                // The deletion comes after the gallery insert for the same path; swapping these
                // two calls would delete the file before it is inserted.
                MediaFileUtils.deleteFile(path)
                true
            }

            // 更新主线程 UI
            withContext(Dispatchers.Main, ModeTwoVideoSetup(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/** The export of the Videos tab's checked items, as its export button launches it. */
class VideoExportJob(private val fragment: VideoFragment, completion: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The scope is ignored; the export body starts directly on the given continuation through
     * startSuspend, which returns either the result or the suspension marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        startSuspend(continuation) { ExportSelectedLauncher(fragment).invokeSuspend() }
}
