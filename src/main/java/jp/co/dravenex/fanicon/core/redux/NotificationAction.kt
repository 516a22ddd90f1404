/*
 * Sealed base that ReceiveNotificationAction extends, making it a CommonAction.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class NotificationAction : CommonAction
