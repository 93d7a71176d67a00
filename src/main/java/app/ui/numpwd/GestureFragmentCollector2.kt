package app.ui.numpwd

import kotlinx.coroutines.CoroutineScope

/**
 * Block run under GestureFragment's lifecycle, picked by kind. Kind 2 has nothing to collect
 * (the pattern screen reacts to its listener alone) and completes at once.
 */
class GestureFragmentCollector2(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> Unit
        }
    }
}
