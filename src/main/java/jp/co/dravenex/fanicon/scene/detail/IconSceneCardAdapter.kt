/*
 * Creates the card view holders for a list of scene media, inflating a data-binding layout chosen
 * by the view type. The scene translation and voice playback callbacks go unchanged to
 * SceneCardAdapter. Every holder then gets the hideAction flag as a binding variable, and image,
 * live and video cards also have their filter button hidden.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.scene.BR
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemImageBinding
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemLiveBinding
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemVideoBinding
import jp.co.dravenex.fanicon.scene.util.Const.MediaType

class IconSceneCardAdapter(
        private val hideAction: Boolean,
        translateScene: () -> Unit,
        playVoice: (entity: MediaVoiceEntity) -> Unit,
) : SceneCardAdapter(translateScene, playVoice) {

    /**
     * The viewType is matched against MediaType ids, and any id not listed here, unknown ones
     * included, falls through to the text card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = when (viewType) {
            MediaType.IMAGE.id -> {
                val binding = inflateBinding(parent, R.layout.icon_scene_item_image) as IconSceneItemImageBinding
                binding.sceneItemImage.setHideFilterButton(true)
                ViewHolder.MediaViewHolder(binding)
            }
            // Live and guest live media share one layout and setup.
            MediaType.LIVE.id, MediaType.LIVE_GUEST.id -> {
                val binding = inflateBinding(parent, R.layout.icon_scene_item_live) as IconSceneItemLiveBinding
                binding.sceneItemLive.setHideFilterButton(true)
                ViewHolder.MediaViewHolder(binding)
            }
            MediaType.OGP.id -> {
                ViewHolder.MediaViewHolder(inflateBinding(parent, R.layout.icon_scene_item_ogp))
            }
            MediaType.VIDEO.id -> {
                val binding = inflateBinding(parent, R.layout.icon_scene_item_video) as IconSceneItemVideoBinding
                binding.sceneItemImage.setHideFilterButton(true)
                ViewHolder.MediaViewHolder(binding)
            }
            MediaType.YOUTUBE.id -> {
                ViewHolder.MediaViewHolder(inflateBinding(parent, R.layout.icon_scene_item_youtube))
            }
            // Only voice cards use VoiceMediaViewHolder, while all other types use
            // MediaViewHolder.
            MediaType.VOICE.id -> {
                ViewHolder.VoiceMediaViewHolder(inflateBinding(parent, R.layout.icon_scene_item_voice))
            }
            else -> {
                ViewHolder.MediaViewHolder(inflateBinding(parent, R.layout.icon_scene_item_text))
            }
        }
        // The flag is set once when the holder is created and not again on bind, which works
        // because hideAction is fixed for this adapter. setVariable returns false instead of
        // failing when a layout declares no hideAction variable.
        holder.binding.setVariable(BR.hideAction, hideAction)
        return holder
    }

    private fun inflateBinding(parent: ViewGroup, layout: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so the layout params resolve against it, but not attached, because
        // the RecyclerView adds the item view itself.
        return DataBindingUtil.inflate(inflater, layout, parent, false)
    }
}
