/*
 * Deletes the files behind the AllFragment adapter's checked items on the IO dispatcher. It then
 * runs ClearSelectionTask on the main thread and logs two analytics events.
 */
package app.imagelist

import analytics.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

class DeleteAllLauncher(private val fragment: AllFragment) {


    suspend fun invokeSuspend() {
        val adapter = fragment.adapter

        withContext(Dispatchers.IO) {
            // 筛选要删除的文件
            val deleteList = adapter.items.filter { it.checked }
            com.bumptech.glide.e.y("${fragment.TAG} deleteList:$deleteList")
            // 处理删除逻辑
            val toRemove = deleteList.filter { photo ->
                val path = photo.path ?: return@filter false
                // This line is reached only for items with a non-null path; items without a path
                // are passed over with no call.
                MediaFileUtils.deleteFile(path)
                true
            }


            // 更新主线程 UI
            withContext(Dispatchers.Main, ClearSelectionTask(fragment, null) as suspend CoroutineScope.() -> Unit)
            // These events are sent only after the main-thread step has returned, and they are
            // still sent from inside the IO context.
            EventLogger.logEvent("event_page_click_delete_all", null)
            EventLogger.logAction("event_delete_")
        }
    }
}
