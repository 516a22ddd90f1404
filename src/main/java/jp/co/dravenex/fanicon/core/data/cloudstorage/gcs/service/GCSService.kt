/*
 * Retrofit interface whose target URLs are passed in at call time through @Url: a PUT that uploads
 * a request body with an explicit Content-Length header, and a GET whose response is parsed into
 * ConversionStatusDTO.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service

import java.io.IOException

import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto.ConversionStatusDTO

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface GCSService {
    @Throws(IOException::class)
    @PUT
    suspend fun uploadFile(
        @Url uploadUrl: String,
        @Header("Content-Length") contentLength: Long,
        @Body file: RequestBody
    )

    @Throws(IOException::class)
    @GET
    suspend fun getConversionStatus(
        @Url flagUrl: String
    ): ConversionStatusDTO
}
