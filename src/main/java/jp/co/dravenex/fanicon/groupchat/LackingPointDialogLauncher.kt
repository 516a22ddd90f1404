/*
 * Shows the point purchase dialog for lacking points. It passes the viewModel's current age range,
 * the fanclub id and the app id, and saves the age range given to the callback back into the
 * viewModel.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.billing.point.PointPurchaseDialog
import jp.co.dravenex.fanicon.core.entity.FanclubEntity

class LackingPointDialogLauncher(private val fragment: GroupChatContentFragment,
                                 private val fanclub: FanclubEntity) {

    suspend operator fun invoke() {
        PointPurchaseDialog.showLackingPointDialog(
            fragment.requireContext(),
            fragment.childFragmentManager,
            fragment.viewModel.getUserAgeRange(),
            fanclub.id, fragment.applicationInfo.appId
        ) {
            fragment.viewModel.setUserAgeRange(it)
        }
    }

}
