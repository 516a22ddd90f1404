/*
 * Shows live-stream chat messages in a RecyclerView, with one view holder type per chat type, each
 * bound from a LiveMessageEntity. A long press on a row, or on the message text of text and
 * super-message rows, passes the message id and sender id to the registered
 * MessageListEventListener. Tapping a sender's avatar, gift row or join row dispatches a
 * show-member-card action to App.commonStore, using the current fanclub id. New lists arrive
 * through update, which computes a diff on the caller's context and then swaps the list and
 * applies the diff together on the main thread.
 */
package jp.co.dravenex.fanicon.live.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.core.util.extend.setTextColorResource
import jp.co.dravenex.fanicon.live.databinding.LiveMessageGiftBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageRandomTalkBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageTextBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageUserJoinBinding
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.util.Const.LiveChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveViewingMessageListAdapter : RecyclerView.Adapter<LiveViewingMessageViewHolder>() {

    /**
     * Optional receiver of long-press events; while it is null, long presses still run but report
     * nothing.
     */
    private var messageListEventListener: MessageListEventListener? = null

    fun setMessageListEventListener(listener: MessageListEventListener?) {
        messageListEventListener = listener
    }

    init {
        // Lets RecyclerView track rows by message id through getItemId, so ids must be unique
        // within a list for animations and recycling to stay correct.
        setHasStableIds(true)
    }

    /**
     * Current rows; it is replaced as a whole only inside update, on the main thread.
     */
    private var list = listOf<LiveMessageEntity>()

    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The message type doubles as the view type, so onCreateViewHolder gets it back and maps
        // it through LiveChatType.valueOf.
        return list[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LiveViewingMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Exhaustive over the five chat types; text and super messages share the text layout but
        // get different holder classes, so bind can style them apart.
        return when (LiveChatType.valueOf(viewType)) {
            LiveChatType.TEXT -> LiveViewingMessageViewHolder.Text(LiveMessageTextBinding.inflate(inflater, parent, false))
            LiveChatType.SUPER_MESSAGE -> LiveViewingMessageViewHolder.SuperComment(LiveMessageTextBinding.inflate(inflater, parent, false))
            LiveChatType.GIFT -> LiveViewingMessageViewHolder.Gift(LiveMessageGiftBinding.inflate(inflater, parent, false))
            LiveChatType.USER_JOIN -> LiveViewingMessageViewHolder.UserJoin(LiveMessageUserJoinBinding.inflate(inflater, parent, false))
            LiveChatType.RANDOM_TALK -> LiveViewingMessageViewHolder.RandomTalk(LiveMessageRandomTalkBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: LiveViewingMessageViewHolder, position: Int) {
        val message = list[position]

        // Set on the whole row for every type; the message is captured at bind time, so a press
        // reports the row's current message and sends nothing when it has no user.
        holder.itemView.setOnLongClickListener {
            message.user?.let { user ->
                messageListEventListener?.onLongClick(
                    message.id,
                    user.id
                )
            }
            // Returning false leaves the long press unconsumed.
            false
        }
        when (holder) {
            is LiveViewingMessageViewHolder.Text -> {
                holder.binding.message = message
                holder.binding.isQALive = isQALive

                // Messages flagged isIcon get the brand colour for the sender name, and all others
                // the default colour; both branches set it because recycled holders keep the last
                // colour.
                if (message.isIcon) {
                    holder.binding.liveMessageUserName.setTextColorResource(jp.co.dravenex.fanicon.core.R.color.brand_orange)
                } else {
                    holder.binding.liveMessageUserName.setTextColorResource(jp.co.dravenex.fanicon.core.R.color.common_default_3)
                }
                // Shadow radius 2 with a 2,2 offset in a translucent black, applied to name and
                // text so they stay readable over the video.
                holder.binding.liveMessageUserName.setShadowLayer(2f, 2f, 2f, holder.binding.root.context.getColor(jp.co.dravenex.fanicon.core.R.color.blackTransMiddle))
                holder.binding.liveMessageText.setShadowLayer(2f, 2f, 2f, holder.binding.root.context.getColor(jp.co.dravenex.fanicon.core.R.color.blackTransMiddle))
                // Without a user, the avatar gets an empty click handler so a recycled holder
                // cannot open the card of a user it showed before.
                if (message.user != null) {
                    holder.binding.liveMessageUserImage.setOnSingleClickListener {
                        App.commonStore.currentState?.fanclub?.let {
                            App.commonStore.dispatch(CommonEventActionCreator.createShowMemberCardAction(it.id, message.user!!.id))
                        }
                    }

                    holder.binding.liveMessageText.setOnLongClickListener {
                        message.user?.let { user ->
                            messageListEventListener?.onLongClick(
                                message.id,
                                user.id
                            )
                        }
                        false
                    }
                } else {
                    holder.binding.liveMessageUserImage.setOnSingleClickListener { }
                }
            }
            is LiveViewingMessageViewHolder.Gift -> {
                // A gift row without gift data stops binding here, so the holder keeps whatever it
                // showed last, apart from the row long-press handler set above.
                val giftItemEntity = message.gift ?: return

                holder.binding.message = message
                // Converts the gift's on-live size from dp to pixels; for example 40 on a screen
                // with density 2.0 gives 80 px, used for both width and height of the image.
                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    giftItemEntity.giftSizeOnLive(),
                    holder.binding.root.resources.displayMetrics,
                ).toInt()

                holder.binding.imgGift.apply {
                    layoutParams.height = size
                    layoutParams.width = size
                }
                // Anonymous gifts swap in the anonymous wording and make the row inert, so the
                // sender's member card cannot be opened.
                if (message.isAnonymous) {
                    holder.binding.liveMessageGiftFormer.text =
                        holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.anonymous_stampquietly)
                    holder.binding.liveMessageGiftLater.text =
                        holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.anonymous_stampsent)
                    holder.binding.liveMessageGiftContainer.setOnSingleClickListener { }
                } else {
                    holder.binding.liveMessageGiftFormer.text = holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.live_gift_text_former)
                    holder.binding.liveMessageGiftLater.text = holder.binding.root.resources.getString(jp.co.dravenex.fanicon.coreres.R.string.live_gift_text_later)
                    if (message.user != null) {
                        holder.binding.liveMessageGiftContainer.setOnSingleClickListener {
                            App.commonStore.currentState?.fanclub?.let {
                                App.commonStore.dispatch(CommonEventActionCreator.createShowMemberCardAction(it.id, message.user!!.id))
                            }
                        }
                    } else {
                        holder.binding.liveMessageGiftContainer.setOnSingleClickListener { }
                    }
                }
            }
            is LiveViewingMessageViewHolder.SuperComment -> {
                // A super message without its superComment data stops binding here, like a gift
                // without gift data.
                val giftItemEntity = message.superComment ?: return
                holder.binding.message = message
                holder.binding.isQALive = isQALive
                // Background and text colours come from the super comment's point value, so rows
                // with different point amounts look different.
                holder.binding.background.setBackgroundColor(giftItemEntity.giftColorByPoint())
                holder.binding.liveMessageUserName.setTextColor(giftItemEntity.giftPointTextColor())
                holder.binding.liveMessageText.setTextColor(giftItemEntity.giftPointTextColor())
                if (message.user != null) {
                    holder.binding.liveMessageUserImage.setOnSingleClickListener {
                        App.commonStore.currentState?.fanclub?.let {
                            App.commonStore.dispatch(CommonEventActionCreator.createShowMemberCardAction(it.id, message.user!!.id))
                        }
                    }
                    holder.binding.liveMessageText.setOnLongClickListener {
                        message.user?.let { user ->
                            messageListEventListener?.onLongClick(
                                message.id,
                                user.id
                            )
                        }
                        false
                    }
                } else {
                    holder.binding.liveMessageUserImage.setOnSingleClickListener { }
                }
            }
            is LiveViewingMessageViewHolder.UserJoin -> {
                holder.binding.message = message
                // Both the fanclub and the user are read when the row is tapped; if either is
                // missing, the tap does nothing.
                holder.binding.liveMessageUserJoinContainer.setOnSingleClickListener {
                    App.commonStore.currentState?.fanclub?.let { fanclub ->
                        message.user?.let {
                            App.commonStore.dispatch(CommonEventActionCreator.createShowMemberCardAction(fanclub.id, it.id))
                        }
                    }
                }
            }
            is LiveViewingMessageViewHolder.RandomTalk -> {
                holder.binding.message = message
            }
        }
    }

    private var isHideTextBackground = false

    fun hideTextMessageBackground() {
        isHideTextBackground = true
    }

    /**
     * Read only while binding, so changing it affects rows bound afterwards, not rows already on
     * screen.
     */
    var isQALive = false

    /**
     * Must be called from a coroutine; the diff runs on the caller's dispatcher, so a background
     * dispatcher keeps large diffs off the main thread.
     */
    suspend fun update(newList: List<LiveMessageEntity>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].id == newList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents count as unchanged whenever the ids match, so a message whose id stays
                // the same is not rebound even if its other fields differ.
                return list[oldItemPosition].id == newList[newItemPosition].id
            }
        })

        // The list swap and dispatchUpdatesTo run together on the main thread, so RecyclerView
        // sees the new item count at the moment it receives the change notifications.
        withContext(Dispatchers.Main) {
            list = newList
            result.dispatchUpdatesTo(this@LiveViewingMessageListAdapter)
        }
    }
}
