/*
 * Maps the icon badge response DTO to IconBadgeEntity by passing nine same-named values straight
 * across, and the JvmName annotation fixes the class name Java callers see.
 */
@file:JvmName("BadgeEntityKt")

package jp.co.dravenex.fanicon.core.entity

fun IconBadgeResponseDTO.asDomainModel(): IconBadgeEntity {
    return IconBadgeEntity(
        hasNewerCardComment = hasNewerCardComment,
        unreadMessageCount = unreadMessageCount,
        unreadChatMessageCount = unreadChatMessageCount,
        newTopicCommentCount = newTopicCommentCount,
        newTopicCount = newTopicCount,
        hasNewerInformation = hasNewerInformation,
        newCoreFanCount = newCoreFanCount,
        newShopSaleCount = newShopSaleCount,
        newLotDrawCount = newLotDrawCount
    )
}
