/*
 * Sends the live input bar's events to the viewing activity. Text and super comments go through
 * the view model, and gifts go to the activity. Likes go to the view model and also trigger a
 * particle burst. A shortage of points, or a purchase tap, opens the point purchase dialog. Input
 * cleanup after a text send and the dialogs run in the activity's lifecycle scope.
 */
package jp.co.dravenex.fanicon.live.viewing

import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.PointEntity
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.live.view.LiveInputEventListener
import kotlinx.coroutines.launch

class LiveInputEventHandler(
    private val activity: LiveViewingActivity
): LiveInputEventListener {
    override fun onTextSend(text: String) {
        // Empty text is dropped without calling the view model.
        if (text.isEmpty()) {
            return
        }
        // The input is reset and the keyboard hidden only when the view model calls back.
        activity.viewModel.sendText(text) {
            activity.lifecycleScope.launch {
                activity.binding.liveViewingInput.reset()
                activity.binding.liveViewingInput.hideKeyboard()
            }
        }
    }

    override fun onGiftSelected(gift: GiftItemEntity) {
        gift?.let {
            activity.sendGift(it)
        }
    }

    override fun onSuperCommentSend(text: String, superComment: GiftItemEntity) {
        activity.viewModel.sendSuperComment(text, superComment) {
            // After sending, the stored point balance is reduced by the comment's cost through
            // use. If the store holds no balance, nothing is dispatched.
            App.commonStore.currentState?.fanState?.fanclubSessionState?.point?.let {
                App.commonStore.dispatch(FanclubSessionActionCreator.createSetPointAction(it.use(superComment.point)))
            }
        }
        // Unlike a text send, the input is cleared at once, without waiting for the callback.
        activity.binding.liveViewingInput.reset()
        activity.binding.liveViewingInput.hideKeyboard()
    }

    override fun onSuperCommentSelected(superComment: GiftItemEntity): Boolean {
        // A missing balance falls back to a default PointEntity.
        val point = App.commonStore.currentState?.fanState?.fanclubSessionState?.point
            ?: PointEntity()
        // For example, a sum of 50 against a cost of 100 opens the lacking-point dialog and
        // returns false. A sum of 100 passes and returns true.
        if (point.sum < superComment.point) {
            activity.lifecycleScope.launch {
                PointPurchaseDialog.showLackingPointDialog(
                    activity,
                    activity.supportFragmentManager,
                    activity.viewModel.getUserAgeRange(),
                    activity.viewModel.live.fanclubId,
                    activity.applicationInfo.appId
                ) { ageRange -> activity.viewModel.setUserAgeRange(ageRange) }
            }
            return false
        }
        return true
    }

    override fun onPointPurchase() {
        activity.lifecycleScope.launch {
            PointPurchaseDialog.show(
                activity.supportFragmentManager,
                activity.viewModel.getUserAgeRange(),
                activity.viewModel.live.fanclubId,
                activity.applicationInfo.appId
            ) { ageRange -> activity.viewModel.setUserAgeRange(ageRange) }
        }
    }

    override fun onLike() {
        // Each tap sends one like.
        activity.viewModel.doLike(1)
        activity.burstParticle()
    }
}
