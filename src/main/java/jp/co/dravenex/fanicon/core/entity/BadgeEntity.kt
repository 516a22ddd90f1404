/*
 * Badge state for indicators: the message count and lot flag are fixed at construction, while the
 * new-content flags and information count stay mutable after creation.
 */
package jp.co.dravenex.fanicon.core.entity

data class BadgeEntity(
    val unreadMessageCount: Int = 0,
    val isLotOpen: Boolean = false,

    var hasNewerTopic: Boolean = false,
    var hasNewerInformation: Boolean = false,
    var hasNewerCard: Boolean = true,
    var hasNotifications: Boolean = false,
    var hasNewShopItems: Boolean = false,
    var hasNewTickets: Boolean = false,
    var hasNewCollections: Boolean = false,

    var unreadInformationCount: Int = 0,
) {
    /**
     * Any nonzero count is treated as unread, including negative values.
     */
    fun hasUnReadMessage(): Boolean {
        return unreadMessageCount != 0
    }
}
