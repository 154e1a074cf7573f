/*
 * A Sink that throws written bytes away by skipping them from the source buffer.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardSink : Sink {

    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)

    override fun flush() {}

    override fun timeout() = Timeout.NONE

    override fun close() {}
}
