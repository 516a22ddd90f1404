/*
 * Wraps a content URI as UploadContent. A MIME type or length given by the caller wins; otherwise
 * UriUtil looks it up on every property read. writeTo streams the bytes from the ContentResolver.
 */
package jp.co.dravenex.fanicon.core.common.android.retrofit

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException

import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.util.android.util.UriUtil

import okio.BufferedSink
import okio.source

class UriUploadContent(
  private val uri: Uri,
  private val contentResolver: ContentResolver,
  private val explicitMimeType: String? = null,
  private val explicitContentLength: Long? = null,
) : UploadContent {
  override val contentLength: Long
    get() = explicitContentLength ?: UriUtil.getContentLength(uri, contentResolver)
  override val mimeType: String?
    get() = explicitMimeType ?: UriUtil.getMimeType(uri, contentResolver)

  override fun writeTo(sink: BufferedSink) {
    // A null stream from the resolver becomes an IOException rather than an empty body.
    contentResolver.openInputStream(uri)?.source()?.use(sink::writeAll)
      ?: throw IOException("Couldn't open content URI for reading: $uri")
  }
}
