/*
 * Tests the reducers behind the common and fan stores. SessionReducer handles sid, mode and block
 * list, and FanSessionReducer handles the side menu. FanReducer combines the fan session and
 * fanclub session reducers, and IconSessionReducer handles the icon's fanclub. Each test builds a
 * state, applies one action and compares the result.
 */
package jp.co.dravenex.fanicon.core.redux

import android.app.Application
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.AccountEntity
import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserInfoEntity
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.core.room.BlockUser
import jp.co.dravenex.fanicon.core.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session reducers of the common store: [SessionReducer], [FanSessionReducer], [IconSessionReducer]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionReducersTest {

    private val user = UserEntity(id = 7, name = "u")

    /**
     * App's protocol and host are set when the test class is built, before any test body runs.
     */
    init {
        App.protocol = "http"
        App.host = "localhost"
    }

    @Test
    fun fanLoginWithoutSidKeepsTheSidButIconLoginTakesItsOwn() {
        val state = CommonSessionState(sid = "old", mode = CommonSessionState.AppMode.ICON)

        // A fan login with a null sid keeps the old sid and only switches the mode to FAN; a
        // non-null sid replaces it.
        assertEquals(CommonSessionState("old", CommonSessionState.AppMode.FAN), SessionReducer.reduce(state, LoginAction(null, user)))
        assertEquals("new", SessionReducer.reduce(state, LoginAction("new", user)).sid)
        // An icon login takes the sid it is given, even when that is null.
        val icon = SessionReducer.reduce(state, IconLoginAction(null, user, iconFanclub(), false))
        assertNull(icon.sid)
        assertEquals(CommonSessionState.AppMode.ICON, icon.mode)
    }

    @Test
    fun blockListIsReplacedWithDistinctIdsInOrder() {
        val state = CommonSessionState(sid = "s", blockUserList = listOf(1, 2))

        // Ids 3, 5, 3 become 3, 5: duplicates are dropped, first-seen order is kept, and the
        // earlier 1, 2 are replaced.
        val next = SessionReducer.reduce(state, SetBlockUserAction(listOf(BlockUser(3), BlockUser(5), BlockUser(3))))

        assertEquals(listOf(3, 5), next.blockUserList)
        // LogoutAction clears the whole session, block list included.
        assertEquals(CommonSessionState(), SessionReducer.reduce(next, LogoutAction))
    }

    @Test
    fun sideMenuNotificationFlagsOnlyTheMatchingClub() {
        val menu = SideMenuEntity(
            UserInfoEntity(1, "u", ""), AccountEntity(null, null),
            listOf(club(1, false), club(2, false)), null, emptyList(), null,
        )
        val state = FanSessionState(sideMenu = menu)

        // Only the club with id 2 gets its notification flag; club 1 stays false.
        val next = FanSessionReducer.reduce(state, HasNewNotificationForSideMenuClubListAction(2))

        assertEquals(listOf(false, true), next.sideMenu!!.fanclubs.map { it.hasNotifications })
        val noMenu = FanSessionState(user = user)
        // With no side menu, the action leaves the state as it was.
        assertEquals(noMenu, FanSessionReducer.reduce(noMenu, HasNewNotificationForSideMenuClubListAction(2)))
    }

    @Test
    fun fanReducerRunsBothSubReducersAndClearFanclubKeepsTheUser() {
        // One FanState with a user and fanclub in its session and a banned flag in its fanclub
        // session.
        val state = FanState().let {
            it.copy(
                sessionState = it.sessionState.copy(user = user, fanclub = FanclubSessionReducerTest.fanclub(3)),
                fanclubSessionState = it.fanclubSessionState.copy(isBanned = true),
            )
        }

        // ClearFanclubAction drops the fanclub but keeps the user.
        val cleared = FanReducer.reduce(state, ClearFanclubAction)
        assertEquals(user, cleared.sessionState.user)
        assertNull(cleared.sessionState.fanclub)

        // LogoutAction reaches both sub-states, so each returns to its default.
        val loggedOut = FanReducer.reduce(state, LogoutAction)
        assertEquals(FanSessionState(), loggedOut.sessionState)
        assertEquals(FanclubSessionState(), loggedOut.fanclubSessionState)
    }

    @Test
    fun openingOrThemingAMissingIconFanclubLeavesItNull() {
        val empty = IconSessionState()
        // Opening with no icon fanclub leaves fanclub null instead of creating one.
        assertNull(IconSessionReducer.reduce(empty, OpenFanclubAction).fanclub)

        val withClub = IconSessionReducer.reduce(empty, SetIconFanclubAction(iconFanclub()))
        // Once a fanclub is set, OpenFanclubAction gives it OPEN status, even though it was built
        // with a null status.
        assertEquals(Const.FanclubStatus.OPEN, IconSessionReducer.reduce(withClub, OpenFanclubAction).fanclub!!.status)
    }

    private fun club(id: Int, notified: Boolean) =
        AppStartupService.FanclubInfoDTO(id, "c$id", MinimalUserEntity(id, "o", ""), notified)

    private fun iconFanclub() = IconFanclubEntity(
        id = 3, owner = MinimalUserEntity(2, "o", ""), name = "club", status = null, isOfficial = false,
        isPickedUp = false, isMultiOwner = false, trialTypeString = null, trialType = 0, question = null,
        coverFileUrl = "", profileCoverImageUrl = null, heroImageUrl = null, managerAvatarUrl = "", isOwner = true,
        owners = null, theme = null, isBigIcon = null, tabs = null, plans = emptyList(), bottomTabs = null,
        promotionImageUrls = null, faniBadge = null, menus = null, limitTimelineRefresh = null,
    )
}
