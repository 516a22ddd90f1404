/*
 * Feeds a paged list of talk messages into a RecyclerView, choosing one of fourteen layouts per
 * message from its type and from whether the sender is the current user (right side for self, left
 * for others). getItemViewType maps each loaded message to a ViewType id, onCreateViewHolder turns
 * that id back into a ViewType and inflates the matching binding and holder, and onBindViewHolder
 * hands the message to that holder. Stable ids come from message ids, and DIFF_UTIL lets
 * PagedListAdapter work out changes when a new list arrives. A CompositeDisposable lives from
 * attach to detach of the RecyclerView.
 */
package jp.co.dravenex.fanicon.talk

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextRightBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceLeftBinding
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceRightBinding
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.talk.util.Const.TalkType

open class TalkMessageListAdapter: PagedListAdapter<TalkMessageEntity, TalkMessageViewHolder<*>>(DIFF_UTIL) {
    /**
     * Null until the adapter is first attached; replaced on each attach and disposed on each
     * detach.
     */
    private var disposable: CompositeDisposable? = null

    init {
        // Called in init because RecyclerView refuses to change this once the adapter has
        // observers; with stable ids, getItemId must give every row a distinct id.
        setHasStableIds(true)
    }

    /**
     * Loaded messages use their Int id widened to Long; a placeholder at position 0 gets
     * -2147483649 and one at position 3 gets -2147483652, both below any Int id.
     */
    override fun getItemId(position: Int): Long {
        // Unloaded placeholders get per-position ids below the Int range, so they stay distinct.
        return getItem(position)?.id?.toLong() ?: (Int.MIN_VALUE.toLong() - 1 - position)
    }

    override fun getItemViewType(position: Int): Int {
        // A position whose message is not loaded yet returns -1.
        return getItem(position)?.let {
            // Each when has no else, so it compiles only while it covers every TalkType; a new
            // type must be added to both branches.
            val viewType = if (it.user.isSelf) {
                when (it.type) {
                    TalkType.TEXT -> ViewType.TEXT_RIGHT
                    TalkType.VOICE -> ViewType.VOICE_RIGHT
                    TalkType.IMAGE -> ViewType.IMAGE_RIGHT
                    TalkType.STAMP -> ViewType.STAMP_RIGHT
                    TalkType.GIFT -> ViewType.GIFT_RIGHT
                    TalkType.MOVIE -> ViewType.MOVIE_RIGHT
                    // NOREPLYSTAMP messages share the STAMP layouts on both sides.
                    TalkType.NOREPLYSTAMP -> ViewType.STAMP_RIGHT
                    TalkType.CALL -> ViewType.CALL_RIGHT
                }
            } else {
                when (it.type) {
                    TalkType.TEXT -> ViewType.TEXT_LEFT
                    TalkType.VOICE -> ViewType.VOICE_LEFT
                    TalkType.IMAGE -> ViewType.IMAGE_LEFT
                    TalkType.STAMP -> ViewType.STAMP_LEFT
                    TalkType.GIFT -> ViewType.GIFT_LEFT
                    TalkType.MOVIE -> ViewType.MOVIE_LEFT
                    TalkType.NOREPLYSTAMP -> ViewType.STAMP_LEFT
                    TalkType.CALL -> ViewType.CALL_LEFT
                }
            }
            // The ids run from 0 to 13 with no repeats, so each layout gets its own view type and
            // recycled holders never cross layouts.
            viewType.id
        } ?: -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TalkMessageViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // A -1 from a placeholder matches no entry and resolves to TEXT_LEFT, so unloaded rows get
        // a text-left holder.
        return when (ViewType.valueOf(viewType)) {
            ViewType.TEXT_LEFT -> {
                val binding = TalkMessageTextLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.TextLeft(binding)
            }
            ViewType.TEXT_RIGHT -> {
                val binding = TalkMessageTextRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.TextRight(binding)
            }
            ViewType.VOICE_LEFT -> {
                val binding = TalkMessageVoiceLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.VoiceLeft(binding)
            }
            ViewType.VOICE_RIGHT -> {
                val binding = TalkMessageVoiceRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.VoiceRight(binding)
            }
            ViewType.IMAGE_LEFT -> {
                val binding = TalkMessageImageLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.ImageLeft(binding)
            }
            ViewType.IMAGE_RIGHT -> {
                val binding = TalkMessageImageRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.ImageRight(binding)
            }

            ViewType.STAMP_LEFT -> {
                val binding = TalkMessageStampLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.StampLeft(binding)
            }
            ViewType.STAMP_RIGHT -> {
                val binding = TalkMessageStampRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.StampRight(binding)
            }
            ViewType.GIFT_LEFT -> {
                val binding = TalkMessageGiftLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.GiftLeft(binding)
            }
            ViewType.GIFT_RIGHT -> {
                val binding = TalkMessageGiftRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.GiftRight(binding)
            }
            ViewType.MOVIE_LEFT -> {
                val binding = TalkMessageMovieLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.MovieLeft(binding)
            }

            ViewType.MOVIE_RIGHT -> {
                val binding = TalkMessageMovieRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.MovieRight(binding)
            }
            ViewType.CALL_LEFT -> {
                val binding = TalkMessageCallLeftBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.CallLeft(binding)
            }
            ViewType.CALL_RIGHT -> {
                val binding = TalkMessageCallRightBinding.inflate(inflater, parent, false)
                TalkMessageViewHolder.CallRight(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: TalkMessageViewHolder<*>, position: Int) {
        // Null items are skipped, so a placeholder row's holder is not bound to any message.
        getItem(position)?.let {
            holder.bindData(it)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new CompositeDisposable is created on every attach, because a disposed one stays
        // disposed and would immediately dispose anything added to it.
        disposable = CompositeDisposable()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Disposal runs before the superclass detach.
        disposable?.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<TalkMessageEntity>() {
            // Identity is the message id, the same value getItemId uses, so DiffUtil and the
            // stable ids agree on which row is which.
            override fun areItemsTheSame(oldItem: TalkMessageEntity, newItem: TalkMessageEntity): Boolean {
                return oldItem.id == newItem.id
            }

            // == calls TalkMessageEntity.equals, so a content change is detected only in what that
            // equals compares.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: TalkMessageEntity, newItem: TalkMessageEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Ids are stored explicitly and read back by the companion valueOf, so changing an id or
     * adding an entry also means extending that chain of checks.
     */
    private enum class ViewType(val id: Int) {
        TEXT_LEFT(0),
        TEXT_RIGHT(1),
        IMAGE_LEFT(2),
        IMAGE_RIGHT(3),
        STAMP_LEFT(4),
        STAMP_RIGHT(5),
        MOVIE_LEFT(6),
        MOVIE_RIGHT(7),
        GIFT_LEFT(8),
        GIFT_RIGHT(9),
        VOICE_LEFT(10),
        VOICE_RIGHT(11),
        CALL_LEFT(12),
        CALL_RIGHT(13);

        companion object {
            /**
             * Compares the id with each entry in turn; for example 9 returns GIFT_RIGHT on the
             * tenth check, and -1 passes every check and reaches the final return.
             */
            fun valueOf(id: Int): ViewType {
                // Unknown ids fall back to TEXT_LEFT
                if (id == TEXT_LEFT.id) return TEXT_LEFT
                if (id == TEXT_RIGHT.id) return TEXT_RIGHT
                if (id == IMAGE_LEFT.id) return IMAGE_LEFT
                if (id == IMAGE_RIGHT.id) return IMAGE_RIGHT
                if (id == STAMP_LEFT.id) return STAMP_LEFT
                if (id == STAMP_RIGHT.id) return STAMP_RIGHT
                if (id == MOVIE_LEFT.id) return MOVIE_LEFT
                if (id == MOVIE_RIGHT.id) return MOVIE_RIGHT
                if (id == GIFT_LEFT.id) return GIFT_LEFT
                if (id == GIFT_RIGHT.id) return GIFT_RIGHT
                if (id == VOICE_LEFT.id) return VOICE_LEFT
                if (id == VOICE_RIGHT.id) return VOICE_RIGHT
                if (id == CALL_LEFT.id) return CALL_LEFT
                if (id == CALL_RIGHT.id) return CALL_RIGHT
                return TEXT_LEFT
            }
        }
    }
}
