/*
 * Binds a badge list row that shows several users. The row holds a nested grid, and an inner
 * adapter fills it with one cell per user and badge. Tapping a user's image passes that user's id
 * to the callback supplied by the row's owner.
 */
package jp.co.dravenex.fanicon.core.view.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemMultiBinding
import jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemMultiUserBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity
import jp.co.dravenex.fanicon.core.entity.FaniBadgeUserEntity
import jp.co.dravenex.fanicon.core.view.general.WrappedGridLayoutManager

class MonthlyBadgeMultiViewHolder(
    itemView: View,
    onClickItem: (Int) -> Unit
) : MonthlyBadgeListViewHolder<FanibadgeListItemMultiBinding>(itemView) {

    init {
        // The adapter is created once per row holder, and bindView swaps its data instead of
        // building a new adapter.
        binding.fanibadgeListItemMultiUserList.adapter = Adapter(onClickItem)
        // Fixed five-column grid that never scrolls on its own
        binding.fanibadgeListItemMultiUserList.layoutManager = object : WrappedGridLayoutManager(itemView.context, 5, GridLayoutManager.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean = false

            override fun canScrollVertically(): Boolean = false
        }
    }

    override fun bindView(index: Int, data: FaniBadgeListEntity) {
        super.bindView(index, data)
        (binding.fanibadgeListItemMultiUserList.adapter as? Adapter)?.update(data.badges)
    }

    private class Adapter(val onClickItem: (Int) -> Unit) : RecyclerView.Adapter<ViewHolder>() {

        private var list: List<FaniBadgeUserEntity> = emptyList()

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fanibadge_list_item_multi_user, parent, false),
                onClickItem
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(list[position])
        }

        fun update(list: List<FaniBadgeUserEntity>) {
            this.list = list
            // The list is replaced wholesale, so every cell is redrawn without diffing.
            notifyDataSetChanged()
        }
    }

    private class ViewHolder(itemView: View, val onClickItem: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per inflated cell and throws if the layout is not a
         * data-binding layout.
         */
        private val binding: FanibadgeListItemMultiUserBinding = DataBindingUtil.bind(itemView) ?: throw Exception("fail to bind view for databinding")

        fun bindData(data: FaniBadgeUserEntity) {
            binding.user = data.user
            binding.badge = data.item
            // The listener is reset on every bind, so a recycled cell reports the id of the user
            // it currently shows.
            binding.fanibadgeListItemMultiUserImage.setOnClickListener {
                onClickItem(data.user.id)
            }
        }
    }
}
