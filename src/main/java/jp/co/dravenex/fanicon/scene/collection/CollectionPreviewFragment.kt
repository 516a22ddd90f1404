/*
 * Previews one collection item passed in the arguments under "item". onViewCreated binds the item,
 * labels the collection button by source type, and wires the actions. A video thumbnail tap plays
 * the media URL, one button opens the lot container, and the goods button fetches a page URL from
 * SceneDao and opens it as session-required web content.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.view.SimpleVideoPlayerActivity
import jp.co.dravenex.fanicon.lot.top.LotContainerActivity
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewFragmentBinding
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.CollectionMediaType
import jp.co.dravenex.fanicon.scene.entity.SourceType
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.coreres.R as CoreR

class CollectionPreviewFragment: Fragment(R.layout.collection_preview_fragment) {

    companion object {

        /**
         * Stores the item as a Parcelable under the same "item" key that onViewCreated reads.
         */
        fun newInstance(item: CollectionEntity) = CollectionPreviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable("item", item)
            }
        }

    }

    /**
     * Created only when the goods button first needs it.
     */
    private val sceneDao by lazy { SceneDao() }

    private lateinit var binding: CollectionPreviewFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CollectionPreviewFragmentBinding.bind(view)
        // With no item argument the view stays bound but gets no data, labels or listeners.
        val item = arguments?.getParcelable<CollectionEntity>("item") ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = item
        // Does nothing for non-video items, a null media URL or a detached fragment.
        binding.previewVideoThumbnail.setDebounceOnClickListener {
            if (item.mediaType != CollectionMediaType.VIDEO)
                return@setDebounceOnClickListener
            val url = item.mediaUrl ?: return@setDebounceOnClickListener
            activity?.let {
                SimpleVideoPlayerActivity.start(it, url, true)
            }
        }
        item.mediaType.displayName
        // Image, movie and voice sets get their own labels; any other source type falls back to
        // the image label.
        when (item.sourceType) {
            SourceType.LOT_ITEM_IMAGE_SET -> {
                binding.collectionButtonText.text = getString(CoreR.string.media_getimage)
            }
            SourceType.LOT_ITEM_MOVIE_SET -> {
                binding.collectionButtonText.text = getString(CoreR.string.media_getvideo)
            }
            SourceType.LOT_ITEM_VOICE_SET -> {
                binding.collectionButtonText.text = getString(CoreR.string.media_getvoice)
            }
            else -> {
                binding.collectionButtonText.text = getString(CoreR.string.media_getimage)
            }
        }
        binding.moveToScratchBtn.setOnClickListener {
            LotContainerActivity.start(context)
        }
        binding.createGoodsBtn.setOnClickListener {
            // The fetch runs on IO; a null URL opens nothing, and any Throwable is printed rather
            // than rethrown.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val url = sceneDao.fetchGoodsPageUrl(item.fanclubId, item.id) ?: return@launch
                    activity?.run {
                        faniconWebContentHandler()?.openWebContent(this, url, isSessionRequired = true)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

}
