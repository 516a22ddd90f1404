/*
 * Tests FanclubSessionReducer, which turns a FanclubSessionState and a CommonAction into the next
 * state. It covers gifts merged per input page, points spent, unread badges moved, and the startup
 * result replacing or flagging parts of the state. The companion's entity builders are shared with
 * SessionReducersTest.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FanclubSessionReducerTest {

    private fun reduce(state: FanclubSessionState, action: CommonAction) = FanclubSessionReducer.reduce(state, action)

    @Test
    fun fetchedGiftsAreMergedPerPageKeepingOtherPages() {
        val a = GiftItemEntity(id = 1)
        val b = GiftItemEntity(id = 2)
        val c = GiftItemEntity(id = 3)
        // Two pages hold gifts; the action brings only the TALK page.
        val state = FanclubSessionState(gifts = mapOf(Const.InputPage.GROUPCHAT to listOf(a), Const.InputPage.TALK to listOf(b)))

        val next = reduce(state, FetchGiftAction(mapOf(Const.InputPage.TALK to listOf(c))))

        // TALK's list is replaced with c, not appended to, and GROUPCHAT keeps a.
        assertEquals(mapOf(Const.InputPage.GROUPCHAT to listOf(a), Const.InputPage.TALK to listOf(c)), next.gifts)
    }

    @Test
    fun usedPointsComeFromPaidFirstThenFreeAndNeverGoBelowZero() {
        // PointEntity's arguments are sum, free and pay, in that order.
        val state = FanclubSessionState(point = PointEntity(sum = 80, free = 50, pay = 30))

        // Using 40 takes all 30 paid points and 10 more from free: pay 0, free 40, sum 40.
        assertEquals(PointEntity(40, 40, 0), reduce(state, PointUsedAction(40)).point)
        // 10 fits within the paid points: pay 20, free stays 50, sum 70.
        assertEquals(PointEntity(70, 50, 20), reduce(state, PointUsedAction(10)).point)
        // 500 is more than the 80 held, so every count stops at zero.
        assertEquals(PointEntity(0, 0, 0), reduce(state, PointUsedAction(500)).point)
    }

    @Test
    fun unreadCountersAreAdjustedFromTheCurrentBadge() {
        val state = FanclubSessionState(badge = BadgeEntity(unreadMessageCount = 2, unreadInformationCount = 5))

        // Counts change relative to the current badge: 2 plus one is 3, and 5 minus 2 is 3.
        assertEquals(3, reduce(state, SetUnreadMessageBadgeAddOneAction).badge.unreadMessageCount)
        assertEquals(3, reduce(state, SetInformationMinusUnreadCountAction(2)).badge.unreadInformationCount)
        assertTrue(reduce(state, SetHasNewNotifications).badge.hasNotifications)
        assertEquals(false, reduce(state, SetNewerCardReadAction).badge.hasNewerCard)
    }

    @Test
    fun startupSuccessReplacesPointBadgeAndQrAndEmptiesGifts() {
        val state = FanclubSessionState(gifts = mapOf(Const.InputPage.LIVE to listOf(GiftItemEntity(id = 9))))
        val badge = BadgeEntity(unreadMessageCount = 7)

        // The state's gifts are on the LIVE page; a successful startup drops them all.
        val next = reduce(state, success(points = PointEntity(10, 4, 6), badge = badge, qr = "qr"))

        assertEquals(PointEntity(10, 4, 6), next.point)
        assertEquals(badge, next.badge)
        assertEquals("qr", next.qrCode)
        assertTrue(next.gifts.isEmpty())
    }

    @Test
    fun bannedAndExpiredOnlyRaiseTheirFlagAndLogoutResetsAll() {
        val state = FanclubSessionState(point = PointEntity(5, 5, 0), qrCode = "q")

        val banned = reduce(state, FetchFanclubStartupAction.UserBanned)
        // UserBanned and UserSubscriptionHasExpired set only their own flag, Loading changes
        // nothing, and LogoutAction returns to the default state even from a banned one.
        assertEquals(state.copy(isBanned = true), banned)
        assertEquals(state.copy(isSubscriptionExpired = true), reduce(state, FetchFanclubStartupAction.UserSubscriptionHasExpired))
        assertEquals(state, reduce(state, FetchFanclubStartupAction.Loading))
        assertEquals(FanclubSessionState(), reduce(banned, LogoutAction))
    }

    private fun success(points: PointEntity, badge: BadgeEntity, qr: String?) = FetchFanclubStartupAction.Success(
        fanclub = fanclub(1),
        user = UserEntity(id = 1),
        userPlan = plan(),
        menus = emptyList(),
        points = points,
        badges = badge,
        blocks = emptyList(),
        qrCode = qr,
    )

    companion object {
        fun plan() = UserPlanEntity(1, true, true, true, true, true, true, true, true, true, true, true, true)

        // Builds a FanclubEntity with the given id and empty or null extras; SessionReducersTest
        // uses it too.
        fun fanclub(id: Int) = FanclubEntity(
            id = id, owner = MinimalUserEntity(2, "owner", ""), name = "club", isOfficial = false, isPickedUp = false,
            isMultiOwner = false, trialType = 0, coverFileUrl = "", profileCoverImageUrl = null, heroImageUrl = null,
            managerAvatarUrl = "", isOwner = false, owners = null, theme = null, tabs = null, plans = null,
            bottomTabs = null, faniBadge = null, menus = null, limitTimelineRefresh = null,
        )
    }
}
