/*
 * Wraps an OkHttp request body so that every chunk reaching the network sink is counted and
 * reported with the total length. writeTo puts a CountingSink over the real sink and buffers it.
 * The wrapped body writes into that buffer, and the final flush pushes the counted writes through.
 */
package jp.co.dravenex.fanicon.util.android.okhttp

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * RequestBody decorator for monitoring upload progress.
 */
class CountingRequestBody(
    private val delegate: RequestBody,
    private val progressListener: (bytesWritten: Long, contentLength: Long) -> Unit
) : RequestBody() {
    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        // Reports -1, meaning unknown length, instead of failing when the wrapped body cannot tell
        // its size.
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink, this, progressListener)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush() // okio.Sink.write() is called by this.
    }

    class CountingSink(
        sink: Sink,
        private val requestBody: RequestBody,
        private val progressListener: (bytesWritten: Long, contentLength: Long) -> Unit
    ) : ForwardingSink(sink) {
        private var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)

            // Counts only after the forward succeeds, so a failed write is never reported as
            // progress.
            bytesWritten += byteCount
            progressListener(bytesWritten, requestBody.contentLength())
        }
    }
}
