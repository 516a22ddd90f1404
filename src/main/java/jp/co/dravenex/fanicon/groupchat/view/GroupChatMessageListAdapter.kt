/*
 * Adapts a list of group chat items (date dividers, unread markers and messages) to a
 * RecyclerView, choosing one of fourteen layouts per row. getItemViewType sorts each message by
 * kind, by whether its sender matches the signed-in user (right side) or not (left side), and for
 * gifts by the anonymous flag. onCreateViewHolder turns that id back into a ViewType and inflates
 * the matching binding. onBindViewHolder binds the row and, for the message the group chat store
 * has marked as appointed, plays a short background highlight and clears the mark. The extension
 * functions at the end turn taps and long presses on a message into chat events.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.request.target.ViewTarget
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveAnonymousSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveGreetingBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveImageBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveStampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveTextBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendAnonymousSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendGreetingBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendImageBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendStampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendTextBinding
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatMessageDateDividerBinding
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.groupchat.util.ClickGiftMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickGoBackOriginalMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickMemberEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickPopupMenuOtherMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ClickReplyEvent
import jp.co.dravenex.fanicon.groupchat.util.Const
import jp.co.dravenex.fanicon.groupchat.util.LongClickOtherUserEvent
import jp.co.dravenex.fanicon.groupchat.util.LongClickOwnMessageEvent

class GroupChatMessageListAdapter :
    ListAdapter<GroupChatData, GroupChatMessageViewHolder>(GroupChatDataItemDiffCallback) {
    /**
     * Read once when the adapter is built, so a later change of session is not seen here; when
     * both this and the sender are null, null == null counts the message as own.
     */
    private val user = App.commonStore.currentState?.session?.user

    /**
     * The `when` blocks have no else branch, so a new GroupChatData subtype or message kind will
     * not compile until a branch is added here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when (data) {
            is GroupChatDateData -> {
                ViewType.DATE_LABEL.id
            }
            is GroupChatUnreadData -> {
                ViewType.UNREAD_LABEL.id
            }
            is GroupChatMessageData -> {
                val message = data.data
                when (message.kind) {
                    Const.GroupChatMessageType.TEXT -> {
                        if (message.user?.id == user?.id) {
                            ViewType.TEXT_RIGHT.id
                        } else {
                            ViewType.TEXT_LEFT.id
                        }
                    }
                    Const.GroupChatMessageType.IMAGE -> {
                        if (message.user?.id == user?.id) {
                            ViewType.IMAGE_RIGHT.id
                        } else {
                            ViewType.IMAGE_LEFT.id
                        }
                    }
                    Const.GroupChatMessageType.STAMP -> {
                        val stamp = message.stamp
                        // A stamp message without stamp data always uses the left stamp layout,
                        // whoever sent it.
                        if (stamp == null) {
                            ViewType.STAMP_LEFT.id
                        } else if (Const.SpecialStamp.HELLO.ids.contains(stamp.id)) {
                            if (message.user?.id == user?.id) {
                                ViewType.SPECIAL_STAMP_RIGHT.id
                            } else {
                                ViewType.SPECIAL_STAMP_LEFT.id
                            }
                        } else {
                            if (message.user?.id == user?.id) {
                                ViewType.STAMP_RIGHT.id
                            } else {
                                ViewType.STAMP_LEFT.id
                            }
                        }
                    }
                    Const.GroupChatMessageType.GIFT -> {
                        val isOwn = message.user?.id == user?.id
                        // A null flag counts as not anonymous.
                        val isAnonymous = message.isAnonymous == true
                        if (isOwn) {
                            if (isAnonymous) {
                                ViewType.ANONYMOUS_RIGHT.id
                            } else {
                                ViewType.GIFT_RIGHT.id
                            }
                        } else {
                            if (isAnonymous) {
                                ViewType.ANONYMOUS_LEFT.id
                            } else {
                                ViewType.GIFT_LEFT.id
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two items are the same row only when they are the same subtype with equal ids; the type
     * check comes first, so a message and a label that share an id never match.
     */
    object GroupChatDataItemDiffCallback : DiffUtil.ItemCallback<GroupChatData>() {
        override fun areItemsTheSame(oldItem: GroupChatData, newItem: GroupChatData): Boolean {
            return when (oldItem) {
                is GroupChatMessageData -> {
                    if (newItem is GroupChatMessageData) {
                        oldItem.id == newItem.id
                    } else {
                        false
                    }
                }
                is GroupChatUnreadData -> {
                    if (newItem is GroupChatUnreadData) {
                        oldItem.id == newItem.id
                    } else {
                        false
                    }
                }
                is GroupChatDateData -> {
                    if (newItem is GroupChatDateData) {
                        oldItem.id == newItem.id
                    } else {
                        false
                    }
                }
            }
        }

        override fun areContentsTheSame(oldItem: GroupChatData, newItem: GroupChatData): Boolean {
            // Relies on the items' equals, so any field difference rebinds the row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupChatMessageViewHolder {
        // Uses the Int overload defined below, not the enum's built-in valueOf(String); an unknown
        // id falls back to TEXT_LEFT.
        val type = ViewType.valueOf(viewType)
        return when (type) {
            ViewType.TEXT_LEFT -> {
                GroupChatMessageItemVH.TextLeftVH(GroupchatViewMessageReceiveTextBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.TEXT_RIGHT -> {
                GroupChatMessageItemVH.TextRightVH(GroupchatViewMessageSendTextBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.IMAGE_LEFT -> {
                GroupChatMessageItemVH.ImageLeftVH(GroupchatViewMessageReceiveImageBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.IMAGE_RIGHT -> {
                GroupChatMessageItemVH.ImageRightVH(GroupchatViewMessageSendImageBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.STAMP_LEFT -> {
                GroupChatMessageItemVH.StampLeftVH(GroupchatViewMessageReceiveStampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.STAMP_RIGHT -> {
                GroupChatMessageItemVH.StampRightVH(GroupchatViewMessageSendStampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.SPECIAL_STAMP_LEFT -> {
                GroupChatMessageItemVH.GreetingLeftVH(GroupchatViewMessageReceiveGreetingBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.SPECIAL_STAMP_RIGHT -> {
                GroupChatMessageItemVH.GreetingRightVH(GroupchatViewMessageSendGreetingBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.GIFT_LEFT -> {
                GroupChatMessageItemVH.SuperStampLeftVH(GroupchatViewMessageReceiveSuperstampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.GIFT_RIGHT -> {
                GroupChatMessageItemVH.SuperStampRightVH(GroupchatViewMessageSendSuperstampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.ANONYMOUS_LEFT -> {
                GroupChatMessageItemVH.AnonymousSuperStampLeftVH(GroupchatViewMessageReceiveAnonymousSuperstampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.ANONYMOUS_RIGHT -> {
                GroupChatMessageItemVH.AnonymousSuperStampRightVH(GroupchatViewMessageSendAnonymousSuperstampBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.DATE_LABEL -> {
                GroupChatDateLabelViewHolder(GroupchatMessageDateDividerBinding.inflate( LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.UNREAD_LABEL -> {
                // Inflated without a binding; onBindViewHolder has no branch for this holder, so
                // the row shows only its layout.
                GroupChatUnreadLabelViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.groupchat_message_unread_label, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: GroupChatMessageViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is GroupChatMessageItemVH) {
            // Only message items map to view types whose holders are GroupChatMessageItemVH, so
            // this cast holds as long as getItemViewType and onCreateViewHolder stay in step.
            val data = (item as GroupChatMessageData).data
            val state = GroupChatStoreProvider.instance().currentState
            val appointedId = state?.appointedMessageId
            // The clear action is dispatched before the animation, so a later rebind of the same
            // row finds no appointed id and does not replay the highlight.
            if (appointedId != null && item.id == appointedId) {
                GroupChatStoreProvider.instance()
                    .dispatch(GroupChatActionCreator.createClearAppointedMessageIdAction())
                // Two layers, transparent then a fixed colour, for the TransitionDrawable to
                // cross-fade between.
                val drawables: Array<Drawable> = arrayOf(
                    ColorDrawable(Color.TRANSPARENT),
                    ColorDrawable(Color.parseColor("#B0BEC5"))
                )
                val transitionDrawable = TransitionDrawable(drawables)
                holder.itemView.background = transitionDrawable
                // Fades in over 500 ms; 450 ms after the start it reverses over 450 ms, so the row
                // is back to transparent roughly 900 ms after binding.
                transitionDrawable.startTransition(500)
                holder.itemView.postDelayed({ transitionDrawable.reverseTransition(450) }, 450)
            }
            holder.bind(data)
        } else if (holder is GroupChatDateLabelViewHolder) {
            holder.bindData(item as GroupChatDateData)
        }
    }

    override fun onViewRecycled(holder: GroupChatMessageViewHolder) {
        // If the view's tag holds a Glide ViewTarget, its request is cleared so an image still
        // loading does not land in the recycled row.
        super.onViewRecycled(holder)
        (holder.itemView.tag as? ViewTarget<*, *>)?.request?.clear()
    }

    /**
     * Ids must be unique and must match the branches of valueOf below; 10 and 11 are not assigned.
     */
    enum class ViewType(val id: Int) {
        TEXT_LEFT(0),
        TEXT_RIGHT(1),
        IMAGE_LEFT(2),
        IMAGE_RIGHT(3),
        STAMP_LEFT(4),
        STAMP_RIGHT(5),
        SPECIAL_STAMP_LEFT(6),
        SPECIAL_STAMP_RIGHT(7),
        GIFT_LEFT(8),
        GIFT_RIGHT(9),
        UNREAD_LABEL(12),
        DATE_LABEL(13),
        ANONYMOUS_LEFT(14),
        ANONYMOUS_RIGHT(15);

        companion object {
            /**
             * Maps a RecyclerView view type id back to its entry, e.g. 14 gives ANONYMOUS_LEFT and
             * 10 gives TEXT_LEFT through the else branch.
             */
            fun valueOf(type: Int): ViewType {
                return when (type) {
                    TEXT_LEFT.id -> {
                        TEXT_LEFT
                    }
                    TEXT_RIGHT.id -> {
                        TEXT_RIGHT
                    }
                    IMAGE_LEFT.id -> {
                        IMAGE_LEFT
                    }
                    IMAGE_RIGHT.id -> {
                        IMAGE_RIGHT
                    }
                    STAMP_LEFT.id -> {
                        STAMP_LEFT
                    }
                    STAMP_RIGHT.id -> {
                        STAMP_RIGHT
                    }
                    SPECIAL_STAMP_LEFT.id -> {
                        SPECIAL_STAMP_LEFT
                    }
                    SPECIAL_STAMP_RIGHT.id -> {
                        SPECIAL_STAMP_RIGHT
                    }
                    GIFT_LEFT.id -> {
                        GIFT_LEFT
                    }
                    GIFT_RIGHT.id -> {
                        GIFT_RIGHT
                    }
                    UNREAD_LABEL.id -> {
                        UNREAD_LABEL
                    }
                    DATE_LABEL.id -> {
                        DATE_LABEL
                    }
                    ANONYMOUS_LEFT.id -> {
                        ANONYMOUS_LEFT
                    }
                    ANONYMOUS_RIGHT.id -> {
                        ANONYMOUS_RIGHT
                    }
                    else -> TEXT_LEFT
                }
            }
        }
    }
}

/**
 * Returns whether the long press was handled: false when the sender is an icon and the current
 * user is a fan, or when the message has no user; otherwise it sends the user's id and name and
 * returns true.
 */
internal fun GroupChatMessageEntity.onUserAvatarLongClick(view: View): Boolean {
    // NOTE: ファンの場合、アイコンのアバターは長押しできない
    if (App.commonStore.isFan() && isIcon) {
        return false
    }

    if (user == null) {
        return false
    }

    LongClickOtherUserEvent(view = view, userId = user.id, userName = user.name).send()

    return true
}

/**
 * Always consumes the long press after sending the message and its view for a popup menu.
 */
internal fun GroupChatMessageEntity.onOtherMessageBodyLongClick(view: View): Boolean {
    ClickPopupMenuOtherMessageEvent(view, this).send()
    return true
}

/**
 * Always consumes the long press after sending the event for the user's own message.
 */
internal fun GroupChatMessageEntity.onOwnMessageBodyLongClick(view: View): Boolean {
    LongClickOwnMessageEvent(view, this).send()
    return true
}

/**
 * Does nothing for a message without a gift; otherwise sends the gift click tagged with the
 * message list zone.
 */
internal fun GroupChatMessageEntity.onGiftClick() {
    if (gift == null) {
        return
    }
    ClickGiftMessageEvent(Const.UIZone.MSG_LIST).send()
}

/**
 * A reply target message takes priority over a reply target user; when both are null nothing is
 * sent.
 */
internal fun GroupChatMessageEntity.onMentionClick() {
    if (replyTargetMessage != null) {
        ClickReplyEvent(replyingMessageId = id, replyTargetMessage = replyTargetMessage).send()
    } else if (replyTargetUser != null) {
        ClickMemberEvent(userId = replyTargetUser.id).send()
    }
}

/**
 * Sends the event only when an original message id is set, yet always returns true.
 */
internal fun GroupChatMessageEntity.onGoBackOriginalMessage(): Boolean {
    goBackOriginalMessageId?.also { messageId ->
        ClickGoBackOriginalMessageEvent(goBackOriginalMessageId = messageId).send()
    }
    return true
}

/**
 * Opens a member only for senders that are neither an icon nor a manager and have a user.
 */
fun GroupChatMessageEntity.onUserAvatarClick() {
    if (!isIcon && !isManager && user != null) {
        ClickMemberEvent(user.id).send()
    }
}
