/*
 * Pairs a chat message DTO with its absolute row index in the list.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.paging

import jp.co.dravenex.fanicon.core.data.privatechat.impl.dto.PrivateChatListMessageDTO

data class MessageWithOffset(
    val offset: Int,
    val message: PrivateChatListMessageDTO,
)
