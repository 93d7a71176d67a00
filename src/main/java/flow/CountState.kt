/*
 * Each instance gets its own MutableStateFlow, and every flow member is handed on to it.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(initial), handing on to kotlinx; update(v) and currentValue() for Java callers. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class CountState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {

    fun update(newValue: Any?) {
        // Setting a value equal to the current one emits nothing, since MutableStateFlow skips
        // equal values.
        value = newValue
    }

    fun currentValue(): Any? = value
}
