/*
 * Contract for uploading one image as a flow of Progress events. The default implementation sends
 * IssueSignedUrl first, then Uploading for each progress value, and finally Completed with the
 * public image URL.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import kotlinx.coroutines.flow.Flow

interface ImageUploadUseCase {

    operator fun invoke(
        image: ContentInfo,
        uploadType: UploadType,
    ): Flow<Progress>

    sealed class Progress {

        data object IssueSignedUrl : Progress()

        data class Uploading(val progress: Int) : Progress()

        data class Completed(val imageUrl: String) : Progress()
    }

}
