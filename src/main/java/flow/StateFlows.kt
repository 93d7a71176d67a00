/*
 * Each call builds a new, unshared CountState with the given value.
 */
package flow

/** MutableStateFlow(initial). */
object StateFlows {
    @JvmStatic
    fun create(initial: Any?): CountState = CountState(initial)
}
