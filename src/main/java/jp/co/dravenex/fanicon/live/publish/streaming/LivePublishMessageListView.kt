/*
 * Shows live-stream chat messages in a RecyclerView with its own adapter. New lists reach the
 * adapter on a background coroutine, one update at a time under a mutex, and the view jumps to the
 * newest row when that fits. setViewModel sends the adapter's poke actions to the view model and
 * copies its poke setting.
 */
package jp.co.dravenex.fanicon.live.publish.streaming

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LivePublishMessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        adapter = LivePublishMessageListAdapter()
        // Item animations are off, so list updates redraw rows without animating.
        itemAnimator = null
    }
    /**
     * Holds back each update, and its scroll decision, until the one before it has finished.
     */
    private val messageMutex = Mutex()

    fun setMessageList(messageList: List<LiveMessageEntity>?){
        // Nothing happens until a layout manager is attached, and it must be a
        // LinearLayoutManager.
        if(layoutManager == null) return
        if (messageList.isNullOrEmpty()) return

        val layoutManager = layoutManager as LinearLayoutManager

        CoroutineScope(Dispatchers.Default).launch {
            messageMutex.withLock {
                (adapter as? LivePublishMessageListAdapter)?.also {
                    // Follow new messages when the last one is the current user's or the list is already at the bottom
                    val scrollDown: Boolean = try {
                        (messageList.lastOrNull()?.user?.id == App.commonStore.currentState?.user?.id ||
                            layoutManager.findLastVisibleItemPosition() == it.itemCount - 1)
                    } catch (e: Exception) {
                        // If reading the ids or the scroll position throws, the view does not
                        // auto-scroll.
                        false
                    }
                    // scrollDown was worked out against the old item count. With 10 rows and row 9
                    // visible, the view follows to the new last row.
                    it.update(messageList)
                    if (scrollDown) {
                        // Scrolling touches the view, so it runs on the main thread.
                        withContext(Dispatchers.Main) {
                            scrollToPosition(it.itemCount - 1)
                        }
                    }
                }
            }
        }
    }

    fun updatePokedMsg(msg: LiveMessageEntity) {
        (adapter as LivePublishMessageListAdapter).updatePokedMsg(msg)
    }

    fun setViewModel(vm: LivePublishViewModel?) {
        if(vm == null) return
        (adapter as LivePublishMessageListAdapter).also{ messageAdapter ->
            messageAdapter.pokeToMessageCallback = {
                vm.onPoke(it)
            }
            // This callback and the one above both pass the value to vm.onPoke.
            messageAdapter.pokeToUserCallback = {
                vm.onPoke(it)
            }
            messageAdapter.enablePoke = vm.enablePoke
        }
    }
}
