/*
 * Builds the upload body for an image by parsing its stored uri string and reading it through the
 * application's content resolver. The mime type and size declared in ContentInfo are passed along
 * unchanged.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import android.net.Uri
import jp.co.dravenex.fanicon.core.common.android.retrofit.asUploadContent
import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.core.model.file.ContentInfo

internal class DefaultUploadContentMapper : UploadContentMapper {

    override fun map(
        context: Context,
        contentInfo: ContentInfo,
    ): UploadContent =
        Uri.parse(contentInfo.uri).asUploadContent(
            contentResolver = context.contentResolver,
            mimeType = contentInfo.mimeType,
            contentLength = contentInfo.sizeBytes,
        )
}
