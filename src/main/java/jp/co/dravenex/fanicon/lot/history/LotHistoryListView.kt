/*
 * Displays a lot's items in a RecyclerView whose built-in Adapter is fed by setLot and
 * setItemList. Tapping a row opens the result screen for the stored lot and that row's item.
 */
package jp.co.dravenex.fanicon.lot.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.lot.databinding.LotHistoryListItemBinding
import jp.co.dravenex.fanicon.lot.entity.LotEntity
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity
import jp.co.dravenex.fanicon.lot.result.LotResultActivity

internal class LotHistoryListView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        adapter = Adapter()
    }

    /**
     * Null is ignored, so an absent value leaves the previous lot in place. If the adapter has
     * been replaced by another type, the call does nothing.
     */
    fun setLot(lot: LotEntity?) {
        lot ?: return
        (adapter as? Adapter)?.setLot(lot)
    }

    fun setItemList(list: List<LotItemEntity>?) {
        list ?: return
        (adapter as? Adapter)?.setItemlist(list)
    }

    class ViewHolder(val binding: LotHistoryListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class Adapter : RecyclerView.Adapter<ViewHolder>() {

        private var lot: LotEntity? = null
        private var list = listOf<LotItemEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inf = LayoutInflater.from(parent.context)
            return ViewHolder(LotHistoryListItemBinding.inflate(inf, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            // The lot is read when the row is clicked, not when it is bound, so a lot set later
            // still applies to rows already shown; until a lot is set, clicks do nothing.
            holder.binding.item = item
            holder.itemView.setOnClickListener {
                val lot = this.lot ?: return@setOnClickListener
                LotResultActivity.start(it.context, lot, item)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * No refresh is triggered here, because bound rows display only their item.
         */
        fun setLot(lot: LotEntity) {
            this.lot = lot
        }

        fun setItemlist(list: List<LotItemEntity>) {
            this.list = list
            this.notifyDataSetChanged()
        }

    }

}
