/*
 * Reacts to input-bar events on the group chat screen by dispatching store actions, changing the
 * preview area or launching helpers. It is generic over T but casts every value to
 * FaniconInputEvent, so it should only observe a source of those events, such as
 * FaniconInputLiveData. Events are dropped unless the lifecycle owner is resumed. A hide-keyboard
 * event is handled for any page, while every other event must name the group chat page. Gift and
 * stamp selection open the shared preview and clear any image, and image selection closes that
 * preview.
 */
package jp.co.dravenex.fanicon.groupchat

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClearReplyTarget
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClickReplyContainerEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputClickStampButtonEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputHideKeyboard
import jp.co.dravenex.fanicon.core.view.input.FaniconInputLackPointEvnet
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent

import kotlinx.coroutines.launch

class FaniconInputObserver<T : Any> (
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: GroupChatContentFragment,
    private val groupChatStore: GroupChatStore,
    private val fanclub: FanclubEntity
) : Observer<T> {
    override fun onChanged(value: T) {

        // Events arriving in any state other than RESUMED are discarded here, not kept for later.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // A value of any other type makes this cast throw ClassCastException.
        val event = value as FaniconInputEvent

        // This is checked before the page filter, so it applies whatever page the event carries;
        // performClick runs the close button's own listener rather than repeating its steps.
        if (event is FaniconInputHideKeyboard) {
            fragment.binding.groupchatInput.hideKeyboard()
            fragment.binding.btnPreViewClose.performClick()
            return
        }

        // Events tagged with any other input page are ignored from here on.
        if (event.page != Const.InputPage.GROUPCHAT) return

        if (event is FaniconInputUpdateTextEvent) {
            groupChatStore.dispatch(GroupChatActionCreator.createSetTextMessageDataAction(event.message))
        } else if (event is FaniconInputSendTextEvent) {
            groupChatStore.dispatch(GroupChatActionCreator.createSetSendingMessageAction())
        } else if (event is FaniconInputSelectImageEvent) {
            fragment.binding.lyPreview.gone()
            groupChatStore.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(event.image))
        } else if (event is FaniconInputCancelImageEvent) {
            // Cancelling an image hides its preview and clears the image from the message data.
            fragment.showHideImagePreview(false, null)
            groupChatStore.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(null))
        } else if (event is FaniconInputConfirmImageSelectedEvent) {
            // Confirming an image clears the gift and stamp data but leaves the image data set.
            fragment.binding.lyPreview.gone()
            // プレビューを閉じる際は要素の初期化を全行う
            groupChatStore.dispatch(GroupChatActionCreator.createSetGiftMessageDataAction(null))
            groupChatStore.dispatch(GroupChatActionCreator.createSetStampMessageDataAction(null))
        } else if (event is FaniconInputSendStampEvent) {
            // set the stamp as message data, then send it, in this order
            groupChatStore.dispatch(BaseStore.DispatchMode.SEQUENTIAL, GroupChatActionCreator.createSetStampMessageDataAction(event.stamp), GroupChatActionCreator.createSetSendingMessageAction())
        } else if (event is FaniconInputCancelGiftEvent) {
            fragment.binding.lyPreview.gone()
            groupChatStore.dispatch(GroupChatActionCreator.createSetGiftMessageDataAction(null))
        } else if (event is FaniconInputLackPointEvnet) {

            // The launcher object is invoked as a function inside the fragment view's lifecycle
            // scope, so the work is cancelled if that view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {

                LackingPointDialogLauncher(fragment, fanclub)()
            }
        } else if (event is FaniconInputClearReplyTarget) {
            groupChatStore.dispatch(GroupChatActionCreator.createSetReplyTargetMessageAction(null))
        } else if (event is FaniconInputClickReplyContainerEvent) {
            // Reads the reply target's user id from the current state; if the state, target, user
            // or id is null, no ClickMemberEvent is sent.
            val id = groupChatStore.currentState?.replyTarget?.user?.id
            id?.let {
                ClickMemberEvent(it).send()
            }
        } else if (event is FaniconInputSelectGiftEvent) {
            // プレビューを開くときは要素の初期化を全行う
            fragment.binding.lyPreview.visible()

            fragment.binding.stampPreview.loadFitCenterImage(event.gift.i18nImageUrl)
            // When isIcon() is true the anonymous tips are removed from layout; otherwise they are
            // shown with the gift preview.
            if (App.commonStore.isIcon()) {
                fragment.binding.anonymousTipsLayout.gone()
            } else {
                fragment.binding.anonymousTipsLayout.visible()
            }

            groupChatStore.dispatch(GroupChatActionCreator.createSetGiftMessageDataAction(event.gift))
            // 同時にimageの初期化も行う
            fragment.showHideImagePreview(false, null)
            groupChatStore.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(null))
        } else if (event is FaniconInputSelectStampEvent) {
            // プレビューを開くときは要素の初期化を全行う
            fragment.binding.lyPreview.visibility = View.VISIBLE
            fragment.binding.stampPreview.loadFitCenterImage(event.stamp.imageUrl)
            if (App.commonStore.isIcon()) {
                fragment.binding.anonymousTipsLayout.gone()
            } else {
                // Unlike the gift case, the tips are never shown for a stamp; invisible keeps
                // their space in layout, whereas gone frees it.
                fragment.binding.anonymousTipsLayout.invisible()
            }

            fragment.showHideImagePreview(false, null)
            groupChatStore.dispatch(GroupChatActionCreator.createSetImageMessageDataAction(null))
        } else if (event is FaniconInputClickStampButtonEvent) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {

                // Runs in the view lifecycle scope, like the lack-point dialog, so it stops when
                // the view is destroyed.
                InputViewGiftSourceHandler(fragment, groupChatStore)()
            }
        }
    }
}
