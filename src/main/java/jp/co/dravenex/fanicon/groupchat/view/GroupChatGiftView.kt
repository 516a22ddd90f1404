/*
 * Image view that shows a message's gift, sized from a dimension resource, the gift's on-view
 * ratio and whether the message has a body.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

class GroupChatGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setData(message: GroupChatMessageEntity?) {
        // When the message or its gift is null, the view keeps its previous image and size.
        val gift = message?.gift ?: return
        this.loadFitCenterImage(gift.i18nImageUrl)

        val baseSize = resources.getDimensionPixelSize(R.dimen.gift_image_base_size)
        val basePercent = 0.5
        // Shrink the gift image when it is shown together with a message body
        val bodyPercent = if (message.body.isNullOrEmpty()) 1.0 else 0.75
        // Example: a base of 100px and a ratio of 1.0 give 100 × 1.5 = 150px without a body, or
        // 112.5px with a body, which becomes 112px after toInt.
        val imageSize = baseSize * (1 + gift.giftRatioOnView() * basePercent) * bodyPercent
        val layoutParams = layoutParams.apply {
            width = imageSize.toInt()
            height = imageSize.toInt()
        }
        // Reassigning the params makes the view lay out again, so the new size takes effect.
        this.layoutParams = layoutParams
    }

}
