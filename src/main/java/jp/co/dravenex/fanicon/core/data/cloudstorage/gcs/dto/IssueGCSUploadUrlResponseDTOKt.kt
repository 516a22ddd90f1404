/*
 * Converts the decoded upload-URL response into a GCSUploadInfo, throwing DeserializationException
 * when any field is missing.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo

fun IssueGCSUploadUrlResponseDTO.toModel(): GCSUploadInfo {
    // Arguments are evaluated in order, so only the first null field is reported; its message
    // includes the whole DTO through its data-class toString. sizeLimit is passed through
    // unchanged as sizeLimitBytes.
    return GCSUploadInfo(
        bucketName = bucketName ?: throw DeserializationException("bucketName is null: $this"),
        uploadFilePath = uploadFilePath ?: throw DeserializationException(
            "uploadFilePath is null: $this"
        ),
        publicUrl = publicUrl ?: throw DeserializationException("publicUrl is null: $this"),
        uploadUrl = uploadUrl ?: throw DeserializationException("uploadUrl is null: $this"),
        sizeLimitBytes = sizeLimit ?: throw DeserializationException("sizeLimit is null: $this"),
    )
}
