/*
 * Shows a text chat message: the message is handed to the data-binding layout, then the bubble's
 * text view is tinted by who sent it.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.view.View
import android.widget.TextView
import jp.co.dravenex.fanicon.core.util.extend.setBackgroundTintColorResource
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

open class PrivateChatTextMessageItemViewHolder(itemView: View) :
    PrivateChatMessageItemViewHolder(itemView) {
    override fun bindData(message: PrivateChatMessageEntity) {
        binding.setVariable(jp.co.dravenex.fanicon.privatechat.BR.message, message)
        val targetView = binding.root.findViewById<TextView>(R.id.privatechat_message_item_text)
        // Manager wins over icon: isIcon=true with isManager=true falls to the secondary tint, and
        // only icon-without-manager gets primary.
        if (message.isIcon && !message.isManager) {
            targetView.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary_lowemphasis)
        } else if (message.isManager) {
            targetView.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary_lowemphasis)
        } else {
            // A message with neither flag set gets the surface color; since every branch sets a
            // tint, each bind overwrites the previous one.
            targetView.setBackgroundTintColorResource(jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_default_surface_secondary)
        }
    }
}
