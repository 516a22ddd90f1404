/*
 * Shows stamp and gift entities in one RecyclerView list and picks a layout and view holder for
 * each item by its entity type. getItemViewType turns each entity into a ViewType id,
 * onCreateViewHolder turns that id back into a holder, and onBindViewHolder hands the entity to
 * that holder. Each holder gets a callback that builds a select event with the adapter's page and
 * sends it. update swaps the whole list and redraws every row, while setPage only changes the page
 * used by later clicks.
 */
package jp.co.dravenex.fanicon.core.view.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.BR
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.BaseStampEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const

class FaniconInputStampListAdapter: RecyclerView.Adapter<FaniconInputStampListAdapter.FaniconInputStampItemViewHolder>() {

    /**
     * Replaced as a whole by update, and read by the item count, the view type and the bind.
     */
    private var list: List<BaseStampEntity> = emptyList()
    /**
     * Read when a row is clicked, not when its holder is made, so a later setPage also applies to
     * rows already on screen.
     */
    private var page: Const.InputPage = Const.InputPage.ANONYMOUS

    override fun getItemCount(): Int = list.size

    /**
     * The when has no else branch, so these two types must cover every BaseStampEntity.
     */
    override fun getItemViewType(position: Int): Int =
        when (list[position]) {
            is StampItemEntity -> ViewType.NORMAL_STAMP
            is GiftItemEntity -> ViewType.GIFT_STAMP
        }.id

    /**
     * Passes false for attachToRoot because RecyclerView attaches the item view itself.
     */
    private fun inflate(group: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(group.context)
            .inflate(layoutId, group, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaniconInputStampItemViewHolder =
        when (ViewType.valueOf(viewType)) {
            ViewType.NORMAL_STAMP -> FaniconInputStampItemViewHolder
                .FaniconInputNormalStampItemViewHolder(inflate(parent, R.layout.fanicon_input_stamp_item_normal)) {
                    FaniconInputSelectStampEvent(stamp = it, page = page).send()
                }
            ViewType.GIFT_STAMP -> FaniconInputStampItemViewHolder
                .FaniconInputGiftStampItemViewHolder(inflate(parent, R.layout.fanicon_input_stamp_item_gift)) {
                    FaniconInputSelectGiftEvent(gift = it, page = page).send()
                }
        }

    override fun onBindViewHolder(holder: FaniconInputStampItemViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    fun update(list: List<BaseStampEntity>){
        this.list = list
        notifyDataSetChanged()
    }

    fun setPage(page: Const.InputPage){
        this.page = page
    }

    private enum class ViewType(val id: Int){
        NORMAL_STAMP(0),
        GIFT_STAMP(1);

        companion object {
            /**
             * Any id other than NORMAL_STAMP's maps to GIFT_STAMP, so 0 gives NORMAL_STAMP and 1
             * or 7 gives GIFT_STAMP.
             */
            fun valueOf(type: Int): ViewType =
                when(type) {
                    NORMAL_STAMP.id -> NORMAL_STAMP
                    else -> GIFT_STAMP
                }
        }
    }

    sealed class FaniconInputStampItemViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        /**
         * Throws when the holder is made if the inflated layout is not a data binding layout,
         * because bind then returns null.
         */
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
            ?: throw Exception("fail to bind view for databinding")

        open fun bindData(item: BaseStampEntity) {
            binding.setVariable(BR.item, item)
        }

        class FaniconInputNormalStampItemViewHolder(
            itemView: View,
            private val onClickStampListener: (item: StampItemEntity) -> Unit
        ): FaniconInputStampItemViewHolder(itemView) {
            override fun bindData(item: BaseStampEntity) {
                super.bindData(item)
                // The listener is set again on each bind, so a recycled view reports its current
                // stamp; a non-stamp item gets only the binding.
                val stamp = item as? StampItemEntity ?: return
                itemView.setOnClickListener {
                    onClickStampListener(stamp)
                }
            }
        }

        class FaniconInputGiftStampItemViewHolder(
            itemView: View,
            private val onClickGiftListener: (item: GiftItemEntity) -> Unit
        ): FaniconInputStampItemViewHolder(itemView) {
            override fun bindData(item: BaseStampEntity) {
                super.bindData(item)
                val gift = item as? GiftItemEntity ?: return
                itemView.setOnClickListener {
                    onClickGiftListener(gift)
                }
            }
        }

    }
}
