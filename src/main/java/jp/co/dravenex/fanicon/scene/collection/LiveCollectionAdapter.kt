/*
 * RecyclerView adapter for SceneEntity rows. ListAdapter diffs each submitted list and rebinds
 * only the rows whose contents changed.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.co.dravenex.fanicon.scene.databinding.LiveCollectionItemBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

/**
 * 配信一覧のAdapter
 */
internal class LiveCollectionAdapter : ListAdapter<SceneEntity, LiveCollectionViewHolder>(
    object : DiffUtil.ItemCallback<SceneEntity>() {
        /**
         * The same id means the same row, which lets a changed scene update in place instead of
         * being removed and added again.
         */
        override fun areItemsTheSame(oldItem: SceneEntity, newItem: SceneEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SceneEntity, newItem: SceneEntity) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCollectionViewHolder =
        LiveCollectionViewHolder(LiveCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LiveCollectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
