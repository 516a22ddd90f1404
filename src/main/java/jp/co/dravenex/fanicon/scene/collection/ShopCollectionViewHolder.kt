/*
 * Binds one shop item to a grid cell and, on tap, opens the preview pager over the full list at
 * that item's position.
 */
package jp.co.dravenex.fanicon.scene.collection

import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.scene.databinding.ShopCollectionItemBinding
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity

internal class ShopCollectionViewHolder(private val binding: ShopCollectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopItemEntity, viewModel: CollectionViewModel) {
        binding.item = item
        binding.root.setOnClickListener {
            // The list is read when the cell is tapped, not when it is bound; if it is null, the
            // tap does nothing, and indexOf gives -1 if the item is not in it.
            viewModel.shopCollections.value?.let {
                ShopPreviewActivity.start(
                    from = binding.root.context,
                    shopItems = it.toTypedArray(),
                    currentIndex = it.indexOf(item)
                )
            }
        }
        // This applies the item at once, so a recycled cell does not show the previous item's
        // data.
        binding.executePendingBindings()
    }
}
