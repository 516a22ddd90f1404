/*
 * Declares a Retrofit GET on the relative path "app", sending the integer appId as a query
 * parameter and decoding the body into AppInfoResponseDTO.
 */
package jp.co.dravenex.fanicon.core.data.appconfig.retrofit

import jp.co.dravenex.fanicon.core.data.appconfig.dto.AppInfoResponseDTO
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import retrofit2.http.GET
import retrofit2.http.Query

interface AppInfoService {
    @GET("app")
    @Throws(FaniconException::class)
    suspend fun getAppInfo(@Query("appId") appId: Int): AppInfoResponseDTO
}
