package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <T> ProducerScope<T>.ChannelForwardingLambda(channel: ReceiveChannel<T>, predicate: suspend (T) -> Boolean) {
    // skip elements while the predicate holds, then forward the first one that fails it
    for (element in channel) {
        if (!predicate(element)) {
            send(element)
            break
        }
    }
    // Resumes after the forwarded element, since received elements leave the channel; ends at once
    // if already closed.
    for (element in channel) send(element) // and the rest
}
