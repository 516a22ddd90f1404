/*
 * Turns detail actions into new state: a fetched fan club ends loading, the purchasing flag maps
 * to ON_GOING or IDLE, and a join result ends the purchase.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.fanclub.util.Const.PurchaseStatus

/**
 * ファンクラブ詳細のReducer
 */
object FanclubDetailReducer : BaseReducer<FanclubDetailState, FanclubDetailAction> {
    override fun reduce(state: FanclubDetailState, action: FanclubDetailAction): FanclubDetailState {
        return when(action) {
            is SetFanclubAction -> {
                state.copy(
                    fanclubLoadingStatus = Const.LoadStatus.COMPLETED,
                    fanclub = action.fanclub
                )
            }
            is SetFanclubPurchasingAction -> state.copy(purchaseStatus = if(action.isPurchasing) PurchaseStatus.ON_GOING else PurchaseStatus.IDLE)
            is SetFanclubJoinResultAction -> state.copy(
                purchaseStatus = PurchaseStatus.COMPLETE,
                joinResult = action.result
            )
        }
    }
}
