package jp.co.dravenex.fanicon.core.entity

/**
 * Unread private-chat messages from one creator, and whether that creator's talk is the one open.
 */
data class UnreadTalkCountEntity(
    val user: UserEntity,
    val unreadCount: Int = 0
) {
    private var selected = false

    val isSelected: Boolean get() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
