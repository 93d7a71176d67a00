/*
 * Collects selectionModeObservable from MainActivity's view model into LongClickCollector.
 * collectLatest cancels a collector call that is still running as soon as a newer value arrives,
 * and observeTabs suspends for as long as the collection runs.
 */
package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeTabs(activity: MainActivity) {
    activity.run { getViewModel().run { selectionModeObservable.collectLatest(LongClickCollector(activity, null) as suspend (Any?) -> Unit) } }
}

/** The same job as a suspend block, as the Java side constructs and launches it. */
class ObserveTabsCoroutine(private val activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeTabs(activity)
}
