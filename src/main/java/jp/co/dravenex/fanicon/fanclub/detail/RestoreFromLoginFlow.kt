/*
 * Starts restoring the product carried by a restore-button login flow.
 */
package jp.co.dravenex.fanicon.fanclub.detail

internal suspend fun BaseFanclubDetailActivity.restoreFromLoginFlow(
  loginFlowType: FanclubDetailViewModel.LoginFlowType
) {
  // Other flow types throw ClassCastException, and the cast makes productId reachable below.
  loginFlowType as FanclubDetailViewModel.LoginFlowType.CLICK_RESTORE_BUTTON
  startRestoreProcess(loginFlowType.productId)
}
