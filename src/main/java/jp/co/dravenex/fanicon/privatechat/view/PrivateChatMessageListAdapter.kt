/*
 * Displays a private chat message history in a RecyclerView. getItemViewType turns each message's
 * talk type and sender side into a ViewType id, onCreateViewHolder maps that id back to a layout
 * and holder, and onBindViewHolder passes the message to the holder. update swaps in a new list by
 * computing a diff off the main thread, then assigning the list and dispatching the changes on the
 * main thread. A mutex makes successive updates run one at a time.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import jp.co.dravenex.fanicon.privatechat.util.Const

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

//メッセージ履歴アダプター
class PrivateChatMessageListAdapter(
        val viewModel: PrivateChatViewModel
) : RecyclerView.Adapter<PrivateChatMessageItemViewHolder>() {

    /**
     * Holds the rows currently shown. update replaces it on the main thread together with the diff
     * dispatch; assigning it directly sends no change notifications.
     */
    var list: List<PrivateChatMessageEntity> = listOf()

    /**
     * Makes update calls run one after another, so each diff compares against the list the
     * previous update installed instead of a list that is about to be replaced.
     */
    private val updateMutex = Mutex()

    override fun getItemCount(): Int = list.size

    //ビューをインフレートする
    private fun inflate(group: ViewGroup, layout: Int):View {
        return LayoutInflater.from(group.context).inflate(layout, group, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):PrivateChatMessageItemViewHolder {
        // viewType is the id from getItemViewType. Left-side, call and movie layouts get holders
        // built without viewModel; text-right, voice, stamp-right, gift and image-right holders
        // receive it.
        return when(ViewType.valueOf(viewType)) {
            ViewType.TEXT_LEFT -> PrivateChatTextMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_text_left))
            ViewType.TEXT_RIGHT-> PrivateChatRightMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_text_right), viewModel)
            ViewType.VOICE-> PrivateChatVoiceMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_voice), viewModel)
            ViewType.STAMP_LEFT-> PrivateChatMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_stamp_left))
            ViewType.STAMP_RIGHT-> PrivateChatRightMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_stamp_right), viewModel)
            ViewType.GIFT -> PrivateChatRightMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_gift), viewModel)
            ViewType.IMAGE_LEFT-> PrivateChatMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_image_left))
            ViewType.IMAGE_RIGHT-> PrivateChatRightMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_image_right), viewModel)
            ViewType.MOVIE_LEFT-> PrivateChatMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_movie))
            ViewType.MOVIE_RIGHT-> PrivateChatMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_movie_right))
            ViewType.CALL -> {
                PrivateChatMessageItemViewHolder(inflate(parent, R.layout.privatechat_message_call))
            }
        }
    }


    override fun onBindViewHolder(holder: PrivateChatMessageItemViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * ListItemのタイプを決める
     */
    override fun getItemViewType(position: Int): Int {
        val entity = list[position]

        // Talk type is checked before sender. Voice, gift and call use one layout for both sides,
        // and any unmatched type becomes text, left when isFromInfluencer. Example: an IMAGE
        // message from the influencer yields IMAGE_LEFT, id 8.
        return when{
            entity.type == Const.TalkType.VOICE.id-> ViewType.VOICE
            entity.type == Const.TalkType.STAMP.id-> if (entity.isFromInfluencer) ViewType.STAMP_LEFT else ViewType.STAMP_RIGHT
            entity.type == Const.TalkType.GIFT.id-> ViewType.GIFT
            entity.type == Const.TalkType.IMAGE.id-> if (entity.isFromInfluencer) ViewType.IMAGE_LEFT else ViewType.IMAGE_RIGHT
            entity.type == Const.TalkType.MOVIE.id-> if (entity.isFromInfluencer) ViewType.MOVIE_LEFT else ViewType.MOVIE_RIGHT
            entity.type == Const.TalkType.CALL.id-> ViewType.CALL
            entity.isFromInfluencer-> ViewType.TEXT_LEFT
            else -> ViewType.TEXT_RIGHT
        }.id
    }

    /**
     * With UNDISPATCHED, the body runs at once on the caller's thread until its first suspension.
     * The returned Deferred completes after the new list is shown. Inside the body, the parameter
     * list shadows the field.
     */
    fun update(list: List<PrivateChatMessageEntity>): Deferred<Unit> = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { updateMutex.withLock {
        //差分比較
        val result = withContext(Dispatchers.Default) { DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Here list is the new argument, while the qualified this reads the field, which still
            // holds the old list because it is assigned only after the diff.
            override fun getOldListSize(): Int = this@PrivateChatMessageListAdapter.list.size
            override fun getNewListSize(): Int = list.size

            // Rows match by id. areContentsTheSame then uses ==, so a row with the same id but
            // unequal content is reported as changed and rebound.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return this@PrivateChatMessageListAdapter.list[oldPosition].id == list[newPosition].id
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = this@PrivateChatMessageListAdapter.list[oldPosition]
                val newItem = list[newPosition]
                return oldItem == newItem
            }
        }) }
        //メインスレッドにしとく
        withContext(Dispatchers.Main) {
            // The assignment must come before dispatchUpdatesTo, because the notifications make
            // RecyclerView read getItemCount and bind rows from this list.
            this@PrivateChatMessageListAdapter.list = list
            result.dispatchUpdatesTo(this@PrivateChatMessageListAdapter)
        }


    } }

    //XMLのレイアウトに対応させる
    private enum class ViewType(val id: Int) {
        /**
         * Each id is the int returned by getItemViewType and must be unique so that valueOf maps
         * it back. Ids 2 and 3 are unused.
         */
        TEXT_LEFT(0),
        TEXT_RIGHT(1),
        VOICE(4),
        STAMP_LEFT(5),
        STAMP_RIGHT(6),
        GIFT(7),
        IMAGE_LEFT(8),
        IMAGE_RIGHT(9),
        MOVIE_LEFT(10),
        MOVIE_RIGHT(11),
        CALL(12),
;

        companion object {
            /**
             * Reverse lookup by id. An id not listed here, such as 2, falls back to TEXT_LEFT.
             */
            fun valueOf(viewType: Int): ViewType {
                return when(viewType) {
                    TEXT_LEFT.id -> TEXT_LEFT
                    TEXT_RIGHT.id -> TEXT_RIGHT
                    VOICE.id -> VOICE
                    STAMP_LEFT.id -> STAMP_LEFT
                    STAMP_RIGHT.id -> STAMP_RIGHT
                    GIFT.id -> GIFT
                    IMAGE_LEFT.id -> IMAGE_LEFT
                    IMAGE_RIGHT.id -> IMAGE_RIGHT
                    MOVIE_LEFT.id -> MOVIE_LEFT
                    MOVIE_RIGHT.id -> MOVIE_RIGHT
                    CALL.id -> CALL
                    else -> TEXT_LEFT //本来はありえない
                }
            }
        }
    }
}
