/*
 * RecyclerView adapter for ShopItemEntity rows. Like the scene list, it diffs by id and then by
 * equality, and it hands the shared CollectionViewModel to each holder.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.scene.databinding.ShopCollectionItemBinding
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity

/**
 * グッズ一覧のAdapter
 */
internal class ShopCollectionAdapter(
    private val viewModel: CollectionViewModel
) : ListAdapter<ShopItemEntity, ShopCollectionViewHolder>(
    object : DiffUtil.ItemCallback<ShopItemEntity>() {
        override fun areItemsTheSame(oldItem: ShopItemEntity, newItem: ShopItemEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ShopItemEntity, newItem: ShopItemEntity) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCollectionViewHolder =
        ShopCollectionViewHolder(ShopCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShopCollectionViewHolder, position: Int) {
        // The same viewModel instance is passed on every bind, so every row uses the one the
        // adapter was built with.
        holder.bind(getItem(position), viewModel)
    }
}
