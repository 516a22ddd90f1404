/*
 * Binds one collection grid cell from a CollectionEntity. An owned item shows its thumbnail and
 * badges, and an unowned item shows a placeholder picked by source type. A click opens
 * CollectionPreviewActivity with the view model's whole current list and this item's index.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.binding.loadCollectionImage
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.CollectionMediaType
import jp.co.dravenex.fanicon.scene.entity.SourceType

internal class MediaCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The child views are looked up once per holder and reused across binds.
     */
    private val thumbnail: ImageView = itemView.findViewById(R.id.media_collections_thumbnail)

    private val collectionPreviewEmpty: View = itemView.findViewById(R.id.collection_preview_empty)
    private val emptyImageGroup: View = itemView.findViewById(R.id.empty_image_group)
    private val emptyVideoGroup: View = itemView.findViewById(R.id.empty_video_group)
    private val emptyVoiceGroup: View = itemView.findViewById(R.id.empty_voice_group)
    private val emptyImageText: TextView = itemView.findViewById(R.id.empty_image_text)
    private val emptyVideoText: TextView = itemView.findViewById(R.id.empty_video_text)
    private val emptyVoiceText: TextView = itemView.findViewById(R.id.empty_voice_text)

    private val playVideoImage: ImageView = itemView.findViewById(R.id.media_type)
    private val playVoiceImage: ImageView = itemView.findViewById(R.id.media_type2)
    private val ownedImage: ImageView = itemView.findViewById(R.id.owned_icon)

    fun bind(item: CollectionEntity, viewModel: CollectionViewModel) {

        val isOwned = item.isOwned
        // Holders are recycled, so each branch sets the visibility of every view. Otherwise state
        // from the previous item would remain.
        if (isOwned) {
            thumbnail.visible()
            thumbnail.loadCollectionImage(item.thumbnailUrl)

            // At most one of the two badges shows. An item that is neither VIDEO nor AUDIO shows
            // none.
            playVideoImage.isVisible(item.mediaType == CollectionMediaType.VIDEO)
            playVoiceImage.isVisible(item.mediaType == CollectionMediaType.AUDIO)
            // The owned icon appears only for the three lot set types and the three present set
            // types. It is hidden for any other source type.
            ownedImage.isVisible(
                item.sourceType == SourceType.LOT_ITEM_VOICE_SET
                    || item.sourceType == SourceType.LOT_ITEM_IMAGE_SET
                    || item.sourceType == SourceType.LOT_ITEM_MOVIE_SET
                    || item.sourceType == SourceType.PRESENT_IMAGE_SET
                    || item.sourceType == SourceType.PRESENT_VIDEO_SET
                    || item.sourceType == SourceType.PRESENT_VOICE_SET
            )

            emptyImageGroup.isVisible(false)
            emptyVideoGroup.isVisible(false)
            emptyVoiceGroup.isVisible(false)
            collectionPreviewEmpty.isVisible(false)
        } else {
            // The previous item's image is cleared so a recycled cell never briefly shows the
            // wrong thumbnail.
            thumbnail.invisible()
            thumbnail.setImageDrawable(null)

            playVideoImage.isVisible(false)
            playVoiceImage.isVisible(false)
            ownedImage.isVisible(false)
            // Only the three lot set types get a typed placeholder group. For example,
            // PRESENT_IMAGE_SET shows collectionPreviewEmpty with all three groups hidden.
            emptyImageGroup.isVisible(item.sourceType == SourceType.LOT_ITEM_IMAGE_SET)
            emptyVideoGroup.isVisible(item.sourceType == SourceType.LOT_ITEM_MOVIE_SET)
            emptyVoiceGroup.isVisible(item.sourceType == SourceType.LOT_ITEM_VOICE_SET)
            collectionPreviewEmpty.isVisible(true)
        }
        // All three placeholder texts are set to 10sp on every bind, in both branches, overriding
        // whatever size the layout gives.
        emptyImageText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            10F
        )
        emptyVideoText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            10F
        )
        emptyVoiceText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            10F
        )

        // The listener is replaced on each bind, so it captures the item currently bound.
        itemView.setOnClickListener {
            // The list is read at click time, not bind time. If it is null, the click does
            // nothing.
            val entities = viewModel.mediaCollections.value ?: return@setOnClickListener
            // indexOf matches by equals and returns the first match. With two equal entities at 2
            // and 5, clicking either one gives 2.
            val currentPosition = entities.indexOf(item)
            CollectionPreviewActivity.start(
                it.context,
                entities,
                currentPosition
            )
        }
    }
}
