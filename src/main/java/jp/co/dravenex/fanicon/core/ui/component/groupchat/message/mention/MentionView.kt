/*
 * Renders a MentionUiModel into an inflated mention layout: the author's name and avatar, a reply
 * icon, and a short form of the referenced message body. Build it from the binding or from a root
 * view, then call render for each model. The object holds nothing beyond the binding, so the views
 * keep whatever an earlier render set unless this render changes them. Images load through Glide,
 * scoped to the root view, with fallbacks shown while loading or on failure. Clicks on the whole
 * root are wired separately through setOnMentionClickListener.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention

import android.view.View

import com.bumptech.glide.Glide

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMentionBinding

/**
 * Wraps the generated view binding, and every method below reads or writes its views directly.
 */
class MentionView(val binding: GroupchatViewMentionBinding) {

    /**
     * Binds an already inflated mention layout, so the view must contain the ids the binding
     * expects.
     */
    constructor(view: View) : this(GroupchatViewMentionBinding.bind(view))

    fun render(model: MentionUiModel) {
        // With a null userInfo, the name and avatar stay as an earlier render set them. Otherwise
        // the avatar shows the person icon while loading or if the load fails.
        model.userInfo?.let {
            binding.tvMentionUserName.text = it.userName
            Glide.with(binding.root)
                .load(it.userAvatarThumbnailUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_old_person_fill)
                .error(R.drawable.ic_old_person_fill)
                .into(binding.ivMentionUserAvatar)
        }
        // The reply icon is visible only for REPLY, and MENTION hides it whatever the body type
        // is.
        binding.ivMentionReplyIcon.visibility = if (model.type == MentionUiModel.Type.REPLY) View.VISIBLE else View.GONE
        // Without a body, only the text and the image container are hidden before the early
        // return, and userMentionContainer and the inner image views stay as last set.
        if (model.messageBody == null) {
            binding.tvReplyMessageBody.visibility = View.GONE
            binding.replyMessageImageContainer.visibility = View.GONE
            return
        }
        // Every branch sets all five visibilities, so switching body type on a reused view never
        // leaves another branch's views showing.
        when (model.messageBody) {
            is MessageBodyUiModel.Text -> {
                binding.userMentionContainer.visibility = View.VISIBLE
                binding.tvReplyMessageBody.visibility = View.VISIBLE
                binding.replyMessageImageContainer.visibility = View.GONE
                binding.ivReplyMessageImage.visibility = View.GONE
                binding.ivReplyMessageStamp.visibility = View.GONE
                binding.tvReplyMessageBody.text = model.messageBody.text
            }

            is MessageBodyUiModel.Stamp -> {
                binding.userMentionContainer.visibility = View.VISIBLE
                binding.tvReplyMessageBody.visibility = View.GONE
                binding.replyMessageImageContainer.visibility = View.VISIBLE
                binding.ivReplyMessageImage.visibility = View.GONE
                binding.ivReplyMessageStamp.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(model.messageBody.imageUrl)
                    .centerInside()
                    .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .into(binding.ivReplyMessageStamp)
            }

            is MessageBodyUiModel.Greeting -> {
                binding.userMentionContainer.visibility = View.VISIBLE
                binding.tvReplyMessageBody.visibility = View.GONE
                binding.replyMessageImageContainer.visibility = View.VISIBLE
                binding.ivReplyMessageImage.visibility = View.GONE
                binding.ivReplyMessageStamp.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(model.messageBody.imageUrl)
                    .centerInside()
                    .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .into(binding.ivReplyMessageStamp)
            }

            is MessageBodyUiModel.SuperStamp -> {
                binding.userMentionContainer.visibility = View.VISIBLE
                // The text row appears only when the caption has characters: null or "" hides it,
                // while "hi" shows it. The text is assigned either way.
                binding.tvReplyMessageBody.visibility = if (model.messageBody.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvReplyMessageBody.text = model.messageBody.text
                binding.replyMessageImageContainer.visibility = View.VISIBLE
                binding.ivReplyMessageImage.visibility = View.GONE
                binding.ivReplyMessageStamp.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(model.messageBody.imageUrl)
                    .centerInside()
                    .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .into(binding.ivReplyMessageStamp)
            }

            is MessageBodyUiModel.Image -> {
                binding.userMentionContainer.visibility = View.VISIBLE
                binding.tvReplyMessageBody.visibility = View.GONE
                binding.replyMessageImageContainer.visibility = View.VISIBLE
                binding.ivReplyMessageImage.visibility = View.VISIBLE
                binding.ivReplyMessageStamp.visibility = View.GONE
                // Only the small thumbnail URL is loaded here, and it is cropped to fill the frame
                // rather than fitted like the stamps.
                Glide.with(binding.root)
                    .load(model.messageBody.imageThumbnailSmallUrl)
                    .centerCrop()
                    .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .into(binding.ivReplyMessageImage)
            }

            is MessageBodyUiModel.AnonymousSuperStamp -> {
                // The author row is hidden so no name or avatar is shown, and a fixed string
                // resource takes the place of the message text.
                binding.userMentionContainer.visibility = View.GONE
                binding.tvReplyMessageBody.visibility = View.VISIBLE
                binding.tvReplyMessageBody.text = binding.root.getContext().getString(jp.co.dravenex.fanicon.coreres.R.string.anonymous_stampsentsimple)
                binding.replyMessageImageContainer.visibility = View.VISIBLE
                binding.ivReplyMessageImage.visibility = View.GONE
                binding.ivReplyMessageStamp.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(model.messageBody.imageUrl)
                    .centerInside()
                    .placeholder(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .error(jp.co.dravenex.fanicon.core.ui.R.color.common_image_placeholder)
                    .into(binding.ivReplyMessageStamp)
            }
        }
    }

    /**
     * Applies to the whole root view, and passing null removes the listener that was set before.
     */
    fun setOnMentionClickListener(listener: View.OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
