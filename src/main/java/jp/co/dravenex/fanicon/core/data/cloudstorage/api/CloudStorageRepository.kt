/*
 * Defines the storage operations the data layer uses for media: requesting a signed upload target
 * for a named file of a given MIME type and size, sending content to an upload URL, starting video
 * or audio conversion of a file already in a bucket, and checking conversion status through a URL.
 * Every suspend call returns a Result, so callers handle failure as a value. Uploading is the one
 * call that returns a Flow instead.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.api

import jp.co.dravenex.fanicon.core.common.jvm.retrofit.UploadContent
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.model.gcs.GCSAudioConversionInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import kotlinx.coroutines.flow.Flow

interface CloudStorageRepository {
    //common api
    suspend fun issueSignedUrl(
        uploadType: UploadType,
        name: String,
        mime: String,
        sizeBytes: Long,
    ): Result<GCSUploadInfo>

    /**
     * Not a suspend function, so it can only hand back a Flow of Int; the caller must collect it,
     * and a failure reaches the caller through the flow rather than a Result.
     */
    fun uploadContent(
        uploadUrl: String,
        contentLength: Long,
        content: UploadContent,
    ): Flow<Int>

    /**
     * The conversion target is named by a bucket name and a path inside it, not by a URL.
     */
    suspend fun initVideoConversion(
        videoConversionType: VideoConversionType,
        bucketName: String,
        originalVideoPathInGCS: String,
    ): Result<GCSVideoConversionInfo>

    suspend fun initAudioConversion(
        audioConversionType: AudioConversionType,
        bucketName: String,
        originalAudioPathInGCS: String,
    ): Result<GCSAudioConversionInfo>

    /**
     * Takes a URL string rather than a bucket and path, and gives back one status each time it is
     * called.
     */
    suspend fun getConversionProgress(checkConversionUrl: String): Result<GCSConversionStatus>
}
