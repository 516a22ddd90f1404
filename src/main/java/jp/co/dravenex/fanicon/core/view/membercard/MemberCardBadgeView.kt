/*
 * Shows a list of badge entities in a RecyclerView and, when a badge with a description is tapped,
 * pops up a dialog with that text. The view picks one of two adapters at construction, based on
 * the layout manager already set: a grid-cell layout for GridLayoutManager and a horizontal-item
 * layout otherwise. setBadges later casts to that same adapter type, so the layout manager kind
 * must not change after construction. Both adapters keep the list they are given and redraw every
 * row on each update.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.databinding.MemberCardFanibadgeItemBinding
import jp.co.dravenex.fanicon.core.databinding.MemberCardFanibadgeItemHorizontalBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

class MemberCardBadgeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Runs after the RecyclerView constructor, so a layout manager declared in XML attributes is
     * already in place here.
     */
    init {
        val lm = layoutManager

        // A null layout manager, as well as any non-grid one, falls through to the linear adapter.
        if (lm is GridLayoutManager) {
            adapter = MemberCardBadgeGridAdapter()
        } else {
            adapter = MemberCardBadgeLinearAdapter()
        }
    }

    fun setBadges(badges: List<FaniBadgeEntity>?) {
        val lm = layoutManager

        // The cast only works while the layout manager kind matches the one seen in init;
        // replacing the layout manager or the adapter makes this throw ClassCastException.
        if (lm is GridLayoutManager) {
            (adapter as MemberCardBadgeGridAdapter)
                    .update(badges ?: emptyList())

        } else {
            (adapter as MemberCardBadgeLinearAdapter)
                    .update(badges ?: emptyList())
        }

    }


    class GridViewHolder(val binding: MemberCardFanibadgeItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shares its list and click behaviour with the linear adapter; only the item binding differs.
     */
    class MemberCardBadgeGridAdapter : RecyclerView.Adapter<GridViewHolder>() {

        private var list: List<FaniBadgeEntity> = emptyList()

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val binding = MemberCardFanibadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GridViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val item = list[position]

            holder.binding.fanibadge = item
            // The listener is set again on every bind, so a recycled holder never keeps the
            // previous badge's click.
            holder.binding.root.setOnClickListener {
                // A badge whose description is null gets a listener that does nothing, so tapping
                // it shows no dialog.
                val description = item.description ?: return@setOnClickListener

                AlertDialog.Builder(it.context)
                        .setMessage(description)
                        .show()
            }
        }

        fun update(list: List<FaniBadgeEntity>) {
            // Holds the caller's list reference rather than a copy, and notifyDataSetChanged
            // rebinds every visible row.
            this.list = list
            notifyDataSetChanged()
        }
    }

    class LinearViewHolder(val binding: MemberCardFanibadgeItemHorizontalBinding) : RecyclerView.ViewHolder(binding.root)

    class MemberCardBadgeLinearAdapter : RecyclerView.Adapter<LinearViewHolder>() {

        private var list: List<FaniBadgeEntity> = emptyList()

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearViewHolder {
            val binding = MemberCardFanibadgeItemHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LinearViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
            val item = list[position]

            holder.binding.fanibadge = item
            // Same rule as the grid adapter: a null description means a tap shows nothing.
            holder.binding.root.setOnClickListener {
                val description = item.description ?: return@setOnClickListener

                AlertDialog.Builder(it.context)
                        .setMessage(description)
                        .show()
            }
        }

        fun update(list: List<FaniBadgeEntity>) {
            this.list = list
            notifyDataSetChanged()
        }
    }
}
