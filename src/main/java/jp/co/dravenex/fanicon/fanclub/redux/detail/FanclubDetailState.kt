package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.fanclub.util.Const.PurchaseStatus

/**
 * ファンクラブ詳細のState
 */
data class FanclubDetailState(
    val fanclubLoadingStatus: LoadStatus = LoadStatus.LOADING,
    val fanclub: FanclubEntity? = null,
    val purchaseStatus: PurchaseStatus = PurchaseStatus.IDLE,
    val joinResult: SimpleApiResponse? = null
) : BaseState
