/*
 * Reacts to a purchase-point event by opening a point purchase dialog from the private chat
 * fragment. It needs the common store's current point balance and fanclub, and picks the normal
 * dialog when the balance sum is above zero, otherwise the lacking-point dialog. Each dialog
 * receives the current age range, the fanclub id, the app id and a setter that writes the user's
 * choice back to the view model.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.event.Event
import jp.co.dravenex.fanicon.core.util.event.PurchasePointEvent

internal class PurchasePointEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PrivateChatFragment
) : Observer<Event> {
    override fun onChanged(event: Event) {
        // Events that arrive while the owner is not resumed are dropped.
        if(lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Any other Event type delivered here makes this cast throw.
        event as PurchasePointEvent

        // 購入画面を出す
        val currentCommonState = App.commonStore.currentState ?: return
        // If the balance or fanclub is missing, no dialog is shown.
        val point = currentCommonState.fanState?.fanclubSessionState?.point ?: return
        val fanclub =
            App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return

        // 保有ポイントがあれば通常の購入画面、なければポイント不足の画面
        if(point.sum > 0) {
            PointPurchaseDialog.show(
                fragment.childFragmentManager,
                fragment.viewModel.getUserAgeRange(),
                fanclub.id,
                fragment.applicationInfo.appId,
                PurchaseAgeRangeSetter(fragment)
            )
        } else {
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
