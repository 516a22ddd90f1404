/*
 * Turns group-chat events into UI work on the chat fragment, such as popups, dialogs, toasts,
 * reply-target changes, member cards, scroll requests and previews. Each event enters through
 * onChanged and is dropped unless the owner is at least RESUMED. The when branch then acts on the
 * fragment directly, dispatches an action to GroupChatStore or App.commonStore, or launches a
 * coroutine for the popup, preview and gift helpers. Event types not listed in the when pass
 * through with no effect.
 */
package jp.co.dravenex.fanicon.groupchat

import android.app.AlertDialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.ClickConfirmDeleteMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickGiftMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickGoBackOriginalMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickHighlightItemEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickPopupMenuOtherMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyButtonEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyUserEvent
import jp.co.dravenex.fanicon.groupchat.util.Const
import jp.co.dravenex.fanicon.groupchat.util.DeleteMessageSuccessEvent
import jp.co.dravenex.fanicon.groupchat.util.EmptyIconMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.LongClickOtherUserEvent
import jp.co.dravenex.fanicon.groupchat.util.LongClickOwnMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ShowLoadingDialogEvent
import jp.co.dravenex.fanicon.groupchat.util.UpdateNeednessScrollMessageEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * グループチャットイベントオブザーバー
 */
class GroupChatEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: GroupChatContentFragment,
    private val groupChatStore: GroupChatStore,
    private val fanclub: FanclubEntity
) : Observer<Event> {

    override fun onChanged(event: Event) {
        // Events arriving while paused or stopped are discarded, not deferred, so no dialog or
        // toast is raised behind another screen.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        when (event) {
            is ShowLoadingDialogEvent -> {
                // ローディング表示
                if (fragment.indicator == null) {
                    // The loading dialog is created once and cached on the fragment; with no
                    // activity attached nothing is created, and the safe call below then shows
                    // nothing.
                    fragment.activity?.let {
                        fragment.indicator = Dialog.getLoadingDialog(it)
                    }
                }
                fragment.indicator?.show()
            }
            is LongClickOwnMessageEvent -> {
                // This standalone main-thread scope has no link to the fragment lifecycle, so
                // these popups are not cancelled with the view, unlike the highlight and gift
                // branches below.
                CoroutineScope(Dispatchers.Main).launch {
                    showOwnMessagePopup(
                        event,
                        fanclub,
                        fragment,
                        groupChatStore
                    )
                }
            }
            is ClickPopupMenuOtherMessageEvent -> {
                CoroutineScope(Dispatchers.Main).launch {
                    showOtherMessagePopup(event, fanclub, fragment)
                }
            }
            is ClickConfirmDeleteMessageEvent -> {
                // 自分が送ったメッセージを消す
                var builder = AlertDialog.Builder(fragment.context)
                // Cancel is given a null listener, so tapping it only dismisses the dialog.
                builder = builder
                    .setTitle(R.string.common_alerttitledelete)
                    .setMessage(R.string.common_alertmessagedelete)
                    .setPositiveButton(
                        R.string.common_alertactiondelete,
                        DeleteConfirmedClickListener(
                            groupChatStore,
                            fanclub,
                            event
                        )
                    )
                    .setNegativeButton(R.string.common_cancel, null)
                // Not cancelable, so the dialog closes only through the delete or cancel button;
                // deletion runs in DeleteConfirmedClickListener.
                builder.setCancelable(false).show()
            }
            is LongClickOtherUserEvent -> {
                CoroutineScope(Dispatchers.Main).launch {
                    showMuteBlockWindow(event, fanclub)
                }
            }
            is ClickReplyButtonEvent -> {
                // 返信ボタン押下
                if (App.commonStore.isStrictFan()) {
                    // The greeting-stamp check applies only to strict fans; other users go
                    // straight to setting the reply target.
                    val groupChatState = groupChatStore.currentState
                    // Comparing with false lets a null state fall through to the dispatch below
                    // instead of opening the dialog.
                    if (groupChatState?.hasShownHelloStamp == false) {
                        // あいさつスタンプがまだ表示されていない場合はダイアログを表示
                        fragment.showGroupChatHelloStampDialog()
                        // Returning here means this tap does not set any reply target.
                        return
                    }
                }
                // The reply target is set through the store here, while ClickReplyUserEvent goes
                // through the fragment.
                groupChatStore.dispatch(
                    GroupChatActionCreator.createSetReplyTargetMessageAction(
                        event.message
                    )
                )
            }
            is ClickReplyUserEvent -> {
                // This is the same fragment entry point that TalkButtonEventObserver uses.
                fragment.tryToSetReplyTargetUser(event.user)
            }
            is ClickReplyEvent -> {
                // Passes both the replying message's id and the target message, and names the
                // REPLY_TARGET zone as the place to show it.
                fragment.showReplyTargetMessage(
                    uiZone = Const.UIZone.REPLY_TARGET,
                    replyingMessageId = event.replyingMessageId,
                    message = event.replyTargetMessage
                )
            }
            is ClickMemberEvent -> {
                // Fans get the regular member card, whose action is converted with singleOrError
                // before dispatch; everyone else gets the icon member card, dispatched as is with
                // showTalkButton set to true.
                if (App.commonStore.isFan()) {
                    // ファン
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createShowMemberCardAction(
                            fanclubId = fanclub.id,
                            userId = event.userId
                        ).singleOrError()
                    )
                } else {
                    // 非ファン
                    App.commonStore.dispatch(
                        CommonEventActionCreator.createShowIconMemberCardAction(
                            fanclubId = fanclub.id,
                            userId = event.userId,
                            showTalkButton = true
                        )
                    )
                }
            }
            is UpdateNeednessScrollMessageEvent -> {
                // This only records the scroll request and its forceScroll flag in the store;
                // nothing scrolls here.
                groupChatStore.dispatch(
                    GroupChatActionCreator.createUpdateNeednessScrollMessageAction(
                        event.forceScroll
                    )
                )
            }
            is DeleteMessageSuccessEvent -> {
                // requireContext throws IllegalStateException if the fragment is detached.
                showToast(fragment.requireContext(), R.string.common_deletesucceeded)
            }
            is EmptyIconMessageEvent -> {
                // Unlike the delete dialog, this one keeps the default cancelable behaviour and
                // has only a dismissing OK button.
                val message = fragment.getString(R.string.groupchat_noposterror)
                AlertDialog.Builder(fragment.context)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_ok, null)
                    .show()
            }
            is ClickHighlightItemEvent -> {
                // The view lifecycle scope cancels this preview if the fragment's view is
                // destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    showHighlightPreview(
                        fragment,
                        event
                    )
                }
            }
            is ClickGiftMessageEvent -> {
                // A new handler is built for each click and invoked once, inside the view
                // lifecycle scope.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    GroupChatGiftClickHandler(
                        fragment,
                        event,
                        groupChatStore
                    ).invoke()
                }
            }
            is ClickGoBackOriginalMessageEvent -> {
                // The list jumps using only the original message id; the first argument is left
                // null.
                fragment.binding.groupchatMessageList.gotoOriginalMessage(
                    null,
                    event.goBackOriginalMessageId
                )
            }
        }
    }
}
