/*
 * Binds a GroupChatMessageUiModel onto views that subclasses supply through abstract properties;
 * optional views may be null and are then skipped. render picks the bubble drawable from the body
 * kind and the message side, then tints it by body kind or author type. It then passes body,
 * status and mention to their own views, fills in author details and shows or hides the jump-back
 * button. The listener setters only attach listeners, so they do not depend on render having run.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.ui.R as CoreUiR
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.util.Util

abstract class GroupChatMessageView {

    protected abstract val context: Context
    protected abstract val messageContainer: ViewGroup?
    protected abstract val bodyView: MessageBodyView
    protected abstract val statusView: MessageStatusView
    protected abstract val mentionView: MentionView?
    protected abstract val mentionDivider: View?
    protected abstract val userInfoView: UserInfoView?
    protected abstract val btnGoBackToReplyingMessage: View

    data class UserInfoView(
        val tvUserName: TextView,
        val ivUserAvatar: ImageView,
        val ivUserBadge: ImageView,
    )

    fun render(model: GroupChatMessageUiModel) {
        messageContainer?.background = getMessageContainerBackground(model.type, model.body)

        /**
         * AnonymousSuperStamp clears the tint so its own drawable's colours show, and SuperStamp
         * is tinted from its point value. Any other body is tinted by author type, or gets no tint
         * when userInfo is null.
         */
        messageContainer?.backgroundTintList =
            when (model.body) {
                is MessageBodyUiModel.AnonymousSuperStamp -> null

                is MessageBodyUiModel.SuperStamp ->
                    ColorStateList.valueOf(
                        Util.getSuperStampBackgroundColor(context, model.body.point)
                    )

                else ->
                    model.userInfo?.let {
                        ColorStateList.valueOf(
                            getMessageContainerBackgroundTint(it.userType)
                        )
                    }
            }

        bodyView.render(model.body)
        statusView.render(model.status)
        /**
         * The mention row is hidden when there is no mention, and the divider shows only for a
         * REPLY mention. With a null mention, render is not called, so the row keeps what it last
         * showed but stays hidden.
         */
        mentionView?.binding?.root?.visibility = if (model.mention != null) View.VISIBLE else View.GONE
        mentionDivider?.visibility = if (model.mention != null && model.mention.type == MentionUiModel.Type.REPLY) View.VISIBLE else View.GONE
        if (model.mention != null) {
            mentionView?.render(model.mention)
        }

        /**
         * Author details are written only when both the model and the subclass provide them. With
         * a null userInfo, the name, badge and avatar keep whatever was set before.
         */
        model.userInfo
            ?.let { userInfo ->
                userInfoView?.let { renderUserInfo(userInfo, it) }
            }

        btnGoBackToReplyingMessage.visibility =
            if (model.showBackToReplyingMsgBtn) View.VISIBLE else View.GONE

    }

    private fun renderUserInfo(
        userInfo: GroupChatMessageUiModel.UserInfo,
        viewBinding: UserInfoView
    ) {
        // Managers and Icons get an accent colour for their name, while Fan and Anonymous fall
        // through to the default on-surface text colour.
        val accentColorRes = when (userInfo.userType) {
            GroupChatMessageUiModel.UserType.Manager -> R.color.accent_color_accent_secondary_accent_secondary_highemphasis
            GroupChatMessageUiModel.UserType.Icon -> R.color.accent_color_accent_primary_accent_primary_highemphasis
            else -> R.color.texticons_color_default_onsurface_primary
        }

        viewBinding.tvUserName.text = userInfo.userName
        viewBinding.tvUserName.setTextColor(context.getColor(accentColorRes))
        // The badge is hidden when there is no URL, and an image is loaded into it only when a URL
        // exists.
        viewBinding.ivUserBadge.isVisible = userInfo.userBadgeUrl != null
        userInfo.userBadgeUrl?.let {
            Glide.with(viewBinding.ivUserBadge)
                .load(it)
                .fitCenter()
                .placeholder(CoreUiR.color.common_image_placeholder)
                .error(CoreUiR.color.common_image_placeholder)
                .into(viewBinding.ivUserBadge)
        }

        // The avatar load runs even when the thumbnail URL is null; Glide then shows the
        // placeholder colour set here instead of an image.
        Glide.with(viewBinding.ivUserAvatar)
            .load(userInfo.userAvatarThumbnailUrl)
            .centerCrop()
            .placeholder(CoreUiR.color.common_image_placeholder)
            .error(CoreUiR.color.common_image_placeholder)
            .into(viewBinding.ivUserAvatar)
    }

    /**
     * Avatar listeners are dropped when the subclass has no user info views.
     */
    fun setOnUserAvatarClickListener(onUserAvatarClickListener: View.OnClickListener?) {
        userInfoView?.let { it.ivUserAvatar.setOnClickListener(onUserAvatarClickListener) }
    }

    fun setOnUserAvatarLongClickListener(onUserAvatarLongClickListener: View.OnLongClickListener?) {
        userInfoView?.let { it.ivUserAvatar.setOnLongClickListener(onUserAvatarLongClickListener) }
    }

    /**
     * Open so a subclass can send body clicks to another view; by default they go to the container
     * and are ignored when it is null.
     */
    open fun setOnMessageBodyClickListener(onMessageBodyClickListener: View.OnClickListener?) {
        messageContainer?.setOnClickListener(onMessageBodyClickListener)
    }

    open fun setOnMessageBodyLongClickListener(onMessageBodyLongClickListener: View.OnLongClickListener?) {
        messageContainer?.setOnLongClickListener(onMessageBodyLongClickListener)
    }

    fun setOnMentionClickListener(onMentionClickListener: View.OnClickListener?) {
        mentionView?.setOnMentionClickListener(onMentionClickListener)
    }

    fun setOnGoBackOriginalMessageClickListener(
        onGoBackOriginalMessageClickListener: View.OnClickListener?
    ) {
        // The listener is wrapped in a lambda, so the button is made clickable even when null is
        // passed; such a click then does nothing.
        btnGoBackToReplyingMessage.setOnClickListener {
            onGoBackOriginalMessageClickListener?.onClick(it)
        }
    }

    /**
     * Hides the button until the next render, which sets it again from showBackToReplyingMsgBtn.
     */
    fun dismissGoBackOriginalMessage() {
        btnGoBackToReplyingMessage.visibility = View.GONE
    }

    /**
     * Fan and Anonymous share the secondary surface colour. The when is exhaustive without an
     * else, so a new UserType needs a branch here. Subclasses can reuse this tint.
     */
    protected fun getMessageContainerBackgroundTint(userType: GroupChatMessageUiModel.UserType): Int {
        return when (userType) {
            GroupChatMessageUiModel.UserType.Manager -> context.getColor(R.color.accent_color_accent_secondary_accent_secondary_lowemphasis)
            GroupChatMessageUiModel.UserType.Icon -> context.getColor(R.color.accent_color_accent_primary_accent_primary_lowemphasis)
            GroupChatMessageUiModel.UserType.Fan -> context.getColor(R.color.surface_color_default_surface_secondary)
            GroupChatMessageUiModel.UserType.Anonymous -> context.getColor(R.color.surface_color_default_surface_secondary)
        }
    }

    /**
     * Only AnonymousSuperStamp gets a drawable of its own regardless of side; every other listed
     * body picks the send or receive bubble by Type. There is no else branch, so a new
     * MessageBodyUiModel subtype must be added here before this compiles.
     */
    private fun getMessageContainerBackground(type: GroupChatMessageUiModel.Type, body: MessageBodyUiModel): Drawable? {
        return when (body) {
            is MessageBodyUiModel.AnonymousSuperStamp -> ContextCompat.getDrawable(
                context,
                CoreUiR.drawable.bg_groupchat_message_anonymous
            )

            is MessageBodyUiModel.Greeting,
            is MessageBodyUiModel.Image,
            is MessageBodyUiModel.SuperStamp,
            is MessageBodyUiModel.Stamp,
            is MessageBodyUiModel.Text -> {
                when (type) {
                    GroupChatMessageUiModel.Type.Sender -> ContextCompat.getDrawable(context, CoreUiR.drawable.bg_groupchat_message_send)

                    GroupChatMessageUiModel.Type.Receiver -> ContextCompat.getDrawable(context, CoreUiR.drawable.bg_groupchat_message_receive)
                }
            }
        }
    }
}
