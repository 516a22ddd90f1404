/*
 * Shows an anonymous super stamp: the message text color and the background tint both come from
 * Util, keyed on the stamp's point. The stamp image is sized by that point and loaded with Glide.
 * The last rendered model is kept so that rendering again with the same point leaves the image's
 * layout params alone. Colors and the image load are still applied on every render.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.Glide
import jp.co.dravenex.fanicon.core.ui.R
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyAnonymousSuperstampBinding
import jp.co.dravenex.fanicon.core.ui.util.Util

class MessageBodyAnonymousSuperStampView(
    val binding: GroupchatViewMessageBodyAnonymousSuperstampBinding
) : MessageBodyView() {

    /**
     * Null until the first matching render, so the first render always sizes the stamp.
     */
    private var currentModel: MessageBodyUiModel.AnonymousSuperStamp? = null

    constructor(view: View) : this(
        GroupchatViewMessageBodyAnonymousSuperstampBinding.bind(view)
    )

    override fun render(model: MessageBodyUiModel) {
        if (model !is MessageBodyUiModel.AnonymousSuperStamp) {
            return
        }

        // The stamp is only resized when its point (and thus its size) changes
        val changed = when (val currentModel = currentModel) {
            null -> true
            else -> currentModel.point != model.point
        }

        // Stored before the sizing step, so the next render compares its point against this one.
        currentModel = model

        binding.tvMessage.setTextColor(
            Util.getSuperStampMessageTextColor(binding.root.context, model.point)
        )
        binding.bgStamp.backgroundTintList = ColorStateList.valueOf(
            Util.getSuperStampBackgroundColor(binding.root.context, model.point)
        )

        // Assigning layoutParams asks for a new layout pass. If point 100 is rendered twice, the
        // second render skips this block.
        if (changed) {
            val ivLayoutParams = binding.ivStamp.layoutParams
            // Passes false in the argument where MessageBodySuperStampView passes whether message
            // text is present.
            val size = getSuperStampSize(binding.root.context, model.point, false)
            ivLayoutParams.width = size
            ivLayoutParams.height = size
            binding.ivStamp.layoutParams = ivLayoutParams
        }

        // Placeholder and error share one color, so a failed load looks the same as a pending one.
        Glide.with(binding.root)
            .load(model.imageUrl)
            .placeholder(R.color.common_image_placeholder)
            .error(R.color.common_image_placeholder)
            .fitCenter()
            .into(binding.ivStamp)
    }
}
