/*
 * Drives the gift-sending progress banner from the view model's UI state, reacting only when the
 * sending gift state itself changes. Each UI state is mapped to its sending gift state and
 * deduplicated, then handled with collectLatest, so a newer state cancels unfinished handling of
 * an older one. In-progress shows a tinted spinner with a message, error shows an
 * attention-coloured failure message, shakes the banner and schedules hideProgress, and null hides
 * the banner. Every branch first removes any pending hideProgress, so a delayed hide from an
 * earlier error cannot act on a newer banner.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.ui.util.Util
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.live.util.Const
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class LiveViewingGiftStateCollector(
    private val activity: LiveViewingActivity,
    private val hideProgress: Runnable,
    private val progressCloseButton: View?,
    private val progressIndicator: View?,
    private val errorIndicator: View?,
    private val progressTextView: TextView?,
) {
    /**
     * Returns only when the upstream flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        activity.viewModel.liveViewUiState
            .map { it.sendingGiftState }
            .distinctUntilChanged()
            .collectLatest { state ->
                // ギフト送信中はギフトボタンを無効化する。
                val enabled = state !is LiveViewingViewModel.SendingGiftState.InProgress
                // Error and null both leave the input and header gift buttons enabled.
                activity.binding.liveViewingInput.setGiftButtonEnabled(enabled)
                activity.binding.liveViewingHeaderGiftList.setSendGiftButtonEnabled(enabled)
                when (state) {
                    is LiveViewingViewModel.SendingGiftState.InProgress -> {
                        // Cancels a ten-second hide still pending from an earlier Error so it
                        // cannot fire while this send is shown.
                        activity.binding.viewLiveGiftSendingProgress.removeCallbacks(hideProgress)
                        // The same state.point chooses both the tint and the text colour, keeping
                        // them matched.
                        val progressColor = Util.getSuperStampBackgroundColor(activity, state.point)
                        val textColor = Util.getSuperStampMessageTextColor(activity, state.point)
                        activity.binding.viewLiveGiftSendingProgress.backgroundTintList =
                            ColorStateList.valueOf(progressColor)
                        // The optional views use safe calls, so any that are null are simply
                        // skipped; while sending only the spinner of the three is visible.
                        progressCloseButton?.gone()
                        progressIndicator?.visible()
                        errorIndicator?.gone()
                        progressTextView?.let {
                            it.setTextColor(textColor)
                            // Only SUPER_MESSAGE gets the super-comment text; every other type
                            // falls back to the super-stamp text.
                            val text = when (state.type) {
                                Const.LiveChatType.SUPER_MESSAGE -> activity.getString(
                                    jp.co.dravenex.fanicon.coreres.R.string.live_sendingsupercommentsinprogress
                                )
                                else -> activity.getString(
                                    jp.co.dravenex.fanicon.coreres.R.string.live_sendingsuperstampsinprogress
                                )
                            }
                            it.text = text
                        }
                        activity.binding.viewLiveGiftSendingProgress.visible()
                    }
                    // Error is matched as a single object, not by type, so it carries no point and
                    // uses a fixed attention colour.
                    LiveViewingViewModel.SendingGiftState.Error -> {
                        activity.binding.viewLiveGiftSendingProgress.removeCallbacks(hideProgress)
                        activity.binding.viewLiveGiftSendingProgress.backgroundTintList =
                            ColorStateList.valueOf(
                                activity.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_attention_attention)
                            )
                        progressCloseButton?.visible()
                        progressIndicator?.gone()
                        errorIndicator?.visible()
                        progressTextView?.let {
                            it.setTextColor(activity.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white))
                            it.text = activity.getString(jp.co.dravenex.fanicon.coreres.R.string.live_sendingsuperitemsfailed)
                        }
                        // TimeUnit converts 10 seconds to 10000 ms; a new state arriving sooner
                        // removes this callback before it runs.
                        activity.binding.viewLiveGiftSendingProgress.postDelayed(
                            hideProgress, TimeUnit.SECONDS.toMillis(10)
                        )
                        activity.binding.viewLiveGiftSendingProgress.visible()
                        activity.shakeView(activity.binding.viewLiveGiftSendingProgress)
                    }
                    // No send is active: the pending hide is dropped and the banner is hidden
                    // directly rather than through hideProgress.
                    null -> {
                        activity.binding.viewLiveGiftSendingProgress.removeCallbacks(hideProgress)
                        activity.binding.viewLiveGiftSendingProgress.gone()
                    }
                }
            }
    }
}
