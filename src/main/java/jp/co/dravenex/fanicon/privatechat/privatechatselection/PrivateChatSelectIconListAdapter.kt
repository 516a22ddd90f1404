/*
 * Shows a list of UnreadTalkCountEntity items as data-binding rows in a RecyclerView and reports
 * taps on a row through a shared callback. The owner calls update to replace the whole list and
 * setCallback to install the tap handler. onCreateViewHolder passes the current callback to each
 * new holder, so the callback must be set before any rows are created.
 */
package jp.co.dravenex.fanicon.privatechat.privatechatselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.privatechat.R
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatSelectionIconDialogItemBinding

class PrivateChatSelectIconListAdapter :
    RecyclerView.Adapter<PrivateChatSelectIconListAdapter.ViewHolder>() {
    private var list = listOf<UnreadTalkCountEntity>()
    private var callback: PrivateChatSelectIconCallback? = null

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.privatechat_selection_icon_dialog_item,
            parent,
            false
        )
        // The callback is captured here for each holder, so a later setCallback does not reach
        // holders that already exist.
        return ViewHolder(view, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(
        itemView: View,
        private val callback: PrivateChatSelectIconCallback?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if the row layout is not a data-binding layout.
         */
        private val binding =
            DataBindingUtil.bind<PrivatechatSelectionIconDialogItemBinding>(itemView)
                ?: throw Exception("fail to bind view for databinding")

        fun bind(data: UnreadTalkCountEntity) {
            binding.data = data
            itemView.setOnClickListener {
                callback?.invoke(data)
            }
        }
    }

    fun update(info: List<UnreadTalkCountEntity>) {
        list = info
        // Redraws every row, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun setCallback(callback: PrivateChatSelectIconCallback) {
        this.callback = callback
    }
}
