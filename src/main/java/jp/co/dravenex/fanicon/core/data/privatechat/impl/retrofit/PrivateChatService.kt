/*
 * Declares the Retrofit endpoints that fetch one page of private chat messages and the filters a
 * fanclub offers for that list.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit

import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListFiltersResponseDTO
import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListMessageResponseDTO
import jp.co.dravenex.fanicon.core.model.exception.FaniconException

import retrofit2.http.GET
import retrofit2.http.Query

interface PrivateChatService {
    @Throws(FaniconException::class)
    @GET("/api/icon/messages2")
    suspend fun getMessageList(
        // query
        @Query("fanclubId") fanclubId: Int,
        @Query("sort") sort: String,
        @Query("filter") filters: String,
        @Query("searchWord") searchWord: String?,
        @Query("rowCount") rowCount: Int,
        @Query("offset") offset: Int,
    ): PrivateChatListMessageResponseDTO

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL. The
     * message list path above replaces the base URL's path instead.
     */
    @Throws(FaniconException::class)
    @GET("icon/messages2/filters")
    suspend fun getMessageListFilters(
        // query
        @Query("fanclubId") fanclubId: Int,
    ): PrivateChatListFiltersResponseDTO
}
