/*
 * Holds at most one notification; null means none is held.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.NotificationEntity

data class NotificationState(val notification: NotificationEntity? = null) : BaseState
