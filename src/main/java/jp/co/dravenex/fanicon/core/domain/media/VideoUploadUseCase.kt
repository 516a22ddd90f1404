/*
 * Declares how a video and its thumbnail are uploaded. Progress is reported as a `Flow` of stage
 * values, ending in the stored video and thumbnail URLs.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import kotlinx.coroutines.flow.Flow

interface VideoUploadUseCase {
    /**
     * The video and the thumbnail each take their own upload type, and only the video gets a
     * conversion type. Callers collect the returned flow to follow each stage.
     */
    suspend operator fun invoke(
        video: ContentInfo,
        videoUploadType: UploadType,
        videoType: VideoConversionType,
        thumbnail: ContentInfo,
        thumbnailUploadType: UploadType,
    ): Flow<Progress>

    sealed class Progress {
        data object IssueSignedUrl : Progress()
        data object InitVideoConversion : Progress()
        data class VideoUploading(val progress: Int) : Progress()
        data class ThumbnailUploading(val progress: Int) : Progress()
        data class ConvertingVideo(val progress: Int) : Progress()
        // The final stage carries the URLs of both uploaded files.
        data class Completed(val videoUrl: String, val thumbnailUrl: String) : Progress()
    }
}
