package jp.co.dravenex.fanicon.core.common.jvm.retrofit

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Bytes to upload, with their length and MIME type (null when unknown).
 */
interface UploadContent {
    val contentLength: Long
    val mimeType: String?

    fun writeTo(sink: BufferedSink)
}

/**
 * Streams the content as the request body; nothing is read until the request is written.
 */
fun UploadContent.asRequestBody(): RequestBody = object : RequestBody() {
    override fun contentType(): MediaType? = mimeType?.toMediaTypeOrNull()

    override fun contentLength(): Long = this@asRequestBody.contentLength

    override fun writeTo(sink: BufferedSink) = this@asRequestBody.writeTo(sink)
}
