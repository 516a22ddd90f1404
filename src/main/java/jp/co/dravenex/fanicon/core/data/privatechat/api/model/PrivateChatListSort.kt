/*
 * Sort orders for the private chat list, each holding its string key in type.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.api.model

enum class PrivateChatListSort(
    val type: String
) {
    UPDATED_AT("updatedAt"), // 更新日時順
    POINT("point"), // ポイント順
    LOGIN("login"), // ログイン順
    MEMBERSHIP_CARD("membershipCard"), // メンバーシップ順
    BIRTHDAY("birthday"), // 誕生日順
    ;
}
