/*
 * Actions visible only inside this module, grouped under one sealed subtype.
 */
package jp.co.dravenex.fanicon.groupchat.redux

internal sealed class GroupChatInternalAction : GroupChatAction() {
    /**
     * The internal constructor keeps creation of this action inside the module.
     */
    class LoadInitialMessagesAction internal constructor(
        val fanclubId: Int,
    ) : GroupChatInternalAction()

    data object ObserverBlockedUsersAction : GroupChatInternalAction()
}
