/*
 * Turns each one-off SceneListEvent from a flow into a UI action on the given SceneFragment2: a
 * toast, the like/share dialog, the power-tap animation chain, onboarding dialogs, the hint view,
 * or a delayed scroll to the top. Each branch runs inside with(fragment), so requireContext,
 * binding and childFragmentManager all resolve against that fragment and need it attached with its
 * view alive. Because with is inline, a bare return exits emit itself.
 */
package jp.co.dravenex.fanicon.scene.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.SceneListEvent
import jp.co.dravenex.fanicon.scene.util.Dialog
import jp.co.dravenex.fanicon.scene.view.PowerTapOnBoardDialogFragment
import jp.co.dravenex.fanicon.scene.view.PowerTapThankDialogFragment
import jp.co.dravenex.fanicon.scene.view.ScenePowerTapAnimationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SceneListEventCollector(private val fragment: SceneFragment2, private val scope: CoroutineScope) :
    FlowCollector<SceneListEvent> {
    override suspend fun emit(event: SceneListEvent) {
        with(fragment) {
            when (event) {
                is SceneListEvent.ToastMessageEvent -> showToast(requireContext(), event.errorMessage, true)
                is SceneListEvent.ShowLikeShareDialogEvent -> Dialog.showLikeShare(requireActivity(), event.likeCount)
                is SceneListEvent.SceneListPowerTapSentEvent -> {
                    //アイコンの場合は何もしない
                    if (App.commonStore.isIcon()) {
                        // Icon users get no power-tap animation; the return leaves emit before any
                        // dialog is created.
                        return
                    }
                    // ファンの場合のみパワータップtimelineに設置
                    ScenePowerTapAnimationDialog.start(childFragmentManager, event.type) { type ->
                        val next = type.next()
                        if (next != null) {
                            // A further stage exists, so the power-tap dialog opens again for that
                            // stage with the same card and like count.
                            showPowerTapDialog(event.cardId, next, event.likeCount)
                        } else {
                            // After the final stage the thank-you dialog is shown instead, and it
                            // receives the like count through its arguments under the key
                            // likeCount.
                            val powerTapThankDialog = PowerTapThankDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("likeCount", event.likeCount)
                            powerTapThankDialog.arguments = bundle
                            powerTapThankDialog.show(childFragmentManager, "powertap_thank_dialog")
                        }
                    }
                }

                is SceneListEvent.ScrollToTopEvent -> {
                    // The scroll runs 800 ms later on the main thread, and nothing cancels it if
                    // the view is gone by then.
                    Handler(Looper.getMainLooper()).postDelayed({ binding.sceneList.scrollToPosition(0) }, 800L)
                }

                is SceneListEvent.ShowPowerTapOnBoardDialogEvent -> {
                    val onBoardDialog = PowerTapOnBoardDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("cardId", event.cardId)
                    onBoardDialog.arguments = bundle
                    onBoardDialog.show(childFragmentManager, "powertap_onboard_dialog")
                }

                is SceneListEvent.ShowPowerTapHintDialogEvent -> {
                    // If the hint is already showing, emit returns, so the hint is not shown again
                    // and its listener is not reset.
                    if (binding.powerTapHintView.visibility == View.VISIBLE) return
                    binding.powerTapHintView.show()
                    binding.powerTapHintView.setOnClickListener {
                        // Tapping the hint opens the power-tap dialog for the card from this
                        // event, using only cardId.
                        showPowerTapDialog(cardId = event.cardId)
                    }
                }

                is SceneListEvent.ShowOnboardDialogEvent -> {
                    // As with power tap, icon users skip the scene onboarding dialog.
                    if (App.commonStore.isIcon()) {
                        return
                    }
                    OnBoardDialogFragment.createOnBoardDialog(childFragmentManager, OnBoardDialogFragment.TYPE_SCENE, OnBoardDialogFragment.ButtonStyle.CLOSE_ONLY)
                }

            }
        }
    }
}
