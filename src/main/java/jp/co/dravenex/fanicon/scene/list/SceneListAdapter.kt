/*
 * Feeds a RecyclerView with timeline scene rows, holding a list of item data and a voice-play
 * state. getItemViewType picks a view type from each item's media type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder passes the scene, the current play
 * state and the constructor's callbacks to bindData. One shared media holder fills in like,
 * comment and body views and wires clicks and long-presses to those callbacks or to a report
 * popup. Voice rows extend it to show the playing state and forward play taps. update replaces the
 * list and state and refreshes every row.
 */
package jp.co.dravenex.fanicon.scene.list

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.GoToMyPageEvent
import jp.co.dravenex.fanicon.core.util.extend.getHtml
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.BR
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.IconSceneListItemOpenFanclubBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneEmptyItemBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.VoicePlayState
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.scene.view.SceneCountedLikeButton
import jp.co.dravenex.fanicon.scene.view.SceneLikeUserList
import jp.co.dravenex.fanicon.scene.view.SceneListCommentView
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView
import jp.co.dravenex.fanicon.scene.view.TimelineTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The five constructor lambdas are not called by the adapter itself; they are handed to each media
 * holder on every bind, and the holder's listeners call them.
 */
open class SceneListAdapter(
    private val onItemClicked: (sceneId: Int) -> Unit,
    private val deleteComment: (sceneId: Int, commentId: Int) -> Unit,
    private val onTimestampClick: (scene: SceneEntity, timestamp: VideoTimestamp) -> Unit,
    private val onTranslateClicked: (scene: SceneEntity) -> Unit,
    private val onVoicePlayClicked: (sceneId: Int, media: MediaVoiceEntity) -> Unit
) : RecyclerView.Adapter<SceneListAdapter.SceneListItemViewHolder>() {
    /**
     * The play state given to the last update. It is compared on each update and passed to every
     * bind, so voice rows know which scene is playing. It stays null until an update passes a
     * non-null state.
     */
    private var voicePlayState: VoicePlayState? = null
    
    /**
     * onBindViewHolder binds only MediaSceneListItemViewHolder and its voice subclass, so empty
     * and open-fanclub holders keep whatever they set up at creation.
     */
    sealed class SceneListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class EmptySceneListItemViewHolder(view: View) : SceneListItemViewHolder(view) {
            /**
             * A failed bind throws at creation, so the scene_empty_item layout must be a
             * data-binding layout.
             */
            private val binding = DataBindingUtil.bind<SceneEmptyItemBinding>(view)
                ?: throw Exception("fail to bind view for databinding")
        }

        /**
         * Open so that VoiceSceneListItemViewHolder can add voice handling after the shared bind.
         */
        open class MediaSceneListItemViewHolder(view: View) : SceneListItemViewHolder(view) {
            /**
             * Typed as plain ViewDataBinding because the image, live, OGP, video, YouTube, voice
             * and text layouts all share this holder. Variables are therefore set by BR id, and
             * setVariable returns false for any variable a layout does not declare.
             */
            private val binding: ViewDataBinding = DataBindingUtil.bind(view)
                ?: throw Exception("fail to bind view for databinding")
            /**
             * Found once per holder. The safe cast leaves it null when a layout lacks the view or
             * uses another type, and every use below is null-safe.
             */
            private val likeUserList =
                binding.root.findViewById<View>(R.id.scene_like_user_list) as? SceneLikeUserList
            private val likeButton: SceneCountedLikeButton? =
                binding.root.findViewById<SceneCountedLikeButton>(R.id.scene_like_button)
            /**
             * Lazy with a hard cast, so a layout without scene_like_total_count throws on the
             * first bindData, not at holder creation.
             */
            private val likeCount: TextView by lazy {
                binding.root.findViewById<View>(R.id.scene_like_total_count) as TextView
            }
            private val sceneBody: TimelineTextView? =
                binding.root.findViewById<TimelineTextView>(R.id.scene_item_body)
            
            /**
             * Receives text only when data.bodyByTranslated is non-null.
             */
            private val sceneBodyTranslated: TimelineTextView? =
                binding.root.findViewById<TimelineTextView>(R.id.scene_item_translate)
            /**
             * Uses the same lazy, hard-cast pattern as likeCount: every layout bound here must
             * contain scene_all_comments.
             */
            private val commentCount: TextView by lazy {
                binding.root.findViewById<View>(R.id.scene_all_comments) as TextView
            }
            /**
             * Id of the scene bound last, or null before the first bind. It lets bindData tell a
             * recycled holder receiving a new scene apart from a rebind of the same scene.
             */
            private var sceneId: Int? = null
            /**
             * The comment preview is looked up inside this footer on each bind, so a layout
             * without the footer gets no comment preview and no comment listeners.
             */
            private val footer: View? = binding.root.findViewById<View>(R.id.scene_item_media_footer)
            /**
             * Styled "see more" label passed to the body views as their ellipsis. It is built once
             * per holder on first use, because it needs a context.
             */
            private val ellipsis: CharSequence by lazy {
                itemView.context.run {
                    val text = getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_labelseemore)
                    // Converts 13sp to pixels for the current display, so at a scaled density of
                    // 2.0 it becomes 26 px; toInt truncates any fraction.
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        13.0f,
                        itemView.resources.displayMetrics,
                    ).toInt()
                    // The size, bold and accent-color spans each cover the whole label, from 0 to
                    // text.length.
                    SpannableStringBuilder(text).apply {
                        setSpan(
                            AbsoluteSizeSpan(size, false),
                            0,
                            text.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            text.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(
                                itemView.context
                                    .getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
                            ),
                            0,
                            text.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            /**
             * Runs once per holder, not per bind: the page value, fanclub value and tag listeners
             * are the same for every scene this holder shows.
             */
            init {
                binding.setVariable(BR.page, Const.ScenePage.LIST)
                // Read from the session only here, so a holder keeps the fanclub value it had when
                // it was created.
                binding.setVariable(BR.fanclub, App.commonStore.currentState?.session?.fanclub)
                // One listener is shared by both body views. A tapped tag is passed to
                // TimelineSearchActivity with a leading '#', so the tag "music" starts a search
                // for "#music".
                val onTagClickListener = TimelineTextView.OnTagClickListener {
                    TimelineSearchActivity.start(itemView.context, "#$it")
                }
                sceneBody?.setOnTagClickListener(onTagClickListener)
                sceneBodyTranslated?.setOnTagClickListener(onTagClickListener)
            }

            /**
             * Gives subclasses access to the private binding.
             */
            protected fun getBinding(): ViewDataBinding = binding

            /**
             * Resets every view and listener on each call, because a recycled holder still carries
             * listeners that capture the previous scene.
             */
            open fun bindData(
                data: SceneEntity,
                voicePlayState: VoicePlayState?,
                onItemClicked: (sceneId: Int) -> Unit,
                onTranslateClicked: (scene: SceneEntity) -> Unit,
                onVoicePlayClicked: (sceneId: Int, media: MediaVoiceEntity) -> Unit,
                deleteComment: (sceneId: Int, commentId: Int) -> Unit,
                onTimestampClick: (scene: SceneEntity, timestamp: VideoTimestamp) -> Unit,
            ) {
                // True on the first bind (sceneId is null) or when a recycled holder receives a
                // scene with a different id.
                if (sceneId == null || sceneId != data.id) {
                    likeUserList?.setScene(data)
                    likeButton?.setActive(data.myLikeCount > 0)
                    likeButton?.setCount(data.myLikeCount)
                    likeCount.text = itemView.context.getString(
                        jp.co.dravenex.fanicon.coreres.R.string.common_like_count, data.likeCount.toString()
                    )
                }
                // Recorded after the check, so the next bind compares against this scene.
                sceneId = data.id
                
                binding.setVariable(BR.scene, data)
                binding.setVariable(
                    BR.media,
                    data.mediaEntity,
                )
                likeUserList?.setScene(data)
                // The button's active state follows whether the user has liked at all: myLikeCount
                // 0 shows inactive, and 3 shows active with a count of 3.
                likeButton?.setActive(data.myLikeCount > 0)
                likeButton?.setCount(data.myLikeCount)
                // The total is passed as text into the common_like_count format string, so
                // likeCount 12 is inserted as "12".
                likeCount.text = itemView.context.getString(
                    jp.co.dravenex.fanicon.coreres.R.string.common_like_count, data.likeCount.toString()
                )
                commentCount.text = itemView.context.getString(
                    jp.co.dravenex.fanicon.coreres.R.string.timeline_labelcommentcount,
                    data.commentCount.toString()
                )
                // The body is passed with 10 as the third argument and an ellipsis marker. For a
                // translated scene a plain "…" replaces the styled see-more label; because the
                // test is == true, a null isTranslated counts as not translated.
                sceneBody?.updateText(
                    data.getBody(),
                    data.tags,
                    10,
                    if (data.isTranslated == true) "…" else ellipsis
                )
                // When bodyByTranslated is null, this bind leaves the translated view's text
                // unchanged.
                data.bodyByTranslated?.let {
                    sceneBodyTranslated?.updateText(
                        it,
                        data.tags,
                        10,
                        ellipsis
                    )
                }

                (footer?.findViewById<SceneListCommentView>(R.id.scene_item_comment))?.let { c ->
                    if (data.comments.isEmpty()) c.gone()
                    else c.visible()
                    // The comment view still receives the scene and its callbacks when it is
                    // hidden for having no comments.
                    c.setScene(data)
                    // Tapping the comment container opens the scene, just as a row tap does.
                    c.findViewById<View>(R.id.container)?.setOnClickListener {
                        onItemClicked(data.id)
                    }
                    // Comment deletions and video timestamp taps are forwarded unchanged to the
                    // adapter's callbacks.
                    c.setDeleteCommentCallback { sceneId, commentId ->
                        deleteComment(sceneId, commentId)
                    }
                    c.setOnVideoTimestampClickListener { scene, timestamp ->
                        onTimestampClick(scene, timestamp)
                    }
                }
                // The row and the body each get their own listener, and both call onItemClicked
                // with the scene id.
                itemView.setOnClickListener {
                    onItemClicked(data.id)
                }

                sceneBody?.setOnClickListener {
                    onItemClicked(data.id)
                }
                
                // Always returns true, so the long press is consumed even when nothing is shown.
                itemView.setOnLongClickListener {
                    // Fans get a report popup anchored at scene_item_header; everyone else
                    // triggers a click on the scene_item_action view.
                    if (App.commonStore.isFan()) {
                        // Without a current fanclub id, the long press is consumed and no popup
                        // appears.
                        val fanclubId =
                            App.commonStore.currentState?.fanclub?.id ?: return@setOnLongClickListener true

                        // The report popup receives this scene's body text and id with
                        // ReportType.SCENE; the trailing lambda passed to it is empty.
                        Dialog.showPopupWindowForReport(
                            App.commonStore.isFan(),
                            it.context,
                            binding.root.findViewById<View>(R.id.scene_item_header),
                            fanclubId,
                            null,
                            null,
                            true,
                            false,
                            false,
                            true,
                            data.body,
                            data.id,
                            jp.co.dravenex.fanicon.core.util.Const.ReportType.SCENE,
                        ) { }
                    } else {
                        // Non-fans get the action button's click instead
                        val view = itemView.findViewById<View>(R.id.scene_item_action)
                        view?.performClick()
                    }
                    true
                }

                // The fan check runs at bind time, so for a non-fan this bind sets no listener on
                // the barrier.
                if (App.commonStore.isFan()) {
                    itemView.findViewById<View>(R.id.scene_item_post_source_barrier)?.let {
                        it.setOnClickListener {
                            // If there is no current fanclub id, the tap does nothing.
                            val fanclubId =
                                App.commonStore.currentState?.fanclub?.id ?: return@setOnClickListener

                            Dialog.showPopupWindowForReport(
                                App.commonStore.isFan(),
                                it.context,
                                binding.root.findViewById<View>(R.id.scene_item_header),
                                fanclubId,
                                null,
                                null,
                                true,
                                false,
                                false,
                                true,
                                data.body,
                                data.id,
                                jp.co.dravenex.fanicon.core.util.Const.ReportType.SCENE,
                            ) { }
                        }
                    }
                }

                // A long press on the body clicks a view instead of acting directly. For fans it
                // clicks the barrier, whose listener opens the report popup; for others it clicks
                // the action view. It returns true in both cases.
                sceneBody?.setOnLongClickListener {
                    if (App.commonStore.isFan()) {
                        itemView.findViewById<View>(R.id.scene_item_post_source_barrier)
                            ?.apply { performClick() }
                    } else {
                        run {
                            val view = itemView.findViewById<View>(R.id.scene_item_action)
                            view?.performClick()
                        }
                    }
                    true
                }

                // The translate button, when a layout has one, passes the whole scene to
                // onTranslateClicked.
                binding.root.findViewById<View>(R.id.scene_item_translate_button)?.let {
                    it.setOnClickListener {
                        onTranslateClicked(data)
                    }
                }
            }
        }

        /**
         * Holder for the voice layout: it runs the shared bind, then sets up the voice view.
         */
        class VoiceSceneListItemViewHolder(view: View) : MediaSceneListItemViewHolder(view) {
            override fun bindData(
                data: SceneEntity,
                voicePlayState: VoicePlayState?,
                onItemClicked: (sceneId: Int) -> Unit,
                onTranslateClicked: (scene: SceneEntity) -> Unit,
                onVoicePlayClicked: (sceneId: Int, media: MediaVoiceEntity) -> Unit,
                deleteComment: (sceneId: Int, commentId: Int) -> Unit,
                onTimestampClick: (scene: SceneEntity, timestamp: VideoTimestamp) -> Unit,
            ) {
                // The shared bind runs first, so text and base listeners are in place before the
                // voice view is set up.
                super.bindData(
                    data = data,
                    voicePlayState = voicePlayState,
                    onItemClicked = onItemClicked,
                    onTranslateClicked = onTranslateClicked,
                    onVoicePlayClicked = onVoicePlayClicked,
                    deleteComment = deleteComment,
                    onTimestampClick = onTimestampClick,
                )
                // The lookup result is used without a null check, so scene_item_voice must exist
                // in the voice layout. With a state of cardId 7 and isPlaying true, only the row
                // for scene 7 shows as playing.
                val voiceView = getBinding().root.findViewById<SceneListVoiceView>(R.id.scene_item_voice)
                // Only the row whose scene id is the state's cardId shows playing; a null state
                // shows as not playing.
                voiceView.setPlaying(voicePlayState?.cardId == data.id && voicePlayState.isPlaying)
                // A tap forwards a play request only when the scene's media is a MediaVoiceEntity;
                // for any other media, the tap does nothing.
                getBinding().root.findViewById<SceneListVoiceView>(R.id.scene_item_voice)
                    .setOnClickListener {
                        val media = data.mediaEntity as? MediaVoiceEntity
                            ?: return@setOnClickListener
                        onVoicePlayClicked(data.id, media)
                    }
            }
        }

        /**
         * This adapter's onCreateViewHolder never creates this holder, and onBindViewHolder never
         * binds it, so all of its setup happens in init.
         */
        class OpenFanclubSceneListItemViewHolder(
            val binding: IconSceneListItemOpenFanclubBinding,
            onIconOpenFanclubClicked: () -> Unit,
        ) : SceneListItemViewHolder(binding.root) {
            init {
                // Loads the notice from an HTML string resource. When the result is a
                // SpannableStringBuilder, the range of the first StyleSpan also gets a
                // ClickableSpan, making the styled part a link; otherwise the text is set without
                // a link.
                binding.iconSceneListOpenFanclubNotice.text =
                    binding.root.context.getHtml(jp.co.dravenex.fanicon.coreres.R.string.icon_scene_waiting_open_notice)
                        .also { spanner ->
                            val firstSpan: StyleSpan? =
                                (spanner as? SpannableStringBuilder)?.getSpans(
                                    0,
                                    spanner.length,
                                    StyleSpan::class.java,
                                )?.firstOrNull()
                            firstSpan?.also {
                                // This cast cannot fail, because firstSpan is non-null only when
                                // the safe cast above succeeded.
                                val builder = spanner as SpannableStringBuilder
                                val start: Int = builder.getSpanStart(it)
                                val end: Int = builder.getSpanEnd(it)
                                // Reusing the style span's start, end and flags makes the link
                                // cover exactly the styled text.
                                val flag: Int = builder.getSpanFlags(it)
                                builder.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // The link sends GoToMyPageEvent rather than calling a
                                            // constructor callback.
                                            GoToMyPageEvent.send()
                                        }
                                    },
                                    start,
                                    end,
                                    flag,
                                )
                            }
                        }
                // Without LinkMovementMethod, the ClickableSpan would not receive taps on the
                // TextView.
                binding.iconSceneListOpenFanclubNotice.movementMethod =
                    LinkMovementMethod.getInstance()

                binding.iconSceneListOpenFanclub.setOnClickListener { onIconOpenFanclubClicked() }
            }
        }
    }

    /**
     * Returns 0 until the first update.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Media items use the scene id as their item id; every non-media item shares EMPTY_VIEW's id.
     */
    override fun getItemId(position: Int): Long = when (val it = list[position]) {
        is SceneListItemMediaData -> it.data.id.toLong()
        else -> Const.MediaType.EMPTY_VIEW.id.toLong()
    }

    /**
     * The media type id is the view type, so rows of the same media type recycle each other's
     * holders. Non-media items use EMPTY_VIEW's id, which onCreateViewHolder checks first.
     */
    override fun getItemViewType(position: Int): Int = when (val it = list[position]) {
        is SceneListItemMediaData -> it.data.mediaType.id
        else -> Const.MediaType.EMPTY_VIEW.id
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; the parent supplies
     * only layout params.
     */
    private fun inflate(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
    ): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    /**
     * Maps a view type back through Const.MediaType.valueOf. LIVE and LIVE_GUEST share the live
     * layout, and any type not listed falls through to the text layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SceneListItemViewHolder = when (viewType) {
        Const.MediaType.EMPTY_VIEW.id ->
            SceneListItemViewHolder.EmptySceneListItemViewHolder(
                inflate(
                    parent,
                    R.layout.scene_empty_item,
                ),
            )

        else -> when (Const.MediaType.valueOf(viewType)) {
            Const.MediaType.IMAGE ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(parent, R.layout.scene_item_image),
                )

            Const.MediaType.LIVE, Const.MediaType.LIVE_GUEST ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(
                        parent,
                        R.layout.scene_item_live,
                    ),
                )

            Const.MediaType.OGP ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(parent, R.layout.scene_item_ogp),
                )

            Const.MediaType.VIDEO ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(
                        parent,
                        R.layout.scene_item_video,
                    ),
                )

            Const.MediaType.YOUTUBE ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(
                        parent,
                        R.layout.scene_item_youtube,
                    ),
                )
            
            // Only the voice type gets the subclass holder that shows playback state.
            Const.MediaType.VOICE ->
                SceneListItemViewHolder.VoiceSceneListItemViewHolder(
                    inflate(
                        parent,
                        R.layout.scene_item_voice,
                    ),
                )
            // 什么都属于不到的空间，统一确定为文本
            else ->
                SceneListItemViewHolder.MediaSceneListItemViewHolder(
                    inflate(
                        parent,
                        R.layout.scene_item_text,
                    ),
                )
        }
    }

    /**
     * Binds only media holders, and only when the list is non-empty. The item at a media holder's
     * position must be SceneListItemMediaData, or the cast below throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: SceneListItemViewHolder,
        position: Int,
    ) {
        if (list.isNotEmpty() && holder is SceneListItemViewHolder.MediaSceneListItemViewHolder) {
            list[position].let {
                it as SceneListItemMediaData
                holder.bindData(
                    data = it.data,
                    voicePlayState = voicePlayState,
                    onItemClicked = this.onItemClicked,
                    onTranslateClicked = this.onTranslateClicked,
                    onVoicePlayClicked = this.onVoicePlayClicked,
                    deleteComment = this.deleteComment,
                    onTimestampClick = this.onTimestampClick,
                )
            }
        }
    }

    /**
     * Holds the current rows; update replaces the whole list rather than changing it in place.
     */
    protected var list: List<SceneListItemData> = emptyList()
    
    /**
     * The state check uses VoicePlayState's equality, so a change from playing to paused for the
     * same card takes the first branch. The else branch switches to Dispatchers.Main before
     * assigning and notifying.
     */
    suspend fun update(list: List<SceneListItemData>, voicePlayState: VoicePlayState?) {
        // A change in play state rebinds every row so each voice row picks up the new playing
        // flag; the list argument is assigned in both branches.
        if (this.voicePlayState != voicePlayState) {
            // Stored before notifying, so the rebinds read the new state.
            this.voicePlayState = voicePlayState
            this.list = list
            // Refreshes every row at once, with no diff of the old and new lists.
            notifyDataSetChanged()
        } else withContext(Dispatchers.Main) {
            this@SceneListAdapter.list = list
            notifyDataSetChanged()
        }
    }

}
