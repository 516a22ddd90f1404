/*
 * Turns callbacks from the group chat message list into store dispatches and updates to the
 * floating date label. Reaching the top sets a loading flag. Empty pages fetch backwards or
 * forwards from the oldest or newest loaded message. The two reply buttons either fetch the
 * original message or move to an appointed message. topItemVisibleCallback shows the date label,
 * and scrollStateIdle schedules it to fade out. These two share fragment.hideJob, so showing the
 * label cancels a pending hide.
 */
package jp.co.dravenex.fanicon.groupchat

import android.view.View

import androidx.lifecycle.lifecycleScope

import java.util.Date

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.util.DateTimeUtil
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.view.GroupChaMessageListViewListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupChatMessageListListener(
    private val groupChatStore: GroupChatStore,
    private val fanclub: FanclubEntity,
    private val fragment: GroupChatContentFragment) : GroupChaMessageListViewListener {

    override fun onScrollToTop() {
        // set "loading older IconMessage" flag.
        groupChatStore.dispatch(GroupChatActionCreator.createSetLoadingOlderMessageStatusAction())
    }

    // 最古取得（IconMessage0件だが上にページがある）
    override fun emptyBackwardsIconMessageListCallback() {
        // The backwards fetch is anchored on the oldest loaded message. With no state or an empty
        // list, the id falls back to 0.
        val messageId = groupChatStore.currentState?.messageList?.firstOrNull()?.id ?: 0
        groupChatStore.dispatch(
            GroupChatActionCreator.createFetchLatestIconMessageAction(fanclub.id, messageId,
                GroupChatActionCreator.FetchDirection.BACKWARDS
            ).toObservable()
        )
    }
    // 最新取得（IconMessage0件だが下にページがある）
    override fun emptyForwardsIconMessageListCallback() {
        // The forwards fetch is anchored on the newest loaded message. A missing state or empty
        // list again gives 0.
        val messageId = groupChatStore.currentState?.messageList?.lastOrNull()?.id ?: 0
        groupChatStore.dispatch(
            GroupChatActionCreator.createFetchLatestIconMessageAction(
                fanclub.id,
                messageId,
                GroupChatActionCreator.FetchDirection.FORWARDS
            ).toObservable()
        )
    }

    // 「返信元」コメントボタンタップで元メッセージ読み込み
    override fun emptyReplyMessageCallback(
        replyingMessageId: Int?,
        originalMessageId: Int
    ) {
        // Nothing is dispatched unless the common store holds a session fanclub. Its id is used
        // here, not the constructor's fanclub. replyingMessageId is passed as
        // backToOriginalMessageId.
        App.commonStore.currentState?.session?.fanclub?.let { sessionFanclub ->
            groupChatStore.dispatch(
                GroupChatActionCreator.createFetchAppointedMessageAction(
                    fanclubId = sessionFanclub.id,
                    appointedMessageId = originalMessageId,
                    backToOriginalMessageId = replyingMessageId
                )
            )
        }
    }

    // 「返信先」コメントボタンタップで返信メッセージ読み込み
    override fun moveToReplyMessageCallback(
        replyingMessageId: Int?,
        originalMessageId: Int
    ) {
        // SEQUENTIAL mode dispatches the two actions in the listed order: the go-back id is
        // cleared first, then the appointed pair is set.
        groupChatStore.dispatch(
            BaseStore.DispatchMode.SEQUENTIAL,
            GroupChatActionCreator.createClearGoBackOriginalMessageIdAction(),
            GroupChatActionCreator.createSetAppointedMessageIdAction(
                originalMessageId,
                replyingMessageId
            )
        )
    }

    /**
     * Reads fragment.binding anew on every access instead of holding a reference.
     */
    private val binding get() = fragment.binding

    override fun topItemVisibleCallback(date: Date) {
        val context = fragment.requireContext()
        binding.groupchatMsgDateText.text = DateTimeUtil.getChatDateLabel(date, context)
        // Stops any running fade so that the label stays at full alpha.
        binding.groupchatMsgDate.animate().cancel()
        binding.groupchatMsgDate.visibility = View.VISIBLE
        binding.groupchatMsgDate.alpha = 1.0f
        // Cancels a pending idle hide, so an earlier idle timer cannot hide a label shown during a
        // new scroll.
        fragment.hideJob?.cancel()
    }

    override fun scrollStateIdle() {
        // Fade out the date label after the list has been idle for a second
        fragment.hideJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            // Checked after the delay, because the fragment may have been detached or hidden
            // during that second.
            if (fragment.isAdded && fragment.isVisible) {
                binding.groupchatMsgDate?.animate()
                    ?.alpha(0.0f)
                    ?.setDuration(200L)
                    ?.withEndAction {
                        // The label becomes GONE only after the 200 ms fade ends.
                        // topItemVisibleCallback restores visibility and alpha 1.
                        binding.groupchatMsgDate.visibility = View.GONE
                    }
            }
        }
    }

}
