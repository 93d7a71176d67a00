/*
 * Deletes the files behind the VideoFragment adapter's checked items on the IO dispatcher. It then
 * runs ModeOneVideoSetup on the main thread and logs two analytics events.
 */
package app.imagelist

import analytics.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

class DeleteSelectedLauncher(private val fragment: VideoFragment) {


    suspend fun invokeSuspend() {
        val adapter = fragment.adapter

        withContext(Dispatchers.IO) {
            // 筛选要删除的文件
            val deleteList = adapter.items.filter { it.checked }
            com.bumptech.glide.e.y("${fragment.TAG} deleteList:$deleteList")
            // 处理删除逻辑
            val toRemove = deleteList.filter { photo ->
                val path = photo.path ?: return@filter false
                // Deletions run one at a time in list order, and an item with a null path is
                // skipped without a call.
                MediaFileUtils.deleteFile(path)
                true
            }


            // 更新主线程 UI
            withContext(Dispatchers.Main, ModeOneVideoSetup(fragment, null) as suspend CoroutineScope.() -> Unit)
            // This is sent only once the main-thread step has finished; the logAction name is the
            // same one the All delete uses.
            EventLogger.logEvent("event_page_click_delete_video", null)
            EventLogger.logAction("event_delete_")
        }
    }
}
