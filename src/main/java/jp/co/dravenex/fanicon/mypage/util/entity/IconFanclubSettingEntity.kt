/*
 * Immutable set of seven boolean icon-side flags covering notifications, tweeting, dark theme and
 * bank information, with value-based equality and copy.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

data class IconFanclubSettingEntity(
    val enableNotificationTalkForIcon: Boolean,
    val enableNotificationBirthdayForIcon: Boolean,
    val enableNotificationNewRegisteredForIcon: Boolean,
    val enableNotificationEveryGroupChat: Boolean,
    val enableTwitterTweetForCard: Boolean,
    val enableDarkTheme: Boolean,
    val enableBankInformation: Boolean
)
