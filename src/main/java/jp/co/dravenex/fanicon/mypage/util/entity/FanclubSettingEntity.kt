/*
 * Immutable set of seven boolean fan club flags: six push notification toggles and one external
 * link indexing flag, compared by value.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

data class FanclubSettingEntity(
    val enablePushNotificationPost: Boolean,
    val enablePushNotificationPostOnTopic: Boolean,
    val enablePushNotificationMessage: Boolean,
    val enablePushNotificationLogin: Boolean,
    val enablePushNotificationChatMessage: Boolean,
    val enablePushNotificationChatMessageReply: Boolean,
    val enableExternalLinkIndexed: Boolean,
)
