/*
 * Holds the upload-URL response as decoded by kotlinx.serialization; every field defaults to null
 * so missing keys still decode, leaving the checks to toModel.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class IssueGCSUploadUrlResponseDTO(
    val bucketName: String? = null,
    val uploadFilePath: String? = null,
    val publicUrl: String? = null,
    val uploadUrl: String? = null,
    val sizeLimit: Long? = null,
) : ApiResponseDTO()
