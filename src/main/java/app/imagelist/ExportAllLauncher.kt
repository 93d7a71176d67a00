package app.imagelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.picker.MediaFileUtils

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
            withContext(Dispatchers.Main, ResetSelectionTask(fragment))
        }
    }
}
