/*
 * Declares the Retrofit HTTP endpoints for the signed-in user, another user by id, and per-fanclub
 * user data, together with the response bodies they decode into. Each response class implements
 * BaseApiResponse, so it carries ok, ng and error next to its own payload. Most calls return Call,
 * which the caller must execute or enqueue. Member card and plan also have RxJava Single forms,
 * and gifts is a suspend function returning Response, so the caller can check the HTTP status
 * before reading the body.
 */
package jp.co.dravenex.fanicon.core.api.service

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

  @GET("fan/users/me")
  fun fetchMe(): Call<UserResponse>

  @GET("users/{userId}")
  fun fetchUser(@Path("userId") userId: Int): Call<UserResponse>

  /**
   * deviceType is fixed in the URL here, while fetchPresentedFreePoints takes it as a parameter. A
   * null fanclubId makes Retrofit drop that query parameter entirely.
   */
  @GET("fan/users/{userId}/points?deviceType=1")
  fun fetchOwnPoint(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int?): Call<OwnPointResponse>

  @GET("fan/users/{userId}/newBadges")
  fun fetchNewFaniBadges(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int): Call<NewBadgesResponse>

  /**
   * The default of 1 matches the value hard-coded in fetchOwnPoint. It only applies to Kotlin
   * callers that leave the argument out.
   */
  @GET("fan/users/{userId}/presentedFreePoints")
  fun fetchPresentedFreePoints(@Path("userId") userId: Int,
                               @Query("fanclubId") fanclubId: Int,
                               @Query("deviceType") deviceType: Int = 1
  ): Call<PresentedFreePointResponse>

  /**
   * Must be called from a coroutine. When rowCount or maxId is null, that query parameter is not
   * sent.
   */
  @GET("fan/users/{userId}/giftItems")
  suspend fun fetchGifts(@Path("userId") userId: Int,
                         @Query("fanclubId") fanclubId: Int,
                         @Query("rowCount") rowCount: Int?,
                         @Query("maxId") maxId: Int?
  ): Response<FetchGiftsResponse>

  /**
   * Same request as fetchMemberCardSingle, returned as a Call instead of a Single.
   */
  @GET("fan/users/{userId}/card")
  fun fetchMemberCard(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int): Call<MemberCardResponse>

  /**
   * With the RxJava adapter, a Single of the body emits the decoded body on success and signals an
   * error for non-2xx responses.
   */
  @GET("fan/users/{userId}/card")
  fun fetchMemberCardSingle(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int): Single<MemberCardResponse>

  @GET("fan/users/{userId}/plan")
  fun fetchUserPlan(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int): Call<UserPlanResponse>

  /**
   * Sends exactly the same request as fetchUserPlan, differing only in returning a Single.
   */
  @GET("fan/users/{userId}/plan")
  fun fetchIconPlan(@Path("userId") userId: Int, @Query("fanclubId") fanclubId: Int): Single<UserPlanResponse>

  data class UserResponse(override val ok: Int?,
                          override val ng: Int?,
                          override val error: ErrorEntity?,
                          val user: UserEntity?
  ) : BaseApiResponse

  data class OwnPointResponse(override val ok: Int?,
                              override val ng: Int?,
                              override val error: ErrorEntity?,
                              val points: PointEntity?
  ) : BaseApiResponse

  /**
   * newBadges, like presentedFreePoints below, is declared non-null, unlike the nullable payloads
   * of the other responses.
   */
  data class NewBadgesResponse(override val ok: Int?,
                               override val ng: Int?,
                               override val error: ErrorEntity?,
                               val newBadges: List<FaniBadgeEntity>
  ) : BaseApiResponse

  data class PresentedFreePointResponse(override val ok: Int?,
                                        override val ng: Int?,
                                        override val error: ErrorEntity?,
                                        val presentedFreePoints: List<PresentedFreePointEntity>
  ) : BaseApiResponse

  data class FetchGiftsResponse(override val ok: Int?,
                                override val ng: Int?,
                                override val error: ErrorEntity?,
                                val gifts: List<GiftItemEntity>?
  ) : BaseApiResponse

  data class MemberCardResponse(override val ok: Int?,
                                override val ng: Int?,
                                override val error: ErrorEntity?,
                                val isMute: Boolean?,
                                val user: MemberCardUserEntity?
  ) : BaseApiResponse

  data class UserPlanResponse(override val ok: Int?,
                              override val ng: Int?,
                              override val error: ErrorEntity?,
                              val userPlan: UserPlanEntity?
  ) : BaseApiResponse
}
