/*
 * Shows sort and filter controls as a RecyclerView list: a filter button, a sort-key button, a
 * sort-order toggle and one removable chip per selected filter. The caller submits a list of
 * Operation values. getItemViewType maps each subtype to a view-type constant, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder hands the item to that holder's bind. Every
 * holder reaches the constructor callbacks through a WeakReference; the adapter's own fields keep
 * those lambdas strongly reachable while it lives. OperationDiffCallback decides which rows keep
 * their identity and which get rebound when a new list is submitted.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.operation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkOperationFilterBtnBinding
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkOperationFilterValueBinding
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkOperationSortByBtnBinding
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.ItemIconTalkOperationSortOrderBtnBinding
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class IconTalkListOperationAdapter(
    private val onSortBtnClick: () -> Unit,
    private val onSortOrderClick: () -> Unit,
    private val onFilterBtnClick: () -> Unit,
    private val onRemoveFilterClick: (tagId: Int) -> Unit,
) : ListAdapter<IconTalkListOperationAdapter.Operation, IconTalkListOperationAdapter.OperationVH>(
    IconTalkListOperationAdapter.OperationDiffCallback,
) {
    /**
     * Each constant pairs one Operation subtype in getItemViewType with one holder in
     * onCreateViewHolder, so the values only need to be distinct.
     */
    private companion object {
        const val VIEW_TYPE_FILTER_BTN = 0
        const val VIEW_TYPE_SORT_BTN = 1
        const val VIEW_TYPE_SORT_ORDER_BTN = 2
        const val VIEW_TYPE_SELECTED_FILTER = 3
    }

    /**
     * Each new holder gets its own WeakReference to the matching callback. The else branch is
     * reached only for a value that getItemViewType does not return.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FILTER_BTN -> FilterBtnVH(ItemIconTalkOperationFilterBtnBinding.inflate(layoutInflater, parent, false), WeakReference(onFilterBtnClick))
            VIEW_TYPE_SORT_BTN -> SortBtnVH(ItemIconTalkOperationSortByBtnBinding.inflate(layoutInflater, parent, false), WeakReference(onSortBtnClick))
            VIEW_TYPE_SORT_ORDER_BTN -> SortOrderBtnVH(
                ItemIconTalkOperationSortOrderBtnBinding.inflate(layoutInflater, parent, false),
                WeakReference(onSortOrderClick),
            )

            VIEW_TYPE_SELECTED_FILTER -> SelectedFilterVH(ItemIconTalkOperationFilterValueBinding.inflate(layoutInflater, parent, false), WeakReference(onRemoveFilterClick))
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: OperationVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The when has no else branch, so adding an Operation subtype will not compile until it is
     * given a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Operation.FilterBtn -> VIEW_TYPE_FILTER_BTN
            is Operation.SortBtn -> VIEW_TYPE_SORT_BTN
            is Operation.SortOrderBtn -> VIEW_TYPE_SORT_ORDER_BTN
            is Operation.SelectedFilter -> VIEW_TYPE_SELECTED_FILTER
        }
    }

    class FilterBtnVH(
        private val binding: ItemIconTalkOperationFilterBtnBinding,
        private val onFilterBtnClick: WeakReference<() -> Unit>,
    ) : OperationVH(binding.root) {
        /**
         * A mismatched item returns early and leaves the view as it was last bound. A null from
         * get() makes the click do nothing.
         */
        override fun bind(operation: Operation) {
            if (operation !is Operation.FilterBtn) return
            binding.btnFilter.setDebounceOnClickListener {
                onFilterBtnClick.get()?.invoke()
            }
        }
    }

    class SortBtnVH(
        private val binding: ItemIconTalkOperationSortByBtnBinding,
        private val onSortBtnClick: WeakReference<() -> Unit>,
    ) : OperationVH(binding.root) {
        /**
         * Loaded once per holder and reused as the trailing drawable on every bind.
         */
        private val dropDown = ContextCompat.getDrawable(context, R.drawable.ic_material_arrow_drop_down)

        override fun bind(operation: Operation) {
            if (operation !is Operation.SortBtn) return
            binding.btnSortBy.setDebounceOnClickListener {
                onSortBtnClick.get()?.invoke()
            }
            // Maps the sort key to a leading icon and label; for example, POINT gives the database
            // icon and the privatechat_pointsort string. The when has no else branch, so a new
            // PrivateChatListSort value must be handled here.
            val (iconId, labelId) = when (operation.selected) {
                PrivateChatListSort.UPDATED_AT -> R.drawable.ic_material_chat_bubble_16dp to jp.co.dravenex.fanicon.coreres.R.string.privatechat_unreadsort

                PrivateChatListSort.POINT -> R.drawable.ic_material_database_16dp to jp.co.dravenex.fanicon.coreres.R.string.privatechat_pointsort

                PrivateChatListSort.LOGIN -> R.drawable.ic_material_login_16dp to jp.co.dravenex.fanicon.coreres.R.string.privatechat_loginsort

                PrivateChatListSort.MEMBERSHIP_CARD -> R.drawable.ic_material_list_numbered_16dp to
                    jp.co.dravenex.fanicon.coreres.R.string.privatechat_membershipnumbersort

                PrivateChatListSort.BIRTHDAY -> R.drawable.ic_material_cake_16dp to jp.co.dravenex.fanicon.coreres.R.string.privatechat_birthdaysort
            }
            // The order of arguments is start, top, end, bottom, so the sort icon sits before the
            // text and the drop-down arrow after it, each at its own intrinsic size.
            binding.btnSortBy.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, iconId),
                null,
                dropDown,
                null,
            )
            binding.btnSortBy.text = context.getString(labelId)
        }
    }

    class SortOrderBtnVH(
        private val binding: ItemIconTalkOperationSortOrderBtnBinding,
        private val onSortOrderClick: WeakReference<() -> Unit>,
    ) : OperationVH(binding.root) {
        override fun bind(operation: Operation) {
            if (operation !is Operation.SortOrderBtn) return
            binding.btnSortOrder.setDebounceOnClickListener {
                onSortOrderClick.get()?.invoke()
            }

            // The icon is chosen fresh on each bind: ascending true shows ic_old_sort_up, false
            // shows ic_old_sort_down.
            binding.btnSortOrder.icon = ContextCompat.getDrawable(
                context,
                if (operation.ascending) {
                    R.drawable.ic_old_sort_up
                } else {
                    R.drawable.ic_old_sort_down
                },
            )
        }
    }

    class SelectedFilterVH(
        private val binding: ItemIconTalkOperationFilterValueBinding,
        private val onRemoveFilterClick: WeakReference<(tagId: Int) -> Unit>,
    ) : OperationVH(binding.root) {
        /**
         * The listener captures the id of the item bound at that moment. If this holder is rebound
         * to a chip with id 7, a tap calls onRemoveFilterClick(7), not the earlier id.
         */
        override fun bind(operation: Operation) {
            if (operation !is Operation.SelectedFilter) return
            binding.btnRemove.setDebounceOnClickListener {
                onRemoveFilterClick.get()?.invoke(operation.id)
            }
            binding.filterName.text = operation.name
        }
    }

    /**
     * context is read once from the item view and shared by the subclasses to load drawables and
     * strings.
     */
    abstract class OperationVH(view: View) : RecyclerView.ViewHolder(view) {
        protected val context: Context = view.context

        abstract fun bind(operation: Operation)
    }

    object OperationDiffCallback : DiffUtil.ItemCallback<Operation>() {
        /**
         * FilterBtn, SortBtn and SortOrderBtn are matched by type alone. A new sort key therefore
         * counts as a content change on the same row, not a removal plus an insertion.
         * SelectedFilter chips are matched by id, so chips 3 and 5 never stand in for each other.
         */
        override fun areItemsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            return when (oldItem) {
                Operation.FilterBtn -> newItem is Operation.FilterBtn
                is Operation.SelectedFilter -> newItem is Operation.SelectedFilter && newItem.id == oldItem.id
                is Operation.SortBtn -> newItem is Operation.SortBtn
                is Operation.SortOrderBtn -> newItem is Operation.SortOrderBtn
            }
        }

        /**
         * This is only consulted after areItemsTheSame returned true, so the chip compares only
         * name, because its id is already equal. A SortOrderBtn going from false to true fails
         * here, and the row is rebound with the other arrow.
         */
        override fun areContentsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            return when (oldItem) {
                Operation.FilterBtn -> newItem is Operation.FilterBtn
                is Operation.SelectedFilter -> newItem is Operation.SelectedFilter && newItem.name == oldItem.name
                is Operation.SortBtn -> newItem is Operation.SortBtn && newItem.selected == oldItem.selected
                is Operation.SortOrderBtn -> newItem is Operation.SortOrderBtn && newItem.ascending == oldItem.ascending
            }
        }
    }

    /**
     * The class is sealed, so the when blocks above can cover every case without an else branch.
     */
    sealed class Operation {
        data object FilterBtn : Operation()

        data class SortBtn(val selected: PrivateChatListSort) : Operation()

        data class SortOrderBtn(val ascending: Boolean) : Operation()

        data class SelectedFilter(val id: Int, val name: String) : Operation()
    }
}
