/*
 * Supplies the color and icon resource ID used for notifications.
 */
package jp.co.dravenex.fanicon.core.common.android.notification

interface NotificationUtil {
    val notificationColor: Int
    val notificationIconResId: Int
}
