package app.imagelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ExportAllLauncher(private val fragment: AllFragment) {
    suspend fun invokeSuspend() {
        val adapter = fragment.adapter

        // Selection, gallery insertion and deletion all run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // 筛选要删除的文件
            val deleteList = adapter.items.filter { it.checked }
            com.bumptech.glide.e.y("${fragment.TAG} export:$deleteList")

            // 处理删除逻辑
            val toRemove = deleteList.filter { photo ->
                val path = photo.path ?: return@filter false
                // The gallery insert runs first so the file still exists at path before deleteFile
                // removes it.
                MediaFileUtils.insertIntoGallery(path)
                MediaFileUtils.deleteFile(path)
                true
            }

            // 更新主线程 UI
            withContext(Dispatchers.Main, ResetSelectionTask(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/** Starts a suspend body on the continuation kotlinx hands a launched block. */
@Suppress("UNCHECKED_CAST")
internal fun startSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** The export of the All tab's checked items, as the toolbar's export button launches it. */
class AllExportJob(private val fragment: AllFragment, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        startSuspend(continuation) { ExportAllLauncher(fragment).invokeSuspend() }
}
