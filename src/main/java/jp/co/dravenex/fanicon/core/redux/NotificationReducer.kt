/*
 * Stores a received notification, nulls it on clear, and returns other states unchanged.
 */
package jp.co.dravenex.fanicon.core.redux

object NotificationReducer : BaseReducer<NotificationState, CommonAction> {
    override fun reduce(state: NotificationState, action: CommonAction) =
            when (action) {
                is ReceiveNotificationAction -> state.copy(notification = action.notification)
                is ClearNotificationAction -> state.copy(notification = null)
                else -> state
            }
}
