/*
 * Shows a super stamp with an optional message. Text color comes from Util by point, and the
 * message is hidden when the text is null or empty. The stamp size depends on the point and on
 * whether text is present. The last model is kept so the layout params are reset only when one of
 * those two inputs changes. The image is reloaded on every render.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodySuperstampBinding
import jp.co.dravenex.fanicon.core.ui.util.Util

class MessageBodySuperStampView(
    val binding: GroupchatViewMessageBodySuperstampBinding
) : MessageBodyView() {

    /**
     * Null before the first matching render, which forces the initial sizing.
     */
    private var currentModel: MessageBodyUiModel.SuperStamp? = null

    constructor(view: View) : this(
        GroupchatViewMessageBodySuperstampBinding.bind(view)
    )

    override fun render(model: MessageBodyUiModel) {
        if (model !is MessageBodyUiModel.SuperStamp) {
            return
        }

        // The stamp size depends on the point and on whether a message is shown
        val changed = when (val currentModel = currentModel) {
            null -> true
            else -> {
                // Only the emptiness of the text is compared. Going from "hi" to "bye" keeps the
                // size, while going from "" to "hi" triggers a resize.
                currentModel.point != model.point ||
                    currentModel.text.isNullOrEmpty() != model.text.isNullOrEmpty()
            }
        }

        currentModel = model

        // Null and empty text are both treated as no message.
        binding.tvMessage.isVisible = !model.text.isNullOrEmpty()
        // The text is set even when the view is hidden, so it never shows stale content.
        binding.tvMessage.text = model.text
        binding.tvMessage.setTextColor(
            Util.getSuperStampMessageTextColor(binding.root.context, model.point)
        )

        if (changed) {
            val ivLayoutParams = binding.ivStamp.layoutParams
            // The third argument is true exactly when the message is visible, so the size matches
            // what is shown.
            val size = getSuperStampSize(binding.root.context, model.point, !model.text.isNullOrEmpty())
            ivLayoutParams.width = size
            ivLayoutParams.height = size
            binding.ivStamp.layoutParams = ivLayoutParams
        }

        Glide.with(binding.root)
            .load(model.imageUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .fitCenter()
            .into(binding.ivStamp)
    }
}
