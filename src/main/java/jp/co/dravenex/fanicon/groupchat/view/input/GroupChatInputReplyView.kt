/*
 * Shows the preview of the message being replied to or mentioned above the chat input. Each render
 * clears the view and inflates one of two layouts. Anonymous super stamps get their own layout
 * that shows only the stamp image. Every other body uses the mention layout with user name, reply
 * icon, text and an optional photo or stamp image. The close listener is stored first and attached
 * only when a layout is inflated, so it must be set before render to reach the current layout.
 */
package jp.co.dravenex.fanicon.groupchat.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionUiModel
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatInputMentionBinding
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatInputMentionForAnonymousBinding

class GroupChatInputReplyView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Read by render for each new close button; changing it does not reach a layout that is
     * already inflated.
     */
    private var onClickListener: View.OnClickListener? = null

    fun render(model: MentionUiModel) {
        // The previous target's layout goes first, so only the one inflated below is shown.
        removeAllViews()

        // This case returns early, so the user name, reply icon and body text of the mention
        // layout never appear for it.
        when (val body = model.messageBody) {
            is MessageBodyUiModel.AnonymousSuperStamp -> {
                val input = GroupchatInputMentionForAnonymousBinding.inflate(LayoutInflater.from(context), this, true)
                input.faniconInputReplyClose.setOnClickListener(onClickListener)
                input.replyMessageImageContainer.isVisible = true
                input.ivReplyMessageImage.isVisible = false
                input.ivReplyMessageStamp.isVisible = true
                // centerInside keeps the whole stamp visible, and the placeholder color shows
                // while loading and again if the load fails.
                Glide.with(input.root)
                    .load(body.imageUrl)
                    .centerInside()
                    .placeholder(R.color.common_image_placeholder)
                    .error(R.color.common_image_placeholder)
                    .into(input.ivReplyMessageStamp)
                return
            }
            else -> {}
        }

        val input = GroupchatInputMentionBinding.inflate(LayoutInflater.from(context), this, true)
        input.faniconInputReplyClose.setOnClickListener(onClickListener)
        // A null userInfo leaves the name at the layout's default text.
        model.userInfo?.let {
            input.tvMentionUserName.text = it.userName
        }
        // Only the REPLY type shows the reply icon; every other type hides it.
        input.ivMentionReplyIcon.isVisible = model.type == MentionUiModel.Type.REPLY
        // Cleared up front, so branches that set no text (null, image, greeting, stamp) leave the
        // body empty.
        input.tvReplyMessageBody.text = ""

        when (val body = model.messageBody) {
            null -> {
                // Only the container is hidden here; the two image views keep their layout-defined
                // visibility inside it.
                input.replyMessageImageContainer.isVisible = false
            }

            is MessageBodyUiModel.Text -> {
                input.replyMessageImageContainer.isVisible = false
                input.ivReplyMessageImage.isVisible = false
                input.ivReplyMessageStamp.isVisible = false
                input.tvReplyMessageBody.text = body.text
            }

            is MessageBodyUiModel.Image -> {
                input.replyMessageImageContainer.isVisible = true
                input.ivReplyMessageImage.isVisible = true
                input.ivReplyMessageStamp.isVisible = false
                // Uses the small thumbnail with centerCrop, so the photo fills its slot and may be
                // trimmed at the edges.
                Glide.with(input.root)
                    .load(body.imageThumbnailSmallUrl)
                    .centerCrop()
                    .placeholder(R.color.common_image_placeholder)
                    .error(R.color.common_image_placeholder)
                    .into(input.ivReplyMessageImage)
            }

            is MessageBodyUiModel.SuperStamp -> {
                // A super stamp is the only image body that also shows its text next to the stamp.
                input.tvReplyMessageBody.text = body.text
                input.replyMessageImageContainer.isVisible = true
                input.ivReplyMessageImage.isVisible = false
                input.ivReplyMessageStamp.isVisible = true
                Glide.with(input.root)
                    .load(body.imageUrl)
                    .centerInside()
                    .placeholder(R.color.common_image_placeholder)
                    .error(R.color.common_image_placeholder)
                    .into(input.ivReplyMessageStamp)
            }

            is MessageBodyUiModel.Greeting -> {
                // Greeting and Stamp show the stamp image the same way as SuperStamp, but without
                // text.
                input.replyMessageImageContainer.isVisible = true
                input.ivReplyMessageImage.isVisible = false
                input.ivReplyMessageStamp.isVisible = true
                Glide.with(input.root)
                    .load(body.imageUrl)
                    .centerInside()
                    .placeholder(R.color.common_image_placeholder)
                    .error(R.color.common_image_placeholder)
                    .into(input.ivReplyMessageStamp)
            }

            is MessageBodyUiModel.Stamp -> {
                input.replyMessageImageContainer.isVisible = true
                input.ivReplyMessageImage.isVisible = false
                input.ivReplyMessageStamp.isVisible = true
                Glide.with(input.root)
                    .load(body.imageUrl)
                    .centerInside()
                    .placeholder(R.color.common_image_placeholder)
                    .error(R.color.common_image_placeholder)
                    .into(input.ivReplyMessageStamp)
            }
            is MessageBodyUiModel.AnonymousSuperStamp -> {
                // handled at the start
            }
        }
    }

    fun setOnCloseClickListener(listener: View.OnClickListener?) {
        // Only the next render applies this listener.
        onClickListener = listener
    }
}
