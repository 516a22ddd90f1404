/*
 * Two helpers pass a session's fanclubId to FanMainActivity to register super-stamp fetching. The
 * group-chat one suspends and also takes the navigation controller; the other does not.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.common.android.navigation.BottomNavigationController
import jp.co.dravenex.fanicon.core.entity.UserFanclubSessionIdEntity

private suspend fun registerGroupChatSuperStamps(
    activity: FanMainActivity,
    controller: BottomNavigationController,
    session: UserFanclubSessionIdEntity
) {
    activity.registerFetchGroupChatSuperStamps(controller, session.fanclubId)
}

private fun registerOtherSuperStamps(
    activity: FanMainActivity, session: UserFanclubSessionIdEntity
) {
    activity.registerFetchOtherSuperStamps(session.fanclubId)
}
