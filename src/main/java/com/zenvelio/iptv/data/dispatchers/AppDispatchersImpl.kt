/*
 * Backs io with Dispatchers.IO, the shared pool meant for blocking work.
 */
package com.zenvelio.iptv.data.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchersImpl : AppDispatchers {
    override val io: CoroutineDispatcher = Dispatchers.IO
}
