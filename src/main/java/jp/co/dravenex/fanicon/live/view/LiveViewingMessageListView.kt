/*
 * Shows live-viewing chat messages in a RecyclerView backed by LiveViewingMessageListAdapter. Each
 * setMessageList call starts a coroutine on the Default dispatcher, and a mutex lets only one
 * update run at a time. Each update passes the stored listener to the adapter, decides whether to
 * follow the newest message, replaces the list, and scrolls on the main thread when needed.
 * Because the listener is only handed over during an update, setMessageListEventListener takes
 * effect on the next setMessageList call.
 */
package jp.co.dravenex.fanicon.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LiveViewingMessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RecyclerView(context, attrs, defStyle) {

    private val messageMutex = Mutex()
    private var messageListEventListener: MessageListEventListener? = null

    init {
        adapter = LiveViewingMessageListAdapter()
        // With no item animator, list updates show no change animations.
        itemAnimator = null
    }

    fun setMessageListEventListener(listener: MessageListEventListener) {
        messageListEventListener = listener
    }

    fun setMessageList(list: List<LiveMessageEntity>?) {
        if (list == null) {
            return
        }
        // This cast runs on the caller's thread before the coroutine starts, so it throws if the
        // layout manager is not a LinearLayoutManager.
        val layoutManager = layoutManager as LinearLayoutManager

        CoroutineScope(Dispatchers.Default).launch {
            messageMutex.withLock {
                // If the adapter has been replaced by another type, this update is dropped.
                val adapter = (adapter as? LiveViewingMessageListAdapter) ?: return@launch
                adapter.setMessageListEventListener(messageListEventListener)

                // Follow the newest message if it is the user's own or the list is already at the bottom
                val scrollDown = try {
                    val messageUserId = list.lastOrNull()?.user?.id
                    val loginId = App.commonStore.currentState?.user?.id
                    // This runs before update, so itemCount is still the old count; with 20 old
                    // items and item 19 visible, the list follows. Any exception means no scroll.
                    messageUserId == loginId || layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1
                } catch (e: Exception) {
                    false
                }

                adapter.update(list)

                if (scrollDown) {
                    withContext(Dispatchers.Main) {
                        // The adapter now holds the new list, so this targets the newest message.
                        scrollToPosition(adapter.itemCount - 1)
                        // The lock is held about 10 ms after the scroll before the next update can
                        // run.
                        delay(10)
                    }
                }
            }
        }


    }

}
