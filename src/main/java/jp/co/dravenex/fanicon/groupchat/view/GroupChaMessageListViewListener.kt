/*
 * Callbacks that a group chat message list reports to its host: reply-jump outcomes, the date of
 * the top visible item, list ends reached, and scroll state.
 */
package jp.co.dravenex.fanicon.groupchat.view

import java.util.Date

interface GroupChaMessageListViewListener {

    fun emptyReplyMessageCallback(replyingMessageId: Int?, originalMessageId: Int)

    fun moveToReplyMessageCallback(replyingMessageId: Int?, originalMessageId: Int)

    fun topItemVisibleCallback(date: Date)

    fun emptyForwardsIconMessageListCallback()

    fun emptyBackwardsIconMessageListCallback()

    fun scrollStateIdle()

    fun onScrollToTop()
}
