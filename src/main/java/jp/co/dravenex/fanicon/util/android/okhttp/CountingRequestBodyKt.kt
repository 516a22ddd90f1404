/*
 * Extension that wraps any request body so it reports upload progress to the given listener.
 */
@file:JvmName("CountingRequestBodyKt")

package jp.co.dravenex.fanicon.util.android.okhttp

import okhttp3.RequestBody

fun RequestBody.withProgressListener(progressListener: (bytesWritten: Long, contentLength: Long) -> Unit): RequestBody {
    return CountingRequestBody(this, progressListener)
}
