/*
 * Session action that carries the id of a fanclub with a new notification.
 */
package jp.co.dravenex.fanicon.core.redux

data class HasNewNotificationForSideMenuClubListAction(
    val fanclubId: Int
): SessionAction()
