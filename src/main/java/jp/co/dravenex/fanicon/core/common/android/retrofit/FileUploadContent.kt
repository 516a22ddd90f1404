package jp.co.dravenex.fanicon.core.common.android.retrofit

import java.io.File

import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent

/**
 * The MIME type is not inferred here; the caller must supply it.
 */
fun File.asUploadContent(mimeType: String): UploadContent = FileUploadContent(this, mimeType)
