/*
 * Shows one scene card, with its comment list removed, as a RecyclerView of zero or one item.
 * Callers feed it through the suspending update, which diffs the held card and voice play state
 * against the new ones and then swaps the card and dispatches the changes on the main dispatcher.
 * The card's media type id becomes the view type, which picks the layout in onCreateViewHolder.
 * MediaViewHolder binds scene text, likes, counts and long-press handling, and
 * VoiceMediaViewHolder adds the play state and play callback on top. Recycling releases the image
 * views of every layout this adapter inflates.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.binding.recycled
import jp.co.dravenex.fanicon.scene.BR
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneItemImageBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneItemLiveBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneItemVideoBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.scene.view.SceneCountedLikeButton
import jp.co.dravenex.fanicon.scene.view.SceneLikeUserList
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView
import jp.co.dravenex.fanicon.scene.view.TimelineTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The two constructor lambdas are not called here; they are handed to the holder on each bind and
 * fire from the translate button and the voice view.
 */
open class SceneCardAdapter(
    private val translateScene: () -> Unit,
    private val playVoice: (MediaVoiceEntity) -> Unit
) : RecyclerView.Adapter<SceneCardAdapter.ViewHolder>() {

    /**
     * The single card shown; null means the adapter is empty. It is only written inside the
     * main-dispatcher block of update.
     */
    private var emptyCommentCard: SceneEntity? = null
    /**
     * The play state from the latest update call, kept so the next diff can compare old and new
     * state.
     */
    private var voicePlayState: SceneDetailActivity.VoicePlayState? = null

    /**
     * Diffs two lists of at most one element. For example, an old null card and a new card give
     * sizes 0 and 1, so DiffUtil reports one insertion.
     */
    class CardDiffCallback(
        private val oldCard: SceneEntity?,
        private val newCard: SceneEntity?,
        private val oldVoicePlayState: SceneDetailActivity.VoicePlayState?,
        private val newVoicePlayState: SceneDetailActivity.VoicePlayState?
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = if (oldCard != null) 1 else 0
        override fun getNewListSize() = if (newCard != null) 1 else 0

        /**
         * Both the id and the media type id must match, because the media type is the view type.
         * If the media type changes, the result is a remove plus an insert, and a holder with the
         * right layout gets created.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldCard?.id == newCard?.id && oldCard?.mediaType?.id == newCard?.mediaType?.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A change in the card or in the play state alone counts as a content change, so
            // toggling voice playback rebinds the item.
            return oldCard == newCard && oldVoicePlayState == newVoicePlayState
        }
    }

    override fun getItemCount() = if (emptyCommentCard != null) 1 else 0

    /**
     * Returns -1 when there is no card or no media type. No branch of onCreateViewHolder matches
     * -1, so it falls to the text layout.
     */
    override fun getItemViewType(position: Int): Int = emptyCommentCard?.mediaType?.id ?: -1

    /**
     * Each layout has only some of these image views, so absent ids give null and are skipped.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.findViewById<ImageView>(R.id.scene_live_image)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_ogp_image)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_video_image)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_image_1)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_image_2)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_image_3)?.recycled()
        holder.itemView.findViewById<ImageView>(R.id.scene_image_4)?.recycled()
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    private fun ViewGroup.inflate(@LayoutRes id: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, this, false)

    /**
     * The image, live (including guest) and video layouts hide their filter button. Any unmatched
     * type, including -1, uses the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            Const.MediaType.IMAGE.id -> {
                (parent.inflate(R.layout.scene_item_image) as SceneItemImageBinding).let {
                    it.sceneItemImage.setHideFilterButton(true)
                    ViewHolder.MediaViewHolder(it)
                }
            }
            Const.MediaType.LIVE.id, Const.MediaType.LIVE_GUEST.id -> {
                (parent.inflate(R.layout.scene_item_live) as SceneItemLiveBinding).let {
                    it.sceneItemLive.setHideFilterButton(true)
                    ViewHolder.MediaViewHolder(it)
                }
            }
            Const.MediaType.OGP.id ->
                ViewHolder.MediaViewHolder(parent.inflate(R.layout.scene_item_ogp))
            Const.MediaType.VIDEO.id -> {
                (parent.inflate(R.layout.scene_item_video) as SceneItemVideoBinding).let {
                    it.sceneItemImage.setHideFilterButton(true)
                    ViewHolder.MediaViewHolder(it)
                }
            }
            Const.MediaType.YOUTUBE.id ->
                ViewHolder.MediaViewHolder(parent.inflate(R.layout.scene_item_youtube))
            Const.MediaType.VOICE.id ->
                ViewHolder.VoiceMediaViewHolder(parent.inflate(R.layout.scene_item_voice))
            else ->
                ViewHolder.MediaViewHolder(parent.inflate(R.layout.scene_item_text))
        }
    }

    /**
     * VoiceMediaViewHolder extends MediaViewHolder, so it matches the first branch and its
     * override of bindData runs. The "?: Unit" keeps the expression typed as Unit when there is no
     * card.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return when (holder) {
            is ViewHolder.MediaViewHolder -> emptyCommentCard?.let {
                holder.bindData(it, voicePlayState, playVoice, translateScene)
            } ?: Unit
        }
    }

    suspend fun update(card: SceneEntity, voicePlayState: SceneDetailActivity.VoicePlayState? = null) {
        // The card is shown without its comments but keeps the comment count
        val comment = card.copy(comments = emptyList(), commentCount = card.commentCount)
        // The diff is taken against the previous card and play state before either is replaced.
        // Swapping the order would compare the new values against themselves.
        val diff = DiffUtil.calculateDiff(CardDiffCallback(emptyCommentCard, comment, this.voicePlayState, voicePlayState))
        this.voicePlayState = voicePlayState
        // The card is assigned and the diff dispatched in the same main-thread block, so
        // getItemCount already reflects the new list when DiffUtil notifies the adapter.
        withContext(Dispatchers.Main) {
            emptyCommentCard = comment
            diff.dispatchUpdatesTo(this@SceneCardAdapter)
        }
    }

    /**
     * Holds the data binding that every holder writes its variables into.
     */
    sealed class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        open class MediaViewHolder(
            baseBinding: ViewDataBinding
        ) : ViewHolder(baseBinding) {
            private var sceneId: Int? = null
            /**
             * These views are found once per holder. Those not in every layout are nullable and
             * guarded with ?. at use, and the two count views are looked up lazily on first bind.
             */
            private val likeUserList = baseBinding.root.findViewById<View>(R.id.scene_like_user_list) as? SceneLikeUserList
            private val likeButton = baseBinding.root.findViewById<SceneCountedLikeButton>(R.id.scene_like_button)
            private val likeCount: TextView by lazy { baseBinding.root.findViewById<View>(R.id.scene_like_total_count) as TextView }
            private val commentCount: TextView by lazy { baseBinding.root.findViewById<View>(R.id.scene_all_comments) as TextView }
            private val sceneBody = baseBinding.root.findViewById<TimelineTextView>(R.id.scene_item_body)
            private val sceneBodyTranslated = baseBinding.root.findViewById<TimelineTextView>(R.id.scene_item_translate)

            init {
                baseBinding.setVariable(BR.page, Const.ScenePage.DETAIL)

                // One listener serves both the original and the translated body. Tapping a tag
                // opens search with the tag prefixed by "#".
                val listener = TimelineTextView.OnTagClickListener { tag ->
                    TimelineSearchActivity.start(itemView.context, "#$tag")
                }

                sceneBody?.setOnTagClickListener(listener)
                sceneBodyTranslated?.setOnTagClickListener(listener)
            }

            open fun bindData(
                data: SceneEntity,
                playState: SceneDetailActivity.VoicePlayState?,
                playVoice: (MediaVoiceEntity) -> Unit,
                translateScene: () -> Unit = {}
            ) {
                // Without a fanclub in the current session, binding stops here and none of the
                // scene values are set.
                App.commonStore.currentState?.session?.fanclub?.let {
                    binding.setVariable(BR.fanclub, it)
                } ?: return
                sceneId = data.id
                // The detail card always hides its comments, matching the empty comment list set
                // in update.
                binding.setVariable(BR.hideComment, true)
                binding.setVariable(BR.scene, data)
                binding.setVariable(BR.media, data.mediaEntity)

                sceneBody?.updateText(data.getBody(), data.tags)
                // The translated body is only updated when a translation exists.
                data.bodyByTranslated?.let {
                    sceneBodyTranslated?.updateText(it, data.tags)
                }
                likeUserList?.setScene(data)
                // For example, myLikeCount 0 shows an inactive button with count 0, and 3 shows it
                // active with 3.
                likeButton?.setActive(data.myLikeCount > 0)
                likeButton?.setCount(data.myLikeCount)

                likeCount.text = itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.common_like_count, data.likeCount.toString())
                commentCount.text = itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_labelcommentcount, data.commentCount.toString())

                // A long press on the card or on the body opens the same popup; returning true
                // consumes the press.
                itemView.setOnLongClickListener {
                    showContentLongClickPopup(it, data)
                    true
                }
                binding.root.findViewById<View>(R.id.scene_item_body).setOnLongClickListener {
                    showContentLongClickPopup(it, data)
                    true
                }

                // Only layouts that contain a translate button get the callback.
                binding.root.findViewById<View>(R.id.scene_item_translate_button)?.let { view ->
                    view.setOnClickListener { translateScene() }
                }
            }

            /**
             * Fans get a report popup anchored to the card header, but only when the current state
             * has a fanclub id; otherwise nothing happens.
             */
            fun showContentLongClickPopup(view: View, data: SceneEntity) {
                if (App.commonStore.isFan()) {
                    App.commonStore.currentState?.fanclub?.id?.let { fanclubId ->
                        Dialog.showPopupWindowForReport(
                            App.commonStore.isFan(), view.context,
                            binding.root.findViewById(R.id.scene_item_header), fanclubId, null, null,
                            false, false, false, true, data.body, data.id,
                            jp.co.dravenex.fanicon.core.util.Const.ReportType.SCENE
                        ) {}
                    } ?: return
                } else {
                    // Non-fans: a long press on the card or body triggers the item's action view instead
                    binding.root.findViewById<View>(R.id.scene_item_action)?.performClick()
                }
            }
        }

        /**
         * Adds voice playback on top of the shared media binding.
         */
        class VoiceMediaViewHolder(
            baseBinding: ViewDataBinding
        ) : MediaViewHolder(baseBinding) {

            override fun bindData(
                data: SceneEntity,
                playState: SceneDetailActivity.VoicePlayState?,
                playVoice: (MediaVoiceEntity) -> Unit,
                translateScene: () -> Unit
            ) {
                // The base bind runs first. Even when it returns early for lack of a fanclub, the
                // voice view still gets its play state and click callback below.
                super.bindData(data, playState, playVoice, translateScene)
                // With no play state, the voice view shows as not playing.
                binding.root.findViewById<SceneListVoiceView>(R.id.scene_item_voice)
                    .setPlaying(playState?.isPlaying ?: false)
                binding.root.findViewById<SceneListVoiceView>(R.id.scene_item_voice)
                    .setOnPlayClicked(playVoice)
            }
        }
    }
}
