/*
 * Turns input events from the chat input bar into changes on the PrivateChatFragment's views and
 * view model. An event is handled only while the lifecycle owner is RESUMED and the event is
 * tagged for the TALK page; every other event is dropped. The when block then picks a branch by
 * the event's concrete type. Selecting a stamp or a gift shows the shared preview and clears the
 * other attachment kinds. Other branches open a dialog, launch the crop activity through the
 * fragment's launcher, or update the send status.
 */
package jp.co.dravenex.fanicon.privatechat

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputHideKeyboard
import jp.co.dravenex.fanicon.core.view.input.FaniconInputLackPointEvnet
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendVideoEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputUpdateTextEvent
import jp.co.dravenex.fanicon.core.view.videocrop.VideoCropActivity

class InputEventObserver<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PrivateChatFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // Events arriving in any state other than RESUMED are discarded, not deferred until the
        // screen resumes.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED
        ) return

        // The cast throws ClassCastException if this observer receives a value that is not a
        // FaniconInputEvent.
        val event = value as FaniconInputEvent

        // Events tagged with any other page belong to a different input screen and are ignored
        // here.
        if (event.page != Const.InputPage.TALK) return

        when {

            event is FaniconInputHideKeyboard -> {
                fragment.binding.priatechatInput.hideKeyboard()
                // Performing the click runs whatever close logic the preview close button's
                // listener holds, alongside hiding the keyboard.
                fragment.binding.btnPreViewClose.performClick()
            }

            event is FaniconInputUpdateTextEvent -> {
                fragment.viewModel.createUpdateTextMessageDataAction(event.message)
            }

            event is FaniconInputSelectImageEvent -> {
                fragment.showSendImageConfirmDialog(
                    Const.MediaType.IMAGE,
                    event.image,
                    null
                )
            }

            event is FaniconInputCancelImageEvent -> {
                // Hides the image preview and clears the pending image in the view model, so the
                // two stay consistent.
                fragment.binding.imagePreviewLayout.gone()
                fragment.viewModel.createUpdateImageMessageDataAction(null)
            }

            event is FaniconInputSendVideoEvent -> {
                val intent =
                    Intent(fragment.requireContext(), VideoCropActivity::class.java).apply {
                        // The crop activity receives the video's absolute file path and autoPlay
                        // set to false. Its result returns through the fragment's
                        // getVideoThumbnail launcher.
                        putExtra("videoUrl", event.video.absolutePath)
                        putExtra("autoPlay", false)
                    }
                fragment.getVideoThumbnail.launch(intent)
            }

            event is FaniconInputSendStampEvent -> {
                fragment.viewModel.sendMsg()
            }

            event is FaniconInputSelectGiftEvent -> {
                fragment.binding.lyPreview.visible()
                // The gift is shown in the same lyPreview and stampPreview views that stamps use,
                // so it replaces any stamp image already shown there.
                fragment.binding.stampPreview.loadFitCenterImage(event.gift.i18nImageUrl)
                fragment.viewModel.createUpdateGiftMessageDataAction(event.gift)
                // 他の添付系はもろもろ消す
                fragment.binding.imagePreviewLayout.gone()
                fragment.viewModel.createUpdateImageMessageDataAction(null)
                fragment.viewModel.createUpdateStampMessageDataAction(null)
            }

            event is FaniconInputSelectStampEvent -> {
                fragment.binding.lyPreview.visible()
                // Mirrors the gift branch: the stamp takes over the shared preview, and both the
                // image and the gift are cleared before the stamp is stored.
                fragment.binding.stampPreview.loadFitCenterImage(event.stamp.imageUrl)
                fragment.binding.imagePreviewLayout.gone()
                fragment.viewModel.createUpdateImageMessageDataAction(null)
                fragment.viewModel.createUpdateGiftMessageDataAction(null)
                fragment.viewModel.createUpdateStampMessageDataAction(event.stamp)
            }

            event is FaniconInputCancelGiftEvent -> {
                // Hides the shared preview layout and clears only the gift data in the view model.
                fragment.binding.lyPreview.gone()
                fragment.viewModel.createUpdateGiftMessageDataAction(null)
            }

            event is FaniconInputSendTextEvent -> {
                // Only the send status is changed here, and postValue delivers it to the status
                // observers on the main thread.
                fragment.viewModel.messageSendStatus.postValue(Const.SendStatus.SENDING)

            }

            event is FaniconInputLackPointEvnet -> {
                // If the current state, the fan state, the session state or the fanclub is null,
                // no dialog is shown and the event is dropped.
                App.commonStore.currentState?.fanState?.sessionState?.fanclub?.let { fanclub ->
                    PointPurchaseDialog.showLackingPointDialog(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        fragment.viewModel.getUserAgeRange(),
                        fanclub.id,
                        fragment.applicationInfo.appId,
                        LackingPointAgeRangeSetter(fragment)
                    )
                }

            }
        }
    }
}
