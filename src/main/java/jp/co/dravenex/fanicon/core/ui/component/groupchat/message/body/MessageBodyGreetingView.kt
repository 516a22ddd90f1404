/*
 * Shows a greeting message body as a single image, loaded by Glide and scaled to fit inside
 * messageBody, with long presses handled on that image view.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.view.View
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyGreetingBinding

class MessageBodyGreetingView(
    val binding: GroupchatViewMessageBodyGreetingBinding
) : MessageBodyView() {
    override fun render(model: MessageBodyUiModel) {
        // Models of any other kind are ignored, so the previously loaded image stays.
        if (model !is MessageBodyUiModel.Greeting) {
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
     * Overridden so the listener is attached to messageBody, the view that shows the greeting
     * image.
     */
    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        binding.messageBody.setOnLongClickListener(listener)
    }
}
