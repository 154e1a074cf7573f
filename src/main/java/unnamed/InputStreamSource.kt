/*
 * Okio Source that reads a java InputStream straight into the tail segment of the sink buffer.
 * Each call reads at most one segment's free space and checks the timeout before reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource(
        private val input: InputStream,
        private val timeoutPolicy: Timeout
) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            // A zero-byte request returns before the argument check and the timeout check.
            if (byteCount == 0L) return 0L
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            timeoutPolicy.throwIfReached()
            val tail = sink.writableSegment(1)
            // The copy never overruns the segment: with Segment.SIZE 8192 and limit 8000, at most
            // 192 bytes are read even if 1000 were asked for.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream an empty tail segment is popped and returned to the pool, so
                // the buffer keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            // The segment limit and the buffer size both grow by the bytes read, which keeps them
            // in step.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Android's getsockname AssertionError is rethrown as IOException; any other assertion
            // passes through unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeoutPolicy

    override fun toString() = "source($input)"
}
