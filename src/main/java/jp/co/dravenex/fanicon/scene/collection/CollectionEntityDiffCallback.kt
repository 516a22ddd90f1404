package jp.co.dravenex.fanicon.scene.collection

import androidx.recyclerview.widget.DiffUtil
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity

/**
 * Media collection rows are the same item when their ids match.
 */
internal class CollectionEntityDiffCallback : DiffUtil.ItemCallback<CollectionEntity>() {
    override fun areItemsTheSame(oldItem: CollectionEntity, newItem: CollectionEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CollectionEntity, newItem: CollectionEntity): Boolean =
        oldItem == newItem
}
