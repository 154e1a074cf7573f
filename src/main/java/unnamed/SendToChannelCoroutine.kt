package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

// Sends the element and reports a failed send as a closed result instead of throwing.
@OptIn(InternalCoroutinesApi::class)
suspend fun sendCatching(
    sink: SendChannel<Any?>,
    element: Any?,
): ChannelResult<Unit> {
    // runCatching also catches CancellationException, so a cancelled send is reported as closed
    // rather than rethrown.
    val result = runCatching { sink.send(element) }
    return if (result.isSuccess) {
        ChannelResult.success(Unit)
    } else {
        ChannelResult.closed(result.exceptionOrNull())
    }
}
