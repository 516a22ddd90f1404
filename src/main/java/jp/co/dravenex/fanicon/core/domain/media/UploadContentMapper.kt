/*
 * Turns a ContentInfo into an upload body, so DefaultImageUploadUseCase can be given another
 * mapper through its primary constructor.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.core.model.file.ContentInfo

internal interface UploadContentMapper {

    fun map(
        context: Context,
        contentInfo: ContentInfo,
    ): UploadContent
}
