/*
 * Turns input events into state changes on a FaniconInputView. Each event is handled in its own
 * coroutine on the supplied context, and only while the lifecycle owner is resumed. Most branches
 * clear keepStampEvent, reset currentItem and pick a new mode, and some also restyle the text
 * field through the view's binding. Gift and stamp selections work as a two-tap toggle: the first
 * tap records the item's id in currentItem, and a second tap on the same id sends it through
 * handleClickSendButton.
 */
package jp.co.dravenex.fanicon.core.view.input2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClick
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.core.view.input.FaniconInputReplyWithConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectGiftEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendStampEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputShowGiftListEvent
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView.CurrentSelectedItem
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView.InputMode

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FaniconInputEventObserver(
    private val consumeContext: CoroutineContext,
    private val lifecycleOwner: LifecycleOwner,
    private val view: FaniconInputView
) : Observer<Event> {
    override fun onChanged(value: Event) {
        // The RESUMED check runs inside the new coroutine, so the lifecycle state is read when the
        // coroutine starts, not when the event arrived; events that arrive in any other state are
        // dropped.
        CoroutineScope(consumeContext).launch {
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
            // Every value must be a FaniconInputEvent: the cast is unchecked, so any other Event
            // throws ClassCastException inside the coroutine.
            val event = value as FaniconInputEvent
            debugLog("FaniconInputView", "setFragmentViewLifecycleOwner: ${view.mode} $event")
            when (event) {
                is FaniconInputShowGiftListEvent -> {
                    // Opening the gift list takes the same path as tapping the stamp button.
                    view.handleClickStampButton()
                }

                is FaniconInputSelectImageEvent -> Unit
                is FaniconInputConfirmImageSelectedEvent -> {
                    // A confirmed image selection drops any held stamp and selection before
                    // switching to IMAGE_SELECT.
                    view.apply {
                        keepStampEvent = null
                        currentItem = CurrentSelectedItem(0, 0)
                        mode = InputMode.IMAGE_SELECT
                    }
                }

                is FaniconInputReplyWithConfirmImageSelectedEvent -> {
                    // Same as the plain confirmation, but the mode becomes REPLY_AND_IMAGE_SELECT,
                    // which the PreViewClose branch later keeps.
                    view.apply {
                        keepStampEvent = null
                        currentItem = CurrentSelectedItem(0, 0)
                        mode = InputMode.REPLY_AND_IMAGE_SELECT
                    }
                }

                is FaniconInputSelectGiftEvent -> {
                    view.apply {
                        keepStampEvent = null
                        // A second tap on the selected gift sends it. For example, selecting gift
                        // id 7 sets currentItem to (7, point); selecting 7 again sets it to (0,
                        // point) and calls handleClickSendButton, so the id is cleared while the
                        // point is kept.
                        if (currentItem.id == event.gift.id) {
                            currentItem = CurrentSelectedItem(0, event.gift.point)
                            handleClickSendButton()
                        } else {
                            currentItem =
                                CurrentSelectedItem(event.gift.id, event.gift.point)
                            // A newly chosen gift enters ANONYMOUS_GIFT or GIFT_SELECT, depending
                            // on isAnonymousGiftEnabled.
                            mode = if (isAnonymousGiftEnabled) {
                                InputMode.ANONYMOUS_GIFT
                            } else {
                                InputMode.GIFT_SELECT
                            }
                            // Outside the TALK page, the input area takes on the gift's image,
                            // background, text colour and hint colour.
                            if (page != Const.InputPage.TALK) {
                            binding.faniconInputGiftImage.loadCenterCropImage(event.gift.i18nImageUrl)
                            binding.faniconInputGiftBackground.background = event.gift.backgroundDrawable()
                            binding.faniconInputText.setTextColor(event.gift.giftPointTextColor())
                            binding.faniconInputText.setHintTextColor(event.gift.giftInputHintTextColor(context))
                            }
                        }
                    }
                }

                is FaniconInputSelectStampEvent -> {
                    view.apply {
                        // This uses the same toggle as gifts, but the second value is always 0. On
                        // the first tap the event is held in keepStampEvent until a send, a
                        // preview close or a gift or image selection clears it.
                        if (currentItem.id == event.stamp.id) {
                            currentItem = CurrentSelectedItem(0, 0)
                            handleClickSendButton()
                        } else {
                            currentItem = CurrentSelectedItem(event.stamp.id, 0)
                            mode = InputMode.STAMP_SELECT
                            binding.faniconInputSend.isEnabled = true
                            keepStampEvent = event
                        }
                    }
                }

                is FaniconInputSendStampEvent -> {
                    // After a stamp is sent, the held stamp and the selection are cleared; the
                    // mode is left as it is.
                    view.apply {
                        keepStampEvent = null
                        currentItem = CurrentSelectedItem(0, 0)
                    }
                }

                is FaniconInputSendTextEvent -> {
                    // After a text is sent, the held stamp and the selection are cleared; the mode
                    // is left as it is.
                    view.apply {
                        keepStampEvent = null
                        currentItem = CurrentSelectedItem(0, 0)
                    }
                }

                is FaniconInputPreViewClose -> {
                    view.apply {
                        // Restores the default text colour, which gift selection may have changed.
                        binding.faniconInputText.setTextColor(
                            context.getColor(R.color.texticons_color_default_onsurface_primary)
                        )
                        // Reply modes stay as they are. Otherwise the mode falls back to TEXT when
                        // the field holds text and to NUTRAL when it is empty.
                        mode = if (mode in arrayOf(InputMode.REPLY, InputMode.REPLY_AND_IMAGE_SELECT)) {
                            mode
                        } else if (binding.faniconInputText.text.isNotNullAndEmpty()) {
                            InputMode.TEXT
                        } else {
                            InputMode.NUTRAL
                        }
                        keepStampEvent = null
                        currentItem = CurrentSelectedItem(0, 0)
                    }
                }

                is FaniconInputPreViewClick -> {
                    // A tap on the preview is handled as a tap on the send button.
                    view.handleClickSendButton()
                }

                is FaniconInputCancelImageEvent -> {
                    // Unlike PreViewClose, cancelling an image does not keep reply modes, and it
                    // leaves keepStampEvent and currentItem untouched.
                    view.apply {
                        binding.faniconInputText.setTextColor(
                            context.getColor(R.color.texticons_color_default_onsurface_primary)
                        )
                        if (binding.faniconInputText.text.isNotNullAndEmpty()) {
                            mode = InputMode.TEXT
                        } else {
                            mode = InputMode.NUTRAL
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
