package app.imageflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun lifecycleCollect(activity: MainActivity) {
    activity.run { repeatOnLifecycle(Lifecycle.State.STARTED) { MainLaunchTask(activity) } }
}
