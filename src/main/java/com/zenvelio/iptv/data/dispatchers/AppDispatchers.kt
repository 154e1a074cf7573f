package com.zenvelio.iptv.data.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the repositories switch to, injected so they can be replaced.
 */
interface AppDispatchers {
    val io: CoroutineDispatcher
}
