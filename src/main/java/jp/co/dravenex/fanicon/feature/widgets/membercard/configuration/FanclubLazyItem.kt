/*
 * Renders the entry at index as a FanclubItem with the selection callback.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * LazyItemScope に表示する項目
 */
@Composable
private fun LazyItemScope.FanclubLazyItem(
    index: Int,
    items: List<Any>,
    onFanclubSelected: (fanclubId: Int) -> Unit
) {
    // Throws ClassCastException if the entry is not a MemberCardModel.
    val item = items[index] as MemberCardConfigViewModel.MemberCardModel
    FanclubItem(item, onFanclubSelected)
}
