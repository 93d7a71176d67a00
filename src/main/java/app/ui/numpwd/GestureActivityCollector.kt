package app.ui.numpwd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class GestureActivityCollector(
    private val fragment: NumInputPwdFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form NumInputPwdFragment builds it in (the second argument is a completion, unused). */
    constructor(fragment: NumInputPwdFragment, completion: Any?) : this(fragment)

    /**
     * Runs the collector while the fragment is at least CREATED, and cancels it when the fragment
     * is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, GestureSettingsCollector(fragment))
    }
}
