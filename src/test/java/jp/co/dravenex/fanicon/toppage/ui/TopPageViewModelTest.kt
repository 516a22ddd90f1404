/*
 * Each test builds a TopPageViewModel for fan club 1 with TestBackend signed in as user 3, keeps
 * the LiveData under test observed forever so it produces values, and drains the main looper
 * before reading them. The notification test polls with TestBackend.waitFor, idling the looper on
 * each try, because the fetch and the reads answer only after the backend replies. The sign-in is
 * cleared after every test.
 */
package jp.co.dravenex.fanicon.toppage.ui

import android.app.Application
import android.os.Looper
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.AccountEntity
import jp.co.dravenex.fanicon.core.entity.BadgeEntity
import jp.co.dravenex.fanicon.core.entity.OnLineEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.entity.TabEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.UserInfoEntity
import jp.co.dravenex.fanicon.stubserver.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fan club's top page: highlight tabs from menu and badge, who counts as online, reading a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopPageViewModelTest {
    /**
     * Ten titles, so every tab type from 0 to 9 has one; the check on tab5 below shows a tab takes
     * its title by its type.
     */
    private val titles = Array(10) { "tab$it" }
    /**
     * Signing in runs in the same initializer, just before the view model is built.
     */
    private val vm = run { TestBackend.signIn(3); TopPageViewModel(1, titles) }

    @After
    fun signOut() = TestBackend.signIn(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabsShowTheirBadgeAndTheLotTabIsActiveWhileALotIsOpen() {
        // An empty observer keeps the LiveData active; an inactive derived LiveData may never
        // compute a value.
        val tabs = vm.highlightTabStateLiveData.also { it.observeForever { } }
        vm.sideMenuEntity = SideMenuEntity(UserInfoEntity(3, "Yui", ""), AccountEntity(null, null), emptyList(),
            listOf(TabEntity(0), TabEntity(5), TabEntity(4), TabEntity(9)), emptyList(), null)
        // As the assertions show, unread messages badge tab type 5 and an open lot makes type 4
        // active, while types 0 and 9 stay plain.
        vm.badge = BadgeEntity(unreadMessageCount = 2, isLotOpen = true, hasNewerCard = false)
        idle()
        val byType = tabs.value!!.associateBy { it.tabType }
        assertEquals(listOf(false, true, false, false), listOf(0, 5, 4, 9).map { byType.getValue(it).showBadge })
        assertEquals(listOf(false, false, true, false), listOf(0, 5, 4, 9).map { byType.getValue(it).isActive })
        assertEquals("tab5", byType.getValue(5).title)

        // With the unread count at 0, the badge on type 5 goes off; the other flags take their
        // defaults.
        vm.badge = BadgeEntity(unreadMessageCount = 0)
        idle()
        assertEquals(false, tabs.value!!.single { it.tabType == 5 }.showBadge)
    }

    @Test
    fun onlyOwnersSeenInTheLast15MinutesAreOnline() {
        val online = vm.onlineLiveData.also { it.observeForever { } }
        // Owner 1 was seen 10 minutes ago and counts as online. Owner 2 was seen 15 minutes (900
        // 000 ms) before this timestamp, which is a little more by the time of the check, and is
        // out. Owner 4 has no last login and is out as well.
        val now = System.currentTimeMillis()
        vm.setOnline(OnLineEntity(isOnline = true, owners = listOf(
            UserEntity(id = 1, lastLogin = Date(now - 600_000)),
            UserEntity(id = 2, lastLogin = Date(now - 900_000)),
            UserEntity(id = 4, lastLogin = null),
        )))
        assertEquals(listOf(1), online.value!!.owners.map { it.id })
    }

    @Test
    fun aReadNotificationLeavesTheListAndAFailedReadShowsAnError() {
        val state = vm.topPageUiStateLiveData.also { it.observeForever { } }
        // Collects every message id the view model emits, in order.
        val toasts = mutableListOf<Int>().also { list -> vm.toastMsg.observeForever { list += it } }
        vm.fetchTopPage()
        // Polls until the first page state arrives, running posted work on each try.
        TestBackend.waitFor { idle(); state.value != null }
        val id = state.value!!.inAppNotifications.first().notificationEntity.id
        val before = state.value!!.inAppNotifications.size

        var done = false
        // The callback runs once the read has been handled, which ends the wait below.
        vm.readInAppNotification(id) { done = true }
        TestBackend.waitFor { idle(); done }
        assertEquals(before - 1, state.value!!.inAppNotifications.size)

        // The seed is not expected to hold this id. Reading it fails, leaves the list at before −
        // 1, and emits only the network error message.
        vm.readInAppNotification(987_654) { }
        TestBackend.waitFor { idle(); toasts.isNotEmpty() }
        assertEquals(listOf(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror), toasts)
        assertEquals(before - 1, state.value!!.inAppNotifications.size)
    }
}
