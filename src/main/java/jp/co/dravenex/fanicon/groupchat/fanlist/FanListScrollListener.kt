/*
 * Drives paging for the fan grid. On each scroll, if the last visible cell is near the end and
 * this tab's status is IDLE, it dispatches a loading-status action. The fragment's fetch stream
 * turns that action into a request.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListStore

class FanListScrollListener(
        private val layoutManager: GridLayoutManager,
        private val adapter: GroupChatFanListAdapter,
        private val store: FanListStore,
        private val fragment: GroupChatFanListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Near the end means within four items of the end: with 20 items, positions 16 to 19
        // qualify.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 4) {
            val state = store.currentState?.dataMap?.get(fragment.type)
            // Requiring IDLE stops repeated scroll events from dispatching again while this type
            // is not IDLE.
            if (state?.status == LoadStatus.IDLE) {
                store.dispatch(FanListActionCreator.createSetLoadingFansStatus(fragment.type))
            }
        }
    }
}
