/*
 * Coroutine body that runs a GestureCreatedCollector built with 2 each time the fragment reaches
 * CREATED, cancelling it when the lifecycle falls below.
 */
package app.ui.numpwd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class GestureFragmentCollector(
    private val fragment: GestureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, GestureCreatedCollector(2))
    }
}
