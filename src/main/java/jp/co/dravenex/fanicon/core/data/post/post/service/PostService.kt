/*
 * Declares the Retrofit HTTP API for creating, editing and reading fan-club posts. Each method is
 * a suspend call whose request body and response are the DTO types in its signature. New posts go
 * to a separate endpoint under medias/ for each media type. Every edit, whatever its media type,
 * posts to the one cards/{cardId}/update route and is told apart only by the PostBodyDTO subtype
 * in the body. Reserved posts can be listed, counted and bulk-deleted per fan club, and tags and
 * post details are read under fan/cards. The interface holds no state, and its relative paths
 * resolve against the Retrofit base URL.
 */
package jp.co.dravenex.fanicon.core.data.post.post.service

import jp.co.dravenex.fanicon.core.data.post.post.dto.DeleteReservedPostsRequestDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.FetchPostDetailsResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostListResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostsCountResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.SendPostResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.TagListResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.UpdateLivePostThumbnailBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.UpdatePostResponseDTO
import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PostService {
    @POST("medias/images")
    suspend fun sendImagesPost(@Body post: PostBodyDTO.Images): SendPostResponseDTO

    @POST("medias/ogps")
    suspend fun sendOGPPost(@Body post: PostBodyDTO.OGP): SendPostResponseDTO

    @POST("medias/text")
    suspend fun sendTextPost(@Body body: PostBodyDTO.Text): SendPostResponseDTO

    @POST("medias/videos")
    suspend fun sendVideoPost(@Body post: PostBodyDTO.Video): SendPostResponseDTO

    @POST("medias/voices")
    suspend fun sendVoicePost(@Body post: PostBodyDTO.Voice): SendPostResponseDTO

    @POST("medias/youtubes")
    suspend fun sendYouTubePost(@Body body: PostBodyDTO.YouTube): SendPostResponseDTO

    /**
     * The Kotlin parameter postId fills the cardId path segment, as in every update below. Live
     * posts have an update method here but no matching send method.
     */
    @POST("cards/{cardId}/update")
    suspend fun updateLivePost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.Live,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateImagePost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.Images,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateOGPPost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.OGP,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateTextPost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.Text,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateVideoPost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.Video,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateVoicePost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.Voice,
    ): UpdatePostResponseDTO

    @POST("cards/{cardId}/update")
    suspend fun updateYouTubePost(
        @Path("cardId") postId: Int,
        @Body body: PostBodyDTO.YouTube,
    ): UpdatePostResponseDTO

    /**
     * Tags are paged by a numeric offset rather than by a key. searchWord is a non-null query
     * parameter, so every call sends it.
     */
    @GET("fan/cards/tags")
    suspend fun fetchTags(
        @Query("fanclubId") fanclubId: Int,
        @Query("offset") offset: Int,
        @Query("searchWord") searchWord: String,
    ): TagListResponseDTO

    /**
     * Only fanclubId scopes the list, so the server decides which user's reserved posts come back.
     */
    @GET("cards/reserves")
    suspend fun fetchReservedPosts(
        @Query("fanclubId") fanclubId: Int,
    ): ReservedPostListResponseDTO

    @GET("cards/reservesCount")
    suspend fun fetchReservedPostsCount(
        @Query("fanclubId") fanclubId: Int,
    ): ReservedPostsCountResponseDTO

    /**
     * Removes several reserved posts in one request. Which posts are removed is carried in the DTO
     * body, not in the path.
     */
    @POST("cards/bulkDelete")
    suspend fun deleteReservedPosts(
        @Body body: DeleteReservedPostsRequestDTO,
    ): BasicApiResponseDTO

    /**
     * Kotlin callers that omit isNew send isNew=1. Any other value must be passed explicitly.
     */
    @GET("fan/cards/{cardId}")
    suspend fun fetchPostDetails(
        @Path("cardId") postId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("isNew") isNew: Int = 1,
    ): FetchPostDetailsResponseDTO

    /**
     * Live thumbnail changes go to a live/streams route instead of cards/, keyed by the same post
     * id and answered with the generic response DTO.
     */
    @POST("live/streams/{cardId}/customThumbnail")
    suspend fun updateLivePostThumbnail(
        @Path("cardId") postId: Int,
        @Body data: UpdateLivePostThumbnailBodyDTO,
    ): BasicApiResponseDTO
}
