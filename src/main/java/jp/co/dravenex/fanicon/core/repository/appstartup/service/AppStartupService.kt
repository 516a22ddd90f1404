/*
 * Declares a Retrofit endpoint that posts an app id and an optional fanclub id and returns the
 * startup payload as an RxJava Single. The nested data classes mirror the response body: app,
 * user, sidebar fanclubs with account data, and member-card widget entries.
 */
package jp.co.dravenex.fanicon.core.repository.appstartup.service

import io.reactivex.Single

import java.util.Date

import jp.co.dravenex.fanicon.core.api.BaseApiResponse
import jp.co.dravenex.fanicon.core.entity.AccountEntity
import jp.co.dravenex.fanicon.core.entity.ApplicationEntity
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

import retrofit2.http.POST
import retrofit2.http.Query

interface AppStartupService {
    /**
     * Both ids go in the query string and no body is sent. When fanclubId is null, Retrofit leaves
     * that parameter out.
     */
    @POST("app/startup")
    fun fetchAppStartupData(
        @Query("appId") appId: Int,
        @Query("fanclubId") fanclubId: Int?,
    ): Single<AppStartupResponse>

    /**
     * The ok, ng and error status fields come from BaseApiResponse. Every payload section is
     * nullable, so a section missing from the body decodes as null.
     */
    data class AppStartupResponse(
        override val ok: Int?,
        override val ng: Int?,
        override val error: ErrorEntity?,
        val app: ApplicationEntity?,
        val user: UserEntity?,
        val sidebar: SidebarDTO?,
        val widget: MemberCardWidgetDTO?,
    ) : BaseApiResponse

    data class SidebarDTO(
        val fanclubs: List<FanclubInfoDTO>,
        val accounts: AccountEntity,
        val ownerFanclubId: Int?,
    )

    data class FanclubInfoDTO(
        val id: Int,
        val name: String,
        val owner: MinimalUserEntity,
        val hasNotifications: Boolean,
    )

    data class MemberCardWidgetDTO(
        val memberCards: List<WidgetMemberCardDTO>,
    )

    /**
     * The join date stays a Date here and is turned into an Instant only by asDomainModel. The
     * member number is kept as a string.
     */
    data class WidgetMemberCardDTO(
        val name: String,
        val avatarUrl: String,
        val fanclubId: Int,
        val fanclubName: String,
        val userFanclubCreatedAt: Date,
        val fanclubMemberNoStr: String,
        val memberCardBackgroundImageUrl: String,
        val owner: BasicUserDTO,
    )

    data class BasicUserDTO(
        val id: Int,
        val name: String,
        val avatarUrl: String,
    )
}
