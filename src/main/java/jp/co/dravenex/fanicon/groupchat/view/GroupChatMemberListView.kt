package jp.co.dravenex.fanicon.groupchat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.UserEntity

/**
 * Horizontal row of the group chat's members (avatars), fed from the store's memberList.
 */
class GroupChatMemberListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val memberAdapter = GroupChatMemberListAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = memberAdapter
    }

    /**
     * A null list keeps the members shown.
     */
    fun setMembers(list: List<UserEntity>?) {
        list?.let { memberAdapter.update(it) }
    }
}
