package state

/** MutableStateFlow(initial) (see flow.CountState). */
open class CountState(initial: Any?) : flow.CountState(initial), CountHolder
