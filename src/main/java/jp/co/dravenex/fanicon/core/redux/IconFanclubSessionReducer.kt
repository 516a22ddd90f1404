/*
 * Folds the icon fanclub actions into a new IconFanclubSessionState by copying it, never by
 * mutating it. Fetch and set actions replace a whole field. Clear actions zero one badge counter
 * and keep the rest. LogoutAction resets everything to defaults, and any other action returns the
 * same state object.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.IconBadgeEntity

object IconFanclubSessionReducer : BaseReducer<IconFanclubSessionState, CommonAction> {


    override fun reduce(state: IconFanclubSessionState, action: CommonAction): IconFanclubSessionState {
        return when (action) {
            is FetchStampForIconAction -> {
                state.copy(stamps = action.stamps)
            }
            is FetchGiftForIconAction -> {
                state.copy(gifts = action.gifts)
            }
            is SetBadgeForIconAction -> {
                state.copy(badge = action.badge)
            }

            is ClearTopicBadgeForIconAction -> {
                // Copies the nested badge so the other counters survive; for example, topic 3 and
                // fan 2 become topic 0 and fan 2.
                state.copy(badge = state.badge.copy(topicBadge = 0))
            }
            is ClearGroupChatBadgeForIconAction -> {
                state.copy(badge = state.badge.copy(groupChatBadge = 0))
            }
            is ClearFanBadgeForIconAction -> {
                state.copy(badge = state.badge.copy(fanBadge = 0))
            }
            is SetMultihostInvitationAction -> {
                state.copy(multihostInvitation = action.multihostInvitation)
            }
            is LogoutAction -> {
                IconFanclubSessionState()
            }
            else -> {
                state
            }
        }
    }
}
