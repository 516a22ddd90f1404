package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.api.BaseApiResponse

/**
 * Badge counts of the creator's screens.
 */
data class IconBadgeEntity(
    val hasNewerCardComment: Boolean = false,
    val unreadMessageCount: Int = 0,
    val unreadChatMessageCount: Int = 0,
    val newTopicCommentCount: Int = 0,
    val newTopicCount: Int = 0,
    val hasNewerInformation: Boolean = false,
    val newCoreFanCount: Int = 0,
    val newShopSaleCount: Int = 0,
    val newLotDrawCount: Int = 0,
    val topicBadge: Int = 0,
    val groupChatBadge: Int = 0,
    val fanBadge: Int = 0
)

/**
 * Response of the creator badge API.
 */
data class IconBadgeResponseDTO(
    override val ok: Int?,
    override val ng: Int?,
    override val error: ErrorEntity?,
    val hasNewerCardComment: Boolean = false,
    val unreadMessageCount: Int = 0,
    val unreadChatMessageCount: Int = 0,
    val newTopicCommentCount: Int = 0,
    val newTopicCount: Int = 0,
    val hasNewerInformation: Boolean = false,
    val newCoreFanCount: Int = 0,
    val newShopSaleCount: Int = 0,
    val newLotDrawCount: Int = 0
) : BaseApiResponse
