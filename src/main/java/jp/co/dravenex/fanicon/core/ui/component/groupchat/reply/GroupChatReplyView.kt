/*
 * Renders a quoted reply preview in group chat from a GroupchatViewReplyBinding. The sealed base
 * class fills in the shared parts: the container tint, the sender's name, avatar and badge, and
 * the timestamp. It then passes the body model to a MessageBodyView. The companion create picks
 * one subclass for each MessageBodyUiModel variant. That subclass inflates its own body stub from
 * the binding when it is built, so the body kind is fixed for that instance, and render should
 * only get models of the same kind.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.reply

import android.content.res.ColorStateList
import android.view.View

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyAnonymousSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyGreetingView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyImageView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodySuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyTextView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyAnonymousSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyGreetingBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyImageBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyStampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodySuperstampBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyTextBinding
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewReplyBinding
import jp.co.dravenex.fanicon.core.ui.util.Util

sealed class GroupChatReplyView(val binding: GroupchatViewReplyBinding) {
    /**
     * Assigned in each subclass's init block from the binding that subclass inflated; render hands
     * the body model to it last.
     */
    abstract val body: MessageBodyView

    private val context = binding.root.context
    /**
     * Formats as year/month/day then 24-hour hours and minutes, using the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    fun render(model: GroupChatReplyUiModel) {
        val (userInfo, bodyModel) = model.userInfo to model.body
        // Image and AnonymousSuperStamp bodies clear the tint and show the container's own
        // background. SuperStamp takes a color that Util derives from its point value. Every other
        // kind gets the secondary surface color. For Stamp and Greeting the subclass has already
        // set the background to null, so this tint has nothing to color.
        binding.messageContainer.backgroundTintList = when {
            bodyModel is MessageBodyUiModel.AnonymousSuperStamp -> null
            bodyModel is MessageBodyUiModel.Image -> null
            bodyModel is MessageBodyUiModel.SuperStamp -> ColorStateList.valueOf(
                Util.getSuperStampBackgroundColor(
                    context,
                    bodyModel.point
                )
            )
            else -> ColorStateList.valueOf(
                context.getColor(R.color.surface_color_default_surface_secondary)
            )
        }
        // An AnonymousSuperStamp hides the sender block even when userInfo is present; a null
        // userInfo hides it as well.
        if (bodyModel is MessageBodyUiModel.AnonymousSuperStamp) {
            hideUserInfo()
        } else if (userInfo != null) {
            // renderUserInfo sets only the badge's visibility, so the name and avatar keep
            // whatever visibility they already had.
            renderUserInfo(userInfo)
        } else {
            hideUserInfo()
        }
        body.render(bodyModel)
        // The time always comes from model.timestamp, whatever the body kind.
        binding.tvMessageTime.text = dateFormat.format(model.timestamp)
    }

    /**
     * The listener covers the whole bubble container, not only the body content.
     */
    fun setOnMessageBodyClickListener(listener: View.OnClickListener) {
        binding.messageContainer.setOnClickListener(listener)
    }

    fun setOnGoToOriginalMessageClickListener(listener: View.OnClickListener) {
        binding.btnGoToOriginalMessage.setOnClickListener(listener)
    }

    private fun renderUserInfo(userInfo: GroupChatMessageUiModel.UserInfo) {
        // Manager and Icon user types get accent name colors; any other user type uses the default
        // on-surface text color.
        val color = when (userInfo.userType) {
            GroupChatMessageUiModel.UserType.Manager -> R.color.accent_color_accent_secondary_accent_secondary_highemphasis
            GroupChatMessageUiModel.UserType.Icon -> R.color.accent_color_accent_primary_accent_primary_highemphasis
            else -> R.color.texticons_color_default_onsurface_primary
        }
        val (nameView, avatarView, badgeView) = Triple(
            binding.tvUserName,
            binding.ivUserAvatar,
            binding.ivUserBadge,
        )
        nameView.text = userInfo.userName
        nameView.setTextColor(context.getColor(color))
        // The badge is shown only when a URL exists, and Glide loads only in that case; a hidden
        // badge is not cleared.
        badgeView.visibility = if (userInfo.userBadgeUrl != null) View.VISIBLE else View.GONE
        userInfo.userBadgeUrl?.let { url ->
            Glide.with(badgeView)
                .load(url)
                .fitCenter()
                .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                .into(badgeView)
        }
        // The avatar always loads, and the placeholder color resource fills it while loading and
        // on failure. It is center-cropped, while the badge is fit-centered.
        Glide.with(avatarView)
            .load(userInfo.userAvatarThumbnailUrl)
            .centerCrop()
            .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
            .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
            .into(avatarView)
    }

    private fun hideUserInfo() {
        binding.tvUserName.visibility = View.GONE
        binding.ivUserAvatar.visibility = View.GONE
        binding.ivUserBadge.visibility = View.GONE
    }

    companion object {
        fun create(
            binding: GroupchatViewReplyBinding,
            model: GroupChatReplyUiModel,
        ): GroupChatReplyView {
            // This when is used as an expression with no else, so adding a MessageBodyUiModel
            // variant will not compile until it has a subclass here.
            return when (model.body) {
                is MessageBodyUiModel.Text -> GroupChatReplyTextView(binding)
                is MessageBodyUiModel.Image -> GroupChatReplyImageView(binding)
                is MessageBodyUiModel.Stamp -> GroupChatReplyStampView(binding)
                is MessageBodyUiModel.SuperStamp -> GroupChatReplySuperStampView(binding)
                is MessageBodyUiModel.Greeting -> GroupChatReplyGreetingView(binding)
                is MessageBodyUiModel.AnonymousSuperStamp -> GroupChatReplyAnonymousSuperStampView(
                    binding
                )
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so bodyBinding is
     * inflated before init assigns body. The same holds in each sibling class.
     */
    class GroupChatReplyTextView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodyTextBinding.bind(
            binding.messageBodyText.inflate()
        )

        init {
            body = MessageBodyTextView(bodyBinding)
        }
    }

    class GroupChatReplyImageView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodyImageBinding.bind(
            binding.messageBodyImage.inflate()
        )

        init {
            body = MessageBodyImageView(bodyBinding)
        }
    }

    class GroupChatReplyStampView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodyStampBinding.bind(
            binding.messageBodyStamp.inflate()
        )

        init {
            // Removing the background leaves no drawable for render's tint to act on, so the stamp
            // appears without a bubble.
            binding.messageContainer.background = null
            body = MessageBodyStampView(bodyBinding)
        }
    }

    class GroupChatReplySuperStampView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodySuperstampBinding.bind(
            binding.messageBodySuperstamp.inflate()
        )

        init {
            body = MessageBodySuperStampView(bodyBinding)
        }
    }

    class GroupChatReplyGreetingView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodyGreetingBinding.bind(
            binding.messageBodyGreeting.inflate()
        )

        init {
            // As with stamps, a greeting body is shown with no container background.
            binding.messageContainer.background = null
            body = MessageBodyGreetingView(bodyBinding)
        }
    }

    /**
     * The matching render path also hides the sender block for this kind.
     */
    class GroupChatReplyAnonymousSuperStampView(
        binding: GroupchatViewReplyBinding,
    ) : GroupChatReplyView(binding) {
        override val body: MessageBodyView
        private val bodyBinding = GroupchatViewMessageBodyAnonymousSuperstampBinding.bind(
            binding.messageBodyAnonymousSuperstamp.inflate()
        )

        init {
            body = MessageBodyAnonymousSuperStampView(bodyBinding)
        }
    }
}
