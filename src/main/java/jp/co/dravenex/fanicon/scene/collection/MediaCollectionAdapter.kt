/*
 * Turns a list of CollectionEntity into gallery rows. Changes are diffed with
 * CollectionEntityDiffCallback, and every row uses media_collection_item. Each holder is bound
 * with the shared CollectionViewModel. On recycle, the row's thumbnail ImageView is released
 * through recycled().
 */
package jp.co.dravenex.fanicon.scene.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.core.util.binding.recycled
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity

/**
 * ギャラリーのRecyclerViewのAdapter
 */
internal class MediaCollectionAdapter(
    private val viewModel: CollectionViewModel
): ListAdapter<CollectionEntity, MediaCollectionViewHolder>(
    CollectionEntityDiffCallback()
) {

    override fun onViewRecycled(holder: MediaCollectionViewHolder) {
        super.onViewRecycled(holder)
        // Safe call: if the layout has no view with this id, nothing is done.
        holder.itemView.findViewById<ImageView>(R.id.media_collections_thumbnail)?.let {
            it.recycled()
        }
    }

    /**
     * viewType is ignored because there is one layout. attachToRoot is false because the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaCollectionViewHolder {
        return MediaCollectionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.media_collection_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MediaCollectionViewHolder, position: Int) {
        // Reads from the list most recently given to submitList.
        val item = getItem(position)

        holder.bind(item, viewModel)
    }
}
