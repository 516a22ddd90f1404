/*
 * Shows the list given at construction, one data-bound row per GiftItemEntity; the list is never
 * replaced, so new data needs a new adapter.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.databinding.GiftListItemBinding
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity

/**
 * The gift images of one member-card gift page.
 */
class GiftItemAdapter(private val gifts: List<GiftItemEntity>) :
    RecyclerView.Adapter<GiftItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: GiftListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GiftListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = gifts[position]
        // Runs the binding now rather than on the next frame, so a recycled row never briefly
        // shows its previous gift.
        holder.binding.executePendingBindings()
    }
}
