/*
 * Turns a scene list of open-fanclub, media and empty items into recycler rows. Each item maps to
 * a stable id and a view type. onCreateViewHolder turns the view type back into a holder and
 * layout: -2 means the open-fanclub row, the EMPTY_VIEW id means the empty row, and any other
 * value is a MediaType id. Most click callbacks go to the shared SceneListAdapter base, and only
 * the open-fanclub callback is held here.
 */
package jp.co.dravenex.fanicon.scene.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.IconSceneListItemOpenFanclubBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const.MediaType

/**
 * The base class receives the callbacks in a different order (item, delete, timestamp, translate,
 * voice) from the one this constructor takes, so any change to either list must keep each callback
 * matched to its role.
 */
class IconSceneListAdapter(
    onItemClicked: (position: Int) -> Unit,
    onTranslateClicked: (SceneEntity) -> Unit,
    onVoicePlayClicked: (Int, MediaVoiceEntity) -> Unit,
    deleteComment: (position: Int, commentId: Int) -> Unit,
    onTimestampClick: (sceneId: SceneEntity, timestamp: VideoTimestamp) -> Unit,
    private val onIconOpenFanclubClicked: () -> Unit
) : SceneListAdapter(
    onItemClicked,
    deleteComment,
    onTimestampClick,
    onTranslateClicked,
    onVoicePlayClicked
) {
    /**
     * Stable ids come from the media entity's id. The open-fanclub row uses -2 and the empty row
     * reuses the EMPTY_VIEW id, since neither item carries an entity. The Int result is widened to
     * Long at the end.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = list[position]) {
            is SceneListItemOpenFanclubData -> -2
            is SceneListItemMediaData -> item.data.id
            is SceneEmptyItemData -> MediaType.EMPTY_VIEW.id
        }.toLong()
    }

    /**
     * These values come back as viewType in onCreateViewHolder, where -2 and EMPTY_VIEW.id are
     * matched before MediaType.valueOf is tried, so they must stay in step with that method.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = list[position]) {
            is SceneListItemOpenFanclubData -> -2
            is SceneListItemMediaData -> item.data.mediaType.id
            is SceneEmptyItemData -> MediaType.EMPTY_VIEW.id
        }
    }

    private fun ViewGroup.inflate(@LayoutRes resource: Int): View {
        return LayoutInflater.from(this.context).inflate(resource, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneListItemViewHolder {
        // The two fixed view types are tested before any MediaType lookup, so -2 and EMPTY_VIEW.id
        // never reach MediaType.valueOf. Only the open-fanclub row uses view binding. The others
        // inflate a layout without attaching it to the parent.
        return when (viewType) {
            -2 -> {
                SceneListItemViewHolder.OpenFanclubSceneListItemViewHolder(
                    IconSceneListItemOpenFanclubBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onIconOpenFanclubClicked
                )
            }
            MediaType.EMPTY_VIEW.id -> {
                SceneListItemViewHolder.EmptySceneListItemViewHolder(
                    parent.inflate(
                        R.layout.scene_empty_item
                    )
                )
            }
            else -> {
                // Each media type picks its own layout, and only VOICE gets a separate holder
                // class. For example, a voice item yields MediaType.VOICE.id from getItemViewType,
                // valueOf maps it back to VOICE, and icon_scene_item_voice is inflated into a
                // VoiceSceneListItemViewHolder.
                when (MediaType.valueOf(viewType)) {
                    MediaType.IMAGE -> {
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_image
                            )
                        )
                    }
                    MediaType.OGP -> {
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_ogp
                            )
                        )
                    }
                    MediaType.YOUTUBE -> {
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_youtube
                            )
                        )
                    }
                    MediaType.VOICE -> {
                        SceneListItemViewHolder.VoiceSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_voice
                            )
                        )
                    }
                    MediaType.VIDEO -> {
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_video
                            )
                        )
                    }
                    // Host and guest live scenes share one live layout.
                    MediaType.LIVE,
                    MediaType.LIVE_GUEST,
                    -> {
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_live
                            )
                        )
                    }
                    else -> {
                        // Any media type without its own branch falls back to the text layout.
                        SceneListItemViewHolder.MediaSceneListItemViewHolder(
                            parent.inflate(
                                R.layout.icon_scene_item_text
                            )
                        )
                    }
                }
            }
        }
    }
}
