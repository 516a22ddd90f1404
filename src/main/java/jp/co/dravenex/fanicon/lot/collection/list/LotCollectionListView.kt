/*
 * A RecyclerView that installs its own PagedListAdapter and a VerticalSpaceItemDecoration when it
 * is built, and shows the lot collections pushed in through setCollectionList. The adapter diffs
 * pages by id for identity and by equality for content, reports each entity's id as a stable item
 * id, and binds each entity into a data-binding item layout.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionListItemBinding
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import jp.co.dravenex.fanicon.lot.view.VerticalSpaceItemDecoration

class LotCollectionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        adapter = Adapter()
        addItemDecoration(VerticalSpaceItemDecoration(8, context))
    }

    /**
     * This does nothing if the adapter has been replaced with one of another type; submitList
     * diffs against the current list off the main thread.
     */
    fun setCollectionList(list: PagedList<LotCollectionEntity>) {
        (adapter as? Adapter)?.submitList(list)
    }

    class Adapter : PagedListAdapter<LotCollectionEntity, Adapter.ViewHolder>(DIFF_UTIL) {

        companion object {
            private val DIFF_UTIL = object : DiffUtil.ItemCallback<LotCollectionEntity>() {
                override fun areItemsTheSame(
                    oldItem: LotCollectionEntity,
                    newItem: LotCollectionEntity
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: LotCollectionEntity,
                    newItem: LotCollectionEntity
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }

        init {
            // Stable ids let RecyclerView keep views tied to items across updates, so getItemId
            // must return a distinct id for each item.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            // Positions that are not loaded yet return a null item and get NO_ID.
            return getItem(position)?.id?.toLong() ?: RecyclerView.NO_ID
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LotCollectionListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // At a null position, the holder keeps whatever item it was last bound to.
            getItem(position)?.let {
                holder.binding.item = it
            }
        }

        class ViewHolder(val binding: LotCollectionListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
