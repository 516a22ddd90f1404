/*
 * Adds an extension that turns a URI into UriUploadContent; a null MIME type or length leaves that
 * value to UriUtil at read time.
 */
@file:JvmName("UriUploadContentKt")

package jp.co.dravenex.fanicon.core.common.android.retrofit

import android.content.ContentResolver
import android.net.Uri

import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent

fun Uri.asUploadContent(
  contentResolver: ContentResolver,
  mimeType: String? = null,
  contentLength: Long? = null,
): UploadContent =
  UriUploadContent(
    uri = this,
    contentResolver = contentResolver,
    explicitMimeType = mimeType,
    explicitContentLength = contentLength,
  )
