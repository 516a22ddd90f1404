/*
 * Adds per-row handlers to the shared talk message adapter after its own binding runs. A long
 * press opens a list of own-message actions; the first deletes the message within the current
 * session's fanclub. On voice rows, left or right, the play button asks the view model to play
 * that message.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.app.AlertDialog
import android.view.View
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.talk.BR
import jp.co.dravenex.fanicon.talk.TalkMessageListAdapter
import jp.co.dravenex.fanicon.talk.TalkMessageViewHolder

class IconTalkMessageListAdapter(
    private val viewModel: IconTalkDetailViewModel,
) : TalkMessageListAdapter() {

    override fun onBindViewHolder(holder: TalkMessageViewHolder<*>, position: Int) {
        // When getItem gives null, the row gets neither base binding nor listeners.
        val item = getItem(position) ?: return
        super.onBindViewHolder(holder, position)

        val optionItemArray =
            holder.binding.root.context.resources.getStringArray(R.array.talk_own_message_action)
        // The listener captures this row's item, and rebinding sets a new one; returning true
        // consumes the long press.
        holder.binding.setVariable(BR.longClickMessageListener,
            View.OnLongClickListener { view ->
                AlertDialog.Builder(holder.binding.root.context)
                    .setItems(optionItemArray) { dialog, which ->
                        when (which) {
                            0 -> {//削除
                                // If the state, session or fanclub is null, choosing delete does
                                // nothing.
                                App.commonStore.getCurrentState()?.session?.fanclub
                                    ?.let { fanclub ->
                                        viewModel.deleteMessage(fanclub.id, item.id)
                                    }
                            }
                        }
                    }.show()
                return@OnLongClickListener true
            })

        // Left and right voice holders are separate types, so each branch reaches the button
        // through its own binding; other holders get no voice handler.
        if (holder is TalkMessageViewHolder.VoiceLeft) {
            holder.binding.talkMessageVoice.talkMessageVoiceBtn.setOnClickListener {
                viewModel.playVoice(item)
            }
        } else if (holder is TalkMessageViewHolder.VoiceRight) {
            holder.binding.talkMessageVoice.talkMessageVoiceBtn.setOnClickListener {
                viewModel.playVoice(item)
            }
        }
    }
}
