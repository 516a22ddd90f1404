/*
 * Function object that hands a chosen age range to the fragment's view model through
 * setUserAgeRange.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.model.user.AgeRange

internal class AgeRangeSetter(private val fragment: PrivateChatFragment) : (AgeRange) -> Unit {
    override fun invoke(newAgeRange: AgeRange) {
        fragment.viewModel.setUserAgeRange(newAgeRange)
    }
}
