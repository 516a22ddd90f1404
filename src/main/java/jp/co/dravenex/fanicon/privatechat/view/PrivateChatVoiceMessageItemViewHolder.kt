/*
 * Shows a voice chat message the same way as text rows, but also exposes the view model to the
 * layout's bindings and tints the voice container instead of a text view.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorResource
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

open class PrivateChatVoiceMessageItemViewHolder(
    itemView: View,
    val viewModel: PrivateChatViewModel,
) : PrivateChatMessageItemViewHolder(itemView) {
    override fun bindData(message: PrivateChatMessageEntity) {
        binding.setVariable(jp.co.dravenex.fanicon.privatechat.BR.message, message)
        // The view model passed at construction is set again on every bind, next to the message.
        binding.setVariable(jp.co.dravenex.fanicon.privatechat.BR.viewModel, viewModel)
        val targetLayout = binding.root.findViewById<ConstraintLayout>(R.id.privatechat_message_item_voice)
        // Same precedence as text rows: isManager=true always takes the secondary tint, even with
        // isIcon=true.
        if (message.isIcon && !message.isManager) {
            targetLayout.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary_lowemphasis)
        } else if (message.isManager) {
            targetLayout.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary_lowemphasis)
        } else {
            // Fallback for messages with both flags false.
            targetLayout.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_default_surface_secondary)
        }
    }
}
