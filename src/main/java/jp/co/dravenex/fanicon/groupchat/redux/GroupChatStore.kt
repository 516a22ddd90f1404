/*
 * Group chat store: every action is passed to GroupChatReducer, and reset hands a copy of the
 * current state to originalState before calling the base reset.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.redux.BaseStore

class GroupChatStore :
    BaseStore<GroupChatState, GroupChatAction>(GroupChatState()) {

    override fun reduce(state: GroupChatState, action: GroupChatAction): GroupChatState =
        GroupChatReducer.reduce(state, action)

    override fun reset() {

        // The copy clears only appointedMessageId, and nothing is passed on when currentState is
        // null.
        currentState?.copy(
            appointedMessageId = null
        )?.let { originalState.accept(it) }
        super.reset()
    }
}
