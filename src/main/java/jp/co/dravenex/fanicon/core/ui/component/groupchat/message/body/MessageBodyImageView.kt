/*
 * Shows an image message by loading its medium thumbnail into messageBody. It fills the view,
 * cropping as needed, and passes both click and long-click listeners to that view. The view can be
 * built from a binding or bound from an already inflated View.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.view.View
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyImageBinding

class MessageBodyImageView(
    val binding: GroupchatViewMessageBodyImageBinding
) : MessageBodyView() {

    constructor(view: View) : this(GroupchatViewMessageBodyImageBinding.bind(view))

    override fun render(model: MessageBodyUiModel) {
        if (model !is MessageBodyUiModel.Image) {
            return
        }

        // The medium thumbnail URL is used here, not any full-size image. centerCrop fills the
        // bounds and may trim edges, unlike the fitCenter used by the stamp bodies.
        Glide.with(binding.root)
            .load(model.imageThumbnailMediumUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .centerCrop()
            .into(binding.messageBody)
    }

    /**
     * Tap handling is attached to the image itself, so clicks land on the area the user sees.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.messageBody.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        binding.messageBody.setOnLongClickListener(listener)
    }
}
