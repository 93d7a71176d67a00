package state

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow of any value. */
interface CountHolder : MutableStateFlow<Any?>
