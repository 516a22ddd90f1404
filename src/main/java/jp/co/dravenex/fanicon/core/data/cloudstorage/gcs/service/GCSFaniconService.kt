/*
 * Declares a Retrofit API for issuing Google Cloud Storage upload URLs and starting audio or video
 * conversion, each a suspending JSON POST. The nested serializable classes are the request bodies,
 * and their property names become the JSON keys.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service

import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto.InitAudioConversionResponseDTO
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto.InitVideoConversionResponseDTO
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto.IssueGCSUploadUrlResponseDTO
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GCSFaniconService {
  /**
   * Shares its request and response types with getIconGCSUploadUrl, so the two calls differ only
   * in the relative path.
   */
  @POST("uploads/issueGcsUploadUrl")
  @Headers("Content-Type: application/json")
  @Throws(FaniconException::class)
  suspend fun getGCSUploadUrl(
    @Body params: IssueGCSUploadUrlParams
  ): IssueGCSUploadUrlResponseDTO

  @POST("icon/uploads/issueGcsUploadUrl")
  @Headers("Content-Type: application/json")
  @Throws(FaniconException::class)
  suspend fun getIconGCSUploadUrl(
    @Body params: IssueGCSUploadUrlParams
  ): IssueGCSUploadUrlResponseDTO

  /**
   * Unlike the upload-URL calls, there is no explicit Content-Type header, so the body's content
   * type is whatever the configured converter supplies.
   */
  @POST("uploads/startAudioConversion")
  @Throws(FaniconException::class)
  suspend fun startAudioConversion(
    @Body params: InitAudioConversionParams
  ): InitAudioConversionResponseDTO

  @POST("uploads/startVideoConversion")
  @Throws(FaniconException::class)
  suspend fun startVideoConversion(
    @Body params: InitVideoConversionParams
  ): InitVideoConversionResponseDTO

  @Serializable
  data class IssueGCSUploadUrlParams(
    val uploadType: String,
    val uploadParams: UploadParams,
  )

  /**
   * Sent nested under uploadParams, with size as a Long so file sizes above the Int range still
   * serialize.
   */
  @Serializable
  data class UploadParams(
    val name: String,
    val type: String,
    val size: Long,
  )

  @Serializable
  data class InitAudioConversionParams(
    val type: String,
    val bucketName: String,
    val originalAudioGcsPath: String,
  )

  /**
   * Mirrors InitAudioConversionParams except for the path key, so the server sees
   * originalVideoGcsPath rather than originalAudioGcsPath.
   */
  @Serializable
  data class InitVideoConversionParams(
    val type: String,
    val bucketName: String,
    val originalVideoGcsPath: String,
  )
}
