/*
 * Base for views that draw one message body; click and long-click hooks do nothing unless a
 * subclass overrides them.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body

import android.view.View

sealed class MessageBodyView {

    abstract fun render(model: MessageBodyUiModel)

    open fun setOnClickListener(listener: View.OnClickListener?) = Unit

    open fun setOnLongClickListener(listener: View.OnLongClickListener?) = Unit
}
