/*
 * A suspend block taking a CoroutineScope; whatever kind was passed, invoking it returns at once
 * without suspending or touching the scope.
 */
package app.ui.numpwd

import kotlinx.coroutines.CoroutineScope

/**
 * Block GestureFragment runs while it is at least CREATED. kind names the merged block; kind 2
 * (the only one built) has nothing to collect, the pattern screen reacting to its listener
 * alone, so it completes at once, like PwdSetupLambda.
 */
class GestureCreatedCollector(kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
