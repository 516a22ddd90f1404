/*
 * Holders for the viewer-side message list, with one subclass per row kind. Each keeps the binding
 * it was inflated from and passes that binding's root to RecyclerView. The gift and join rows use
 * different bindings from the creator-side holders.
 */
package jp.co.dravenex.fanicon.live.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.live.databinding.LiveMessageGiftBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageRandomTalkBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageTextBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageUserJoinBinding

/**
 * One holder per message type of the viewer's message list, each keeping its row binding.
 */
sealed class LiveViewingMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class Text(val binding: LiveMessageTextBinding) : LiveViewingMessageViewHolder(binding.root)
    /**
     * Reuses the text row binding of Text, so only the holder's class separates a super comment
     * row from a plain one.
     */
    class SuperComment(val binding: LiveMessageTextBinding) : LiveViewingMessageViewHolder(binding.root)
    class Gift(val binding: LiveMessageGiftBinding) : LiveViewingMessageViewHolder(binding.root)
    class UserJoin(val binding: LiveMessageUserJoinBinding) : LiveViewingMessageViewHolder(binding.root)
    class RandomTalk(val binding: LiveMessageRandomTalkBinding) : LiveViewingMessageViewHolder(binding.root)
}
