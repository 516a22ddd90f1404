/*
 * A vertical RecyclerView that creates its own icon adapter and forwards icon lists and the tap
 * callback to it. Both forwarding methods cast adapter, so it must remain the instance set in
 * init.
 */
package jp.co.dravenex.fanicon.privatechat.privatechatselection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager

class PrivateChatSelectIconListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = PrivateChatSelectIconListAdapter()
    }

    fun setIcons(info: List<UnreadTalkCountEntity>?) {
        // A null list is ignored, and the rows already shown stay on screen.
        info ?: return
        (adapter as PrivateChatSelectIconListAdapter).update(info)
    }

    fun setCallback(callback: PrivateChatSelectIconCallback) {
        (adapter as PrivateChatSelectIconListAdapter).setCallback(callback)
    }
}
