/*
 * Base holder for chat message rows. It sets the fanclub variable once, when the holder is
 * created, and sets the message variable on each bindData call, which subclasses may extend.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.privatechat.BR
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

open class PrivateChatMessageItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    protected val binding: ViewDataBinding =
        DataBindingUtil.bind(itemView) ?: throw Exception("fail to bind view for databinding")

    init {
        // This value is read only once per holder, and a null anywhere along the state chain binds
        // null.
        binding.setVariable(
            BR.fanclub, App.commonStore.currentState?.fanState?.sessionState?.fanclub
        )
    }

    open fun bindData(message: PrivateChatMessageEntity) {
        binding.setVariable(BR.message, message)
    }
}
