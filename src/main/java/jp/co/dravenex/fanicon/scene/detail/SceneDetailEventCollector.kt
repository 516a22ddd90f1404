/*
 * Turns each SceneDetailEvent emitted by a flow into UI work on SceneDetailActivity. That work
 * includes progress dialogs, input reset, toasts, delayed scrolling, the deletion result, and the
 * power-tap dialogs and hint. The collector reads the activity's binding, view model dialogs and
 * fragment manager directly. Events not matched by a branch are ignored.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.scrollToEnd
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.HideProgressDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ResetInputEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.SceneDeletedEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.SceneDetailPowerTapEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ScrollCommentListToBottomEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ShowLikeShareDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ShowPowerTapHintDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ShowPowerTapOnBoardDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ShowProgressDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ToastMessageEvent
import jp.co.dravenex.fanicon.scene.view.PowerTapOnBoardDialogFragment
import jp.co.dravenex.fanicon.scene.view.PowerTapThankDialogFragment
import jp.co.dravenex.fanicon.scene.view.ScenePowerTapAnimationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SceneDetailEventCollector(private val activity: SceneDetailActivity, private val scope: CoroutineScope) : FlowCollector<SceneDetailEvent> {
    override suspend fun emit(value: SceneDetailEvent) {
        when (value) {
            is ShowProgressDialogEvent -> activity.progressDialog.show()
            is HideProgressDialogEvent -> activity.progressDialog.dismiss()
            is ResetInputEvent -> {
                activity.binding.imagePreviewLayout.gone()
                activity.binding.sceneDetailInput.reset()
            }
            is ToastMessageEvent -> {
                // A null errorMessage shows no toast.
                value.errorMessage?.let { activity.showToast(it) }
            }
            is ScrollCommentListToBottomEvent -> {
                //コメントリストの最下部までスクロール
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs on the main looper 500 ms after the event, not at once.
                    activity.binding.sceneDetailContent.scrollToEnd()
                }, 500)
            }
            is ShowLikeShareDialogEvent -> {
                // Shows the thank dialog with no arguments, unlike the end-of-sequence case below,
                // which passes likeCount.
                PowerTapThankDialogFragment().show(activity.supportFragmentManager, "powertap_thank_dialog")
            }
            is SceneDeletedEvent -> {
                val returnIntent = Intent()
                // The caller receives the deleted card id under "deletedCardId" with RESULT_OK,
                // and then the activity closes.
                returnIntent.putExtra("deletedCardId", activity.cardId)
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            is SceneDetailPowerTapEvent -> {
                // インフルエンサーの場合はアニメーション表示しない
                if (App.commonStore.isIcon()) {
                    // Returning exits emit, so for icon users no animation or follow-up dialog is
                    // shown for this event.
                    return
                }

                // After the animation, the callback gets the current type. A non-null next() opens
                // the next power-tap dialog, and null means the sequence has ended.
                ScenePowerTapAnimationDialog.start(activity.supportFragmentManager, value.type) { current ->
                    val type = current.next()
                    if (type != null) {
                        activity.showPowerTapDialog(type, value.likeCount)
                    } else {
                        // 最後まで到達したらポタン
                        val fragment = PowerTapThankDialogFragment()
                        val b = Bundle()
                        // The like count from the event is passed to the thank dialog as the
                        // "likeCount" argument.
                        b.putInt("likeCount", value.likeCount)
                        fragment.arguments = b
                        fragment.show(activity.supportFragmentManager, "powertap_thank_dialog")
                    }
                }
            }
            is ShowPowerTapOnBoardDialogEvent -> {
                PowerTapOnBoardDialogFragment().show(activity.supportFragmentManager, "powertap_onboard_dialog")
            }
            is ShowPowerTapHintDialogEvent -> {
                // Returns early while the hint is already visible, so repeated events do not call
                // show again.
                if (activity.binding.powerTapHintView.isVisible) return
                activity.binding.powerTapHintView.show()
            }
            else -> Unit
        }
    }
}
