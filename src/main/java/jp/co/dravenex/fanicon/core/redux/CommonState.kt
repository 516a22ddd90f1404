/*
 * Combined app state that holds the common session, fan, icon, media, tab, notification and config
 * slices, and derives the current user, fanclub, session, plan and stamps from those slices. Each
 * derived property reads commonSessionState.mode first: FAN reads the fan slice and ICON reads the
 * icon slice. Any other mode gives null or an empty list, except for the user, which falls back
 * across both slices.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.util.extend.toNonNull

data class CommonState(
        val commonSessionState: CommonSessionState = CommonSessionState.init(),
        val fanState: FanState = FanState(),
        val iconState: IconState = IconState(),
        val saveMediaState: SaveMediaState = SaveMediaState(),
        val myPageTabState: MyPageTabState = MyPageTabState(),
        val notificationState: NotificationState = NotificationState(),
        val setting: AppConfigState = AppConfigState.init()
) : BaseState {

    val user: UserEntity?
        get() = when (commonSessionState.mode) {
            CommonSessionState.AppMode.FAN -> {
                fanState.sessionState.user
            }
            CommonSessionState.AppMode.ICON -> {
                iconState.sessionState.user
            }
            else -> {
                // Outside FAN and ICON the fan user wins, and the icon user is used only when no
                // fan user is set.
                fanState.sessionState.user ?: iconState.sessionState.user
            }
        }

    val fanclub: BaseFanclubEntity?
        get() = when (commonSessionState.mode) {
            CommonSessionState.AppMode.FAN -> {
                fanState.sessionState.fanclub
            }
            CommonSessionState.AppMode.ICON -> {
                iconState.sessionState.fanclub
            }
            else -> {
                null
            }
        }

    val session: UserFanclubSessionEntity?
        get() = when (commonSessionState.mode) {
            CommonSessionState.AppMode.FAN -> {
                Pair(fanState.sessionState.user, fanState.sessionState.fanclub)
            }
            CommonSessionState.AppMode.ICON -> {
                // In ICON mode no pair is built without a user, because the stored fanclub is
                // converted with that user through toFanclub.
                iconState.sessionState.user?.let {
                    Pair(it, iconState.sessionState.fanclub?.toFanclub(it))
                }
            }
            else -> {
                null
            }
        }?.toNonNull()?.let {
            UserFanclubSessionEntity(it.first, it.second)
        }

    val plan: UserPlanEntity?
        get() = when (commonSessionState.mode) {
            CommonSessionState.AppMode.FAN -> {
                fanState.sessionState.plan
            }
            CommonSessionState.AppMode.ICON -> {
                iconState.sessionState.plan
            }
            else -> {
                null
            }
        }

    val stamps: List<StampItemEntity>
        get() = when (commonSessionState.mode) {
            CommonSessionState.AppMode.FAN -> {
                fanState.fanclubSessionState.stamps
            }
            CommonSessionState.AppMode.ICON -> {
                iconState.fanclubSessionState.stamps
            }
            else -> {
                listOf()
            }
        }
}
