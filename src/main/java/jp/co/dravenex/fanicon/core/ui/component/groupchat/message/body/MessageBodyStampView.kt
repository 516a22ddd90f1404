/*
 * Shows a plain stamp by loading its image with Glide, scaled to fit within messageBody. Long
 * presses are handled on that image view.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.view.View
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyStampBinding

class MessageBodyStampView(
    val binding: GroupchatViewMessageBodyStampBinding
) : MessageBodyView() {
    override fun render(model: MessageBodyUiModel) {
        // Any other model kind returns early and leaves the previous stamp image showing.
        if (model !is MessageBodyUiModel.Stamp) {
            return
        }

        Glide.with(binding.root)
            .load(model.imageUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .fitCenter()
            .into(binding.messageBody)
    }

    /**
     * Forwarded to messageBody so a long press on the stamp image triggers the listener.
     */
    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        binding.messageBody.setOnLongClickListener(listener)
    }
}
