package jp.co.dravenex.fanicon.core.view.badge

import android.view.View
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemSingleBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity

/**
 * Binds a badge list row for a single user, and tapping the user image reports the first badge's
 * user id.
 */
class MonthlyBadgeSingleViewHolder(
    itemView: View,
    val onClickItem: (Int) -> Unit
) : MonthlyBadgeListViewHolder<FanibadgeListItemSingleBinding>(itemView) {

    override fun bindView(index: Int, data: FaniBadgeListEntity) {
        super.bindView(index, data)
        // This expects badges to hold at least one entry. An empty list throws
        // IndexOutOfBoundsException when tapped.
        binding.fanibadgeListItemSingleUserImage.setOnClickListener { onClickItem(data.badges[0].user.id) }
    }
}
