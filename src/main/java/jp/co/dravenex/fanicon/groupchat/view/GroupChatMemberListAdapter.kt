/*
 * Member list adapter that computes the diff for a new user list off the main thread and applies
 * it on the main thread. update launches a coroutine that starts in the caller's thread and takes
 * a mutex, so only one diff runs at a time. It diffs against the current list on
 * Dispatchers.Default, then swaps in the new list and dispatches the changes on Dispatchers.Main.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatMemberListItemBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GroupChatMemberListAdapter : RecyclerView.Adapter<GroupChatMemberListAdapter.ViewHolder>() {
    /**
     * The diff callback reads this as the old list. Assigning it directly sends no change
     * notifications.
     */
    var list: List<UserEntity> = listOf()

    private val updateMutex = Mutex()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.groupchat_member_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * The lock is held until the new list is installed, so each queued call diffs against the list
     * the previous call left. GlobalScope ties the job to no lifecycle.
     */
    fun update(list: List<UserEntity>) = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { updateMutex.withLock {
        val result = withContext(Dispatchers.Default) { DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize() = list.size

            override fun getOldListSize() = this@GroupChatMemberListAdapter.list.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = this@GroupChatMemberListAdapter.list[oldItemPosition].id == list[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = this@GroupChatMemberListAdapter.list[oldItemPosition] == list[newItemPosition]
        }) }

        withContext(Dispatchers.Main) {
            this@GroupChatMemberListAdapter.list = list
            result.dispatchUpdatesTo(this@GroupChatMemberListAdapter)
        }
    } }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<GroupchatMemberListItemBinding>(itemView)

        fun bindData(user: UserEntity) {
            binding?.user = user
        }
    }
}
