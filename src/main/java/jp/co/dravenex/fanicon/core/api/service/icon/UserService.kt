/*
 * Declares Retrofit calls for the signed-in user and for another user's member card, each
 * returning an RxJava Single. fetchMe wraps its body in Response so the HTTP status stays visible,
 * while fetchMemberCard emits only the body and fails on an error status.
 */
package jp.co.dravenex.fanicon.core.api.service.icon

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    //自分のユーザー情報を取得する
    @GET("icon/users/me")
    fun fetchMe(): Single<Response<UserResponse>>

    /**
     * user is nullable, so callers must check it before use.
     */
    data class UserResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: UserEntity?
    ) :
        BaseApiResponse

    //userIdのユーザーのメンバーカードを取得する
    @GET("icon/users/{userId}/card")
    fun fetchMemberCard(
        @Path("userId") userId: Int,
        @Query("fanclubId") fanclubId: Int,
        @Query("isNew") isNew: Int = 1):
            Single<MemberCardResponse>

    data class MemberCardResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val user: IconMemberCardUserEntity?
    ) :
        BaseApiResponse
}
