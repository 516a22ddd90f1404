/*
 * Pure reducer that maps each CommonAction onto a new FanclubSessionState through copy, leaving
 * the input state untouched. Any action it does not recognise returns the same state. Badge
 * actions copy the badge with one field changed, and logout restores all defaults. Fanclub startup
 * outcomes either set a single flag or replace the point, badge and QR code while clearing cached
 * gifts.
 */
package jp.co.dravenex.fanicon.core.redux

object FanclubSessionReducer : BaseReducer<FanclubSessionState, CommonAction> {
    override fun reduce(state: FanclubSessionState, action: CommonAction): FanclubSessionState {
        // Badge counts change by plain arithmetic. With 3 unread information items, a minus action
        // of 2 leaves 1. The add-one action turns an unread message count of 4 into 5.
        return when (action) {
            is FetchStampAction -> state.copy(
                    stamps = action.stamps)

            is FetchGiftAction -> state.copy(
                    gifts = state.gifts.toMutableMap().apply {
                        // Incoming pages overwrite cached pages with the same key, and other
                        // cached pages are kept. For example, cached {A} merged with an action of
                        // {B} gives {A, B}, which is what lets the gift fetch skip pages already
                        // held.
                        action.gifts.forEach {
                            this[it.key] = it.value
                        }
                    })

            is SetPointAction -> state.copy(
                    point = action.point)

            is PointUsedAction -> state.copy(
                    point = state.point.use(action.usedPoint))

            is SetBadgeAction -> state.copy(
                    badge = action.badge)

            is SetNewerCardReadAction -> state.copy(
                    badge = state.badge.copy(hasNewerCard = false))

            is SetHasNewNotifications -> state.copy(
                    badge = state.badge.copy(hasNotifications = true))

            is SetTopicBadgeAction -> state.copy(
                badge = state.badge.copy(hasNewerTopic = action.hasNewTopic))

            is SetInformationBadgeAction -> state.copy(
                badge = state.badge.copy(hasNewerInformation = action.hasNewInformation))

            is SetInformationMinusUnreadCountAction -> state.copy(
                badge = state.badge.copy(unreadInformationCount = state.badge.unreadInformationCount - action.unreadCount))

            is SetOnlineAction -> state.copy(
                    online = action.online)

            is ClearNewShopBadgeAction -> state.copy(
                    badge = state.badge.copy(hasNewShopItems = false))

            is ClearNewTicketBadgeAction -> state.copy(
                    badge = state.badge.copy(hasNewTickets = false))

            is ClearNewMediaCollectionBadgeAction -> state.copy(
                    badge = state.badge.copy(hasNewCollections = false))

            is SetUnreadMessageBadgeAction -> state.copy(
                badge = state.badge.copy(unreadMessageCount = action.unreadNumber))

            is SetUnreadMessageBadgeAddOneAction -> state.copy(
                badge = state.badge.copy(unreadMessageCount = state.badge.unreadMessageCount + 1))

            is LogoutAction -> FanclubSessionState()

            is FetchFanclubStartupAction ->
                when (action) {
                    // Banned and expired outcomes only set their flag and keep every other field.
                    // Any other startup subtype falls to else and leaves the state unchanged.
                    FetchFanclubStartupAction.UserBanned -> state.copy(
                            isBanned = true)

                    // On Success the gifts are replaced with an empty map, so the next gift fetch
                    // requests every page again.
                    FetchFanclubStartupAction.UserSubscriptionHasExpired -> state.copy(
                            isSubscriptionExpired = true)

                    is FetchFanclubStartupAction.Success -> state.copy(
                            point = action.points,
                            gifts = LinkedHashMap(),
                            badge = action.badges,
                            qrCode = action.qrCode)
                else -> state
                }
            else -> state
        }
    }
}
