/*
 * Shows a text message body and makes any web URLs in it clickable.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.text.util.Linkify
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageBodyTextBinding

class MessageBodyTextView(
    val binding: GroupchatViewMessageBodyTextBinding
) : MessageBodyView() {

    override fun render(model: MessageBodyUiModel) {
        if (model !is MessageBodyUiModel.Text) {
            return
        }

        binding.messageBody.text = model.text
        // Runs after the text is set because it scans the current text. Only web URLs become
        // links, so email addresses and phone numbers stay plain.
        Linkify.addLinks(binding.messageBody, Linkify.WEB_URLS)
    }
}
