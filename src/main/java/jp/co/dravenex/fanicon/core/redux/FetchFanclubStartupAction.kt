/*
 * Outcomes of the fanclub startup fetch form a closed set of session actions; Success bundles all
 * the startup data at once.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.TabEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.model.exception.FaniconException
import jp.co.dravenex.fanicon.core.room.BlockUser

sealed class FetchFanclubStartupAction : SessionAction() {
    /**
     * Unlike the app startup success, the user is required here, while qrCode stays nullable like
     * the QR code in FanclubSessionState.
     */
    data class Success(
        val fanclub: FanclubEntity,
        val user: UserEntity,
        val userPlan: UserPlanEntity,
        val menus: List<TabEntity>,
        val points: PointEntity,
        val badges: BadgeEntity,
        val blocks: List<BlockUser>,
        val qrCode: String?
    ) : FetchFanclubStartupAction()

    data class Failure(val error: FaniconException) : FetchFanclubStartupAction()

    /**
     * A ban, a missing login and an expired subscription are separate objects rather than Failure
     * errors, so each can be matched on its own.
     */
    data object UserBanned : FetchFanclubStartupAction()

    data object UserIsNotLoggedIn : FetchFanclubStartupAction()

    data object UserSubscriptionHasExpired : FetchFanclubStartupAction()

    data object Loading : FetchFanclubStartupAction()
}
