/*
 * Carries a nullable notification; null leaves the reducer's stored notification empty.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.NotificationEntity

data class ReceiveNotificationAction(val notification: NotificationEntity?): NotificationAction()
