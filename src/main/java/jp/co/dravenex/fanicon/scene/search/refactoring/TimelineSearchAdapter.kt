/*
 * Shows paged search results as timeline cards, each pairing the search query with a scene. The
 * layout for each card is chosen from the scene's media type. PagingDataAdapter supplies each
 * TimelineSearchModel, and onCreateViewHolder picks the layout from getItemViewType.
 * onBindViewHolder then passes the query and scene to ViewHolder.bind. Whenever the body text
 * changes, the holder bolds the query terms on a background dispatcher and writes the result back
 * without re-triggering itself. A separate load-state adapter drives the list footer's progress
 * bar and retry button.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.scene.BR
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.ItemTimelineSearchFooterLoadingBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemImageBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemLiveBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemOgpBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemTextBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemVideoBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemVoiceBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemYoutubeBinding
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.scene.view.TimelineTextView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three callbacks are invoked from holders for card taps, tag taps and voice playback; items
 * are diffed by SceneEntityDiffCallback.
 */
class TimelineSearchAdapter(
    private val onItemClicked: (SceneEntity) -> Unit,
    private val onTagClicked: (String) -> Unit,
    private val onPlayVoiceClicked: (SceneEntity) -> Unit,
) :
    PagingDataAdapter<TimelineSearchAdapter.TimelineSearchModel, TimelineSearchAdapter.ViewHolder>(
        SceneEntityDiffCallback
    ) {
    /**
     * One holder class serves every layout, so each inflated layout must contain a view with id
     * scene_item_body; otherwise assigning the non-null body field throws while the holder is
     * built.
     */
    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read by the text watcher, which does no highlighting until both this and
         * sceneEntity are non-null.
         */
        private var highlight: String? = null
        private var sceneEntity: SceneEntity? = null

        /**
         * Kept so a newer text change can cancel an in-flight highlight pass before it overwrites
         * newer text with a stale result.
         */
        private var highlightOccurencejob: Job? = null
        private val body: TimelineTextView = itemView.findViewById(R.id.scene_item_body)
        private val linkColor = itemView.context
            .getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val highlight = highlight
                val ogp = sceneEntity
                // The previous job is cancelled before any check, so even an empty text drops a
                // pending highlight.
                highlightOccurencejob?.cancel()
                highlightOccurencejob = null
                // Empty text or an unbound holder leaves the text as it is.
                if (s.isNotNullAndEmpty() && highlight != null && ogp != null) {
                    // With no lifecycle owner in the view tree, as for a detached view, nothing is
                    // launched and the job stays null.
                    highlightOccurencejob = itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        try {
                            // Regex matching runs on Dispatchers.Default, and the result is
                            // applied back on the lifecycle scope's main dispatcher.
                            val formattedBody = withContext(Dispatchers.Default) {
                                highlightOccurrence(highlight, s)
                            }
                            updateTextWithoutTriggeringListener(formattedBody)
                        } catch (ex: Throwable) {
                            // Cancellation is rethrown so the coroutine ends properly, while any
                            // other failure is swallowed and leaves the text unbolded.
                            if (ex is CancellationException) throw ex
                        }
                    }
                }
            }
        }

        /**
         * Built once per holder on first use: the "see more" label at 13sp (unit 2 is
         * COMPLEX_UNIT_SP), bold, in the accent colour, passed to updateText as the truncation
         * marker.
         */
        private val ellipsis: CharSequence by lazy {
            val seeMore =
                itemView.context.getString(jp.co.dravenex.fanicon.coreres.R.string.timeline_labelseemore)
            val textSize =
                TypedValue.applyDimension(2, 13f, itemView.resources.displayMetrics).toInt()
            SpannableStringBuilder(seeMore).apply {
                setSpan(AbsoluteSizeSpan(textSize), 0, seeMore.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, seeMore.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(itemView.context
                        .getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
                    ),
                    0,
                    seeMore.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * The watcher and tag listener are registered once per holder, not on every bind.
         */
        init {
            body.addTextChangedListener(textWatcher)
            body.setOnTagClickListener {
                onTagClicked.invoke(it)
            }
        }

        /**
         * The query and scene are stored before updateText runs, so any text change it causes is
         * highlighted with the current query rather than the recycled row's old one.
         */
        fun bind(query: String, sceneEntity: SceneEntity) {
            highlight = query
            this.sceneEntity = sceneEntity
            body.updateText(
                sceneEntity.getBody(),
                sceneEntity.tags,
                10,
                ellipsis
            )
            // A new body listener is set on each bind so it captures the current scene.
            body.setOnClickListener {
                // The click was already handled by a span in the text
                if (it.tag == "custom_span_click_invoked") {
                    it.tag = null
                    return@setOnClickListener
                }
                onItemClicked.invoke(sceneEntity)
            }
        }

        /**
         * The listener is detached while the bolded text is set; otherwise setting it would fire
         * afterTextChanged again and start another highlight pass without end.
         */
        private fun updateTextWithoutTriggeringListener(text: CharSequence) {
            body.removeTextChangedListener(textWatcher)
            body.text = text
            body.addTextChangedListener(textWatcher)
        }

        /**
         * Bolds every case-insensitive match of the term, or of any space-separated word in it,
         * and returns a new spannable. For example, "cat dog" becomes the escaped alternatives
         * cat|dog, and in "Cat and dog" it bolds [0,3) and [8,11).
         */
        private fun highlightOccurrence(
            term: String,
            text: CharSequence
        ):
                CharSequence {
            var query = Regex.escape(term)
            val queryArray = term.split(" ")
            if (queryArray.size > 1) {
                query = queryArray.joinToString("|") {
                    Regex.escape(it)
                }
            }
            val occurences = query.toRegex(RegexOption.IGNORE_CASE).findAll(text)
            // Building from the incoming CharSequence keeps the spans it already carries, such as
            // tag and ellipsis styling, and adds bold on top.
            val spannable = SpannableStringBuilder(text)
            occurences.forEach {
                // MatchResult.range is inclusive, so last + 1 gives the exclusive end that setSpan
                // expects.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.range.first,
                    it.range.last + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }

    /**
     * The view type is the media type id; a placeholder item or one with no media type yields -2.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.card?.mediaType?.id ?: -2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types not listed here fall to the text-only layout in the else branch.
        val holder = when (Const.MediaType.valueOf(viewType)) {
            Const.MediaType.IMAGE -> ViewHolder(
                SceneFilterItemImageBinding.inflate(inflater, parent, false))
            Const.MediaType.LIVE -> ViewHolder(
                SceneFilterItemLiveBinding.inflate(inflater, parent, false))
            Const.MediaType.OGP -> ViewHolder(
                SceneFilterItemOgpBinding.inflate(inflater, parent, false))
            Const.MediaType.VIDEO -> ViewHolder(
                SceneFilterItemVideoBinding.inflate(inflater, parent, false))
            Const.MediaType.YOUTUBE -> ViewHolder(
                SceneFilterItemYoutubeBinding.inflate(inflater, parent, false))
            Const.MediaType.VOICE -> ViewHolder(
                SceneFilterItemVoiceBinding.inflate(inflater, parent, false))

            else -> ViewHolder(
                SceneFilterItemTextBinding.inflate(inflater, parent, false))
        }
        // The fan club is read from the current session only when the holder is created, so later
        // session changes do not reach existing holders.
        holder.binding.setVariable(BR.fanclub,
            App.commonStore.currentState?.session?.fanclub)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders (null items) are left unbound.
        val item = getItem(position) ?: return
        holder.bind(item.query, item.card)
        val clickListener = View.OnClickListener {
            onItemClicked.invoke(item.card)
        }
        // The play button exists only in the voice layout; holders are reused only within one view
        // type, so other layouts never need this listener.
        if (item.card.mediaType == Const.MediaType.VOICE) {
            val playView = holder.itemView.findViewById<View>(R.id.scene_voice_play_image)
            playView?.setOnClickListener {
                onPlayVoiceClicked.invoke(item.card)
            }
        }
        // The detail listener is handed to the layout through data binding, separately from the
        // body click set in bind.
        holder.binding.setVariable(BR.onClickDetailListener, clickListener)
        holder.binding.setVariable(BR.scene, item.card)
        holder.binding.setVariable(BR.media, item.card.mediaEntity)
    }

    /**
     * Rows count as the same only when both the query and the card id match, so a new query
     * replaces rows instead of updating them in place. Contents are compared with data class
     * equality, which includes SceneEntity's equals.
     */
    object SceneEntityDiffCallback : DiffUtil.ItemCallback<TimelineSearchModel>() {
        override fun areItemsTheSame(oldItem: TimelineSearchModel, newItem: TimelineSearchModel): Boolean =
            oldItem.query == newItem.query && oldItem.card.id == newItem.card.id

        override fun areContentsTheSame(oldItem: TimelineSearchModel, newItem: TimelineSearchModel): Boolean =
            oldItem == newItem
    }

    /**
     * Carries the query with each card so every row knows which terms to bold.
     */
    data class TimelineSearchModel(
        val query: String,
        val card: SceneEntity,
    )

    class TimelineSearchLoadStateAdapter(private val onRetryClick: () -> Unit) : LoadStateAdapter<TimelineSearchLoadStateAdapter.LoadStateVH>() {

        override fun onBindViewHolder(holder: LoadStateVH, loadState: LoadState) {
            holder.bind(loadState)
            // The retry listener is reset on every bind and simply forwards to the caller's retry
            // action.
            holder.binding.btnRetry.setOnClickListener {
                onRetryClick.invoke()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateVH {
            return LoadStateVH(
                ItemTimelineSearchFooterLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        class LoadStateVH(val binding: ItemTimelineSearchFooterLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Error shows the message and retry button, Loading shows only the progress bar, and
             * NotLoading hides all three.
             */
            fun bind(loadState: LoadState) {
                binding.errorMessage.isVisible = loadState is LoadState.Error
                binding.btnRetry.isVisible = loadState is LoadState.Error
                binding.progressBar.isVisible = loadState is LoadState.Loading
            }
        }

    }

}
