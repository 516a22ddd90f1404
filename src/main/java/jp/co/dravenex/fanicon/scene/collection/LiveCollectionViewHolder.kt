/*
 * Binds one scene row whose media is a live entity. It fills the item and owner name, then builds
 * a meta line from the creation date and a live or radio label. Tapping the row opens
 * SceneDetailActivity with the scene id.
 */
package jp.co.dravenex.fanicon.scene.collection

import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.scene.databinding.LiveCollectionItemBinding
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

/**
 * ライブのViewHolder
 */
internal class LiveCollectionViewHolder(
    private val binding: LiveCollectionItemBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SceneEntity) {
        // For non-live media, bind returns here without touching the views.
        val liveCollectionItem = item.mediaEntity as? MediaLiveEntity ?: return
        binding.item = liveCollectionItem
        binding.ownerName = item.user.name
        // A null createdAt sets null text. Otherwise the date is formatted with date_format and
        // followed by a space and a label: common_live when type is LIVE, common_radio for any
        // other type.
        binding.liveCollectionsMeta.text = liveCollectionItem.createdAt?.let { date ->
            "${date.string(binding.root.context.getString(R.string.date_format))} ${binding.root.context.getString(
                if (liveCollectionItem.type == Const.LiveType.LIVE) R.string.common_live else R.string.common_radio
            )}"
        }

        binding.root.setOnClickListener {
            SceneDetailActivity.start(
                it.context,
                item.id
            )
        }

        // Applies the bindings now instead of on the next frame, so the row has its data before it
        // is measured.
        binding.executePendingBindings()
    }
}
