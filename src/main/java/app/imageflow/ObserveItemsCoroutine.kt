/*
 * Collects allCheckedCountObservable from MainActivity's view model into AllCheckedCountCollector.
 * collectLatest cancels a collector call that is still running as soon as a newer value arrives,
 * and observeItems suspends for as long as the collection runs.
 */
package app.imageflow

import kotlinx.coroutines.flow.collectLatest
import zensaza.album.vault.locker.app.ui.main.MainActivity

suspend fun observeItems(activity: MainActivity) {
    activity.run { getViewModel().run { allCheckedCountObservable.collectLatest(AllCheckedCountCollector(activity, null) as suspend (Any?) -> Unit) } }
}

/** The same job as a suspend block, as the Java side constructs and launches it. */
class ObserveItemsCoroutine(private val activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeItems(activity)
}
