/*
 * Action carrying a flag that says whether a purchase is in progress.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

data class SetFanclubPurchasingAction(val isPurchasing: Boolean) : FanclubDetailAction()
