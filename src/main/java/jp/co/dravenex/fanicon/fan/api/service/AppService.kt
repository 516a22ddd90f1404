/*
 * Declares the Retrofit GET for one app's configuration, scoped by a fanclub query parameter, and
 * the shape of its reply.
 */
package jp.co.dravenex.fanicon.fan.api.service

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.fan.entity.BannerEntity
import jp.co.dravenex.fanicon.fan.entity.TopOpenAnimation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppService {
    @GET("fan/app/{appId}")
    fun getAppSetting(@Path("appId") appId: Int, @Query("fanclubId") fanclubId: Int): Call<GetAppConfigResponse>

    /**
     * Adds banners, blog tags and the top-open animation to the shared status fields; every field
     * is nullable, so callers must null-check each one.
     */
    data class GetAppConfigResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val banners: List<BannerEntity>?,
        val blogTags: List<String>?,
        val topOpenAnimation: TopOpenAnimation?
    ) : BaseApiResponse
}
