/*
 * InAppNotificationEvent that wraps the clicked notification's NotificationEntity for its
 * listeners.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.entity.NotificationEntity

data class InAppNotificationClickedEvent(val notificationEntity: NotificationEntity) :
    InAppNotificationEvent()
