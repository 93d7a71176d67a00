package com.bumptech.glide.manager

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Read-only view of a state flow (asStateFlow()); kind 13 is that role. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class l_2(@JvmField val source: StateFlow<Any?>, @JvmField val kind: Int) : StateFlow<Any?> by source
