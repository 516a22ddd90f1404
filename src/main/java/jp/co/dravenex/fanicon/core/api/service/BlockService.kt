/*
 * Retrofit interface for blocking users and reporting messages. Listing, adding and removing
 * blocks return RxJava Singles, while sendReport returns a Call and posts form fields. The block
 * list arrives as a nullable list of MinimalUserEntity inside BlockListResponse.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlockService {
    @GET("blocks/{fanclubId}")
    fun fetchBlockList(
            @Path("fanclubId") fanclubId: Int
    ): Single<BlockListResponse>

    /**
     * Adding and removing a block take the target user's id in the path, unlike fetchBlockList,
     * which takes a fanclub id.
     */
    @POST("blocks/{userId}/create")
    fun addBlock(
            @Path("userId") userId: Int
    ): Single<SimpleApiResponse>

    @POST("blocks/{userId}/delete")
    fun removeBlock(
            @Path("userId") userId: Int
    ): Single<SimpleApiResponse>

    /**
     * The comment may be null, and Retrofit then leaves that field out of the form body.
     */
    @FormUrlEncoded
    @POST("reports/{messageId}")
    fun sendReport(
            @Path("messageId") messageId: Int,
            @Field("fanclubId") fanclubId: Int,
            @Field("type") type: Int,
            @Field("comment") report: String?
    ): Call<SimpleApiResponse>


    data class BlockListResponse(
            override val ok: Int?,
            override val ng: Int?,
            override val error: ErrorEntity?,
            val users: List<MinimalUserEntity>?
    ) : BaseApiResponse
}
