/*
 * Declares the Retrofit endpoints for a card's comments: a paged fetch, text and image posts to
 * one shared form endpoint, and a delete. Fetch and send calls decode into the nested response
 * classes that carry comment payloads, while delete returns only the basic response.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment.service

import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO

import kotlinx.serialization.Serializable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PostCommentService {

    /**
     * Retrofit drops maxId from the query when it is null, and rowCount sets how many comments are
     * requested.
     */
    @GET("fan/cards/{cardId}/comments")
    suspend fun fetchPostComments(
        @Path("cardId") cardId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("maxId") maxId: Int?,
        @Query("rowCount") rowCount: Int,
    ): PostCommentsResponseDTO

    /**
     * The Kotlin parameter postId fills the cardId path segment, and type defaults to the TEXT id,
     * so callers normally leave it out.
     */
    @FormUrlEncoded
    @POST("cards/{cardId}/comments")
    suspend fun sendTextComment(
        @Path("cardId") postId: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("body") body: String,
        @Field("locale") locale: String,
        @Field("type") type: Int = PostComment.Type.TEXT.id,
    ): SendCommentResponseDTO

    /**
     * Posts to the same endpoint as text comments, with type defaulting to the IMAGE id.
     */
    @FormUrlEncoded
    @POST("cards/{cardId}/comments")
    suspend fun sendImageComment(
        @Path("cardId") postId: Int,
        @Field("fanclubId") fanclubId: Int,
        @Field("fileUrl") uploadedFileUrl: String,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("type") type: Int = PostComment.Type.IMAGE.id,
    ): SendCommentResponseDTO

    @FormUrlEncoded
    @POST("cards/{cardId}/comments/{commentId}/delete")
    suspend fun deleteComment(
        @Path("cardId") postId: Int,
        @Path("commentId") commentId: Int,
        @Field("fanclubId") fanclubId: Int,
    ): BasicApiResponseDTO

    /**
     * Because comments defaults to null, a response without that field still decodes.
     */
    @Serializable
    data class PostCommentsResponseDTO(
        val comments: List<PostCommentDTO>? = null,
    ) : ApiResponseDTO()

    @Serializable
    data class SendCommentResponseDTO(
        val comment: PostCommentDTO? = null,
    ) : ApiResponseDTO()
}
