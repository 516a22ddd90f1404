/*
 * Holders for the creator-side message list, with one subclass per row kind. Each holder keeps the
 * binding it was built from, so an adapter can bind a row by matching on the subclass. Because the
 * class is sealed, a `when` over these holders can cover every kind without an `else` branch.
 */
package jp.co.dravenex.fanicon.live.publish.streaming

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.live.databinding.LiveMessageRandomTalkBinding
import jp.co.dravenex.fanicon.live.databinding.LiveMessageTextBinding
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageGiftBinding
import jp.co.dravenex.fanicon.live.databinding.LivePublishMessageUserJoinBinding

/**
 * One holder per message type of the creator's message list, each keeping its row binding.
 */
sealed class LivePublishMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class Text(val binding: LiveMessageTextBinding) : LivePublishMessageViewHolder(binding.root)
    /**
     * Uses the same text row binding as Text, so only the holder's class tells a super comment row
     * apart from a plain one.
     */
    class SuperComment(val binding: LiveMessageTextBinding) : LivePublishMessageViewHolder(binding.root)
    class Gift(val binding: LivePublishMessageGiftBinding) : LivePublishMessageViewHolder(binding.root)
    class UserJoin(val binding: LivePublishMessageUserJoinBinding) : LivePublishMessageViewHolder(binding.root)
    class RandomTalk(val binding: LiveMessageRandomTalkBinding) : LivePublishMessageViewHolder(binding.root)
}
