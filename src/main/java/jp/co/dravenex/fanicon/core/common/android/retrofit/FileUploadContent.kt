/*
 * Wraps a file as UploadContent and streams its bytes into an okio sink when written.
 */
package jp.co.dravenex.fanicon.core.common.android.retrofit

import java.io.File

import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent

import okio.BufferedSink
import okio.source

fun File.asUploadContent(mimeType: String): UploadContent = FileUploadContent(this, mimeType)

class FileUploadContent(
  private val file: File,
  override val mimeType: String,
) : UploadContent {
  // The size is read from disk on every access, and java.io.File reports 0 for a missing file.
  override val contentLength: Long
    get() = file.length()

  override fun writeTo(sink: BufferedSink) {
    // The file source is closed after writeAll, even when writing fails.
    file.source().use(sink::writeAll)
  }
}
