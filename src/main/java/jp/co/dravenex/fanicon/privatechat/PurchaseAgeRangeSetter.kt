/*
 * Callback given to the normal point purchase dialog; it saves the selected age range in the
 * fragment's view model.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.model.user.AgeRange

internal class PurchaseAgeRangeSetter(private val fragment: PrivateChatFragment) :
    (AgeRange) -> Unit {
    override fun invoke(newAgeRange: AgeRange) {
        fragment.viewModel.setUserAgeRange(newAgeRange)
    }
}
