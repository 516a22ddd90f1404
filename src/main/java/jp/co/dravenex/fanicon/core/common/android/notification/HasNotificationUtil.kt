/*
 * Lets an owner supply the shared NotificationUtil instance.
 */
package jp.co.dravenex.fanicon.core.common.android.notification

interface HasNotificationUtil {
    val notificationUtil: NotificationUtil
}
