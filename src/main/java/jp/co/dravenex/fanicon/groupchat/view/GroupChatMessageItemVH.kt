/*
 * Builds the view holders for group chat messages, one for each sent ("Right") or received
 * ("Left") variant of the greeting, text, image, stamp, super stamp and anonymous super stamp
 * messages. Each subclass turns its generated layout binding into a GroupChatMessageView and wires
 * every listener once, in its init block. Later, bind stores the entity and renders its UI model.
 * The listeners read the stored message only when an event fires, so they always act on the entity
 * bound last. Before the first bind they do nothing, and long clicks return false.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.view.View
import jp.co.dravenex.fanicon.core.common.android.web.SessionLinkMovementMethod
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveAnonymousSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveGreetingView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveImageView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageReceiveTextView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendAnonymousSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendGreetingView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendImageView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageSendTextView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageView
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
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.util.android.extension.OnDebounceClickListener

/**
 * Being sealed, this class allows no subclasses beyond the nested ones below, so code that creates
 * holders per message type can only pick from these twelve classes.
 */
sealed class GroupChatMessageItemVH(itemView: View) : GroupChatMessageViewHolder(itemView) {

    /**
     * Null until bind is first called, then replaced on each rebind. Every listener dereferences
     * it with ?. so an event before binding is ignored.
     */
    protected var message: GroupChatMessageEntity? = null

    /**
     * Stores the entity before rendering, so the listeners wired in init refer to this message
     * from now on. The UI model is built with itemView's resources.
     */
    fun bind(message: GroupChatMessageEntity) {
        this.message = message
        val resources = itemView.resources
        messageView.render(message.toUiModel(resources))
    }

    /**
     * Sets up avatar tap and long-press handlers. Only the Left holders with a named sender call
     * this. The Right holders and AnonymousSuperStampLeftVH leave the avatar without these
     * handlers.
     */
    protected fun setUserInfoClickListeners() {
        messageView.setOnUserAvatarClickListener(OnDebounceClickListener(1000L) {
            message?.let { it.onUserAvatarClick() }
        })

        // The long-click result is the entity's answer. With no message bound it is false, which
        // under Android's contract means the press is not consumed.
        messageView.setOnUserAvatarLongClickListener { view ->
            message?.let { it.onUserAvatarLongClick(view) } ?: false
        }
    }

    protected fun setMentionClickListener() {
        messageView.setOnMentionClickListener {
            message?.let { it.onMentionClick() }
        }
    }

    /**
     * The go-back control is dismissed even when no message is bound, and only then is the entity
     * asked to navigate back to the original message.
     */
    protected fun setGoBackOriginalMessageClickListener() {
        messageView.setOnGoBackOriginalMessageClickListener {
            messageView.dismissGoBackOriginalMessage()
            message?.let { it.onGoBackOriginalMessage() }
        }
    }

    /**
     * Each subclass assigns this in a property initializer declared above its init block. Kotlin
     * runs initializers in declaration order, so the view exists before init calls the helpers
     * above. The base constructor itself must not touch it, because it runs before the subclass
     * assigns it.
     */
    protected abstract val messageView: GroupChatMessageView

    /**
     * Sent greeting. No avatar handlers are wired, and a long press goes to the own-message
     * handler.
     */
    class GreetingRightVH(
        binding: GroupchatViewMessageSendGreetingBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendGreetingView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Received greeting. It adds the avatar handlers, and a long press goes to the other-message
     * handler.
     */
    class GreetingLeftVH(
        binding: GroupchatViewMessageReceiveGreetingBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveGreetingView(binding)

        init {
            setUserInfoClickListeners()
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Sent text. The binding is public, and its fields are used here directly instead of through
     * messageView.
     */
    class TextRightVH(
        val binding: GroupchatViewMessageSendTextBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendTextView(binding)

        init {
            // The same own-message handler is set on the container and on the inner text view, so
            // a long press lands the same way whichever of the two receives it.
            binding.messageContainer.setOnLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
            binding.messageBody.messageBody.apply {
                setOnLongClickListener { view ->
                    message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
                }
                // Gives links inside the message text their tap handling through
                // SessionLinkMovementMethod.
                movementMethod = SessionLinkMovementMethod
            }
            // Mention taps are wired here and in TextLeftVH only. No other message type calls
            // setMentionClickListener.
            setMentionClickListener()
            setGoBackOriginalMessageClickListener()
        }
    }

    /**
     * Received text. It mirrors TextRightVH but sends long presses to the other-message handler
     * and also wires the avatar handlers.
     */
    class TextLeftVH(
        val binding: GroupchatViewMessageReceiveTextBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveTextView(binding)

        init {
            binding.messageContainer.setOnLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
            binding.messageBody.messageBody.apply {
                setOnLongClickListener { view ->
                    message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
                }
                movementMethod = SessionLinkMovementMethod
            }
            setUserInfoClickListeners()
            setMentionClickListener()
            setGoBackOriginalMessageClickListener()
        }
    }

    /**
     * Sent image. A tap on the body opens the full-size preview, and a long press shows
     * own-message actions.
     */
    class ImageRightVH(
        binding: GroupchatViewMessageSendImageBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendImageView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                // The preview starts only when a message is bound, it has an image, and that image
                // has a fileUrl. If any of these is null, the tap does nothing.
                message?.image?.fileUrl?.let {
                    ImagePreviewActivity.start(itemView.context, it)
                }
            })

            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Received image. It behaves like ImageRightVH, plus the avatar handlers and the other-message
     * long-press handler.
     */
    class ImageLeftVH(
        binding: GroupchatViewMessageReceiveImageBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveImageView(binding)

        init {
            setUserInfoClickListeners()
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                message?.image?.fileUrl?.let {
                    ImagePreviewActivity.start(itemView.context, it)
                }
            })
            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Sent stamp. Only the go-back control and an own-message long press are wired; a plain tap on
     * the body has no handler here.
     */
    class StampRightVH(
        binding: GroupchatViewMessageSendStampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendStampView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Received stamp. It wires the avatar handlers and the go-back control, and a long press goes
     * to the other-message handler.
     */
    class StampLeftVH(
        binding: GroupchatViewMessageReceiveStampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveStampView(binding)

        init {
            setUserInfoClickListeners()
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
        }
    }

    class SuperStampRightVH(
        binding: GroupchatViewMessageSendSuperstampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendSuperStampView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            // A tap on the super stamp body is passed to the entity's onGiftClick, the same as in
            // the other three super stamp holders.
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                message?.let { it.onGiftClick() }
            })

            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Received super stamp. It has the same tap and go-back wiring as the sent one, plus the
     * avatar handlers and the other-message long press.
     */
    class SuperStampLeftVH(
        binding: GroupchatViewMessageReceiveSuperstampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveSuperStampView(binding)

        init {
            setUserInfoClickListeners()
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                message?.let { it.onGiftClick() }
            })

            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Sent anonymous super stamp. Its wiring is the same as SuperStampRightVH and differs only in
     * the view class built from the binding.
     */
    class AnonymousSuperStampRightVH(
        binding: GroupchatViewMessageSendAnonymousSuperstampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageSendAnonymousSuperStampView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                message?.let { it.onGiftClick() }
            })

            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOwnMessageBodyLongClick(view) } ?: false
            }
        }
    }

    /**
     * Received anonymous super stamp. Unlike the other Left holders, it never calls
     * setUserInfoClickListeners, so the avatar gets no tap or long-press handling.
     */
    class AnonymousSuperStampLeftVH(
        binding: GroupchatViewMessageReceiveAnonymousSuperstampBinding
    ) : GroupChatMessageItemVH(binding.root) {
        override val messageView: GroupChatMessageView = GroupChatMessageReceiveAnonymousSuperStampView(binding)

        init {
            setGoBackOriginalMessageClickListener()
            messageView.setOnMessageBodyClickListener(OnDebounceClickListener(1000L) {
                message?.let { it.onGiftClick() }
            })

            messageView.setOnMessageBodyLongClickListener { view ->
                message?.let { it.onOtherMessageBodyLongClick(view) } ?: false
            }
        }
    }
}
