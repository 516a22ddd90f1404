package jp.co.dravenex.fanicon.core.data.privatechat.api.model

/**
 * A filter of the creator's talk list, as GET icon/messages2/filters lists it. The list request
 * sends the ids of the selected filters; name is what the filter dialog shows.
 */
data class PrivateChatListFilter(
    val id: Int,
    val name: String,
)
