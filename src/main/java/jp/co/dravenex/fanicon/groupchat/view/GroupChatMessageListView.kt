/*
 * Shows the group chat as a bottom-anchored list and turns scrolling into callbacks, events and
 * store actions. Message lists arrive through setMessages or setLatestIconMessage. Each submits
 * the list to the adapter, then scrolls once the adapter has committed it. The scroll listener
 * writes the first and last visible positions into observed properties. Their observers report
 * reaching the top, toggle whether new messages should auto-scroll, and ask the store to load
 * newer messages. The navigation methods read the adapter's current list and those positions to
 * jump between icon messages, and the translate method does the same to request translation of
 * what is on screen.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.Const.InputPage
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.core.view.input.FaniconInputHideKeyboard
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.groupchat.util.Const.GroupChatMessageType
import jp.co.dravenex.fanicon.groupchat.util.UpdateNeednessScrollMessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class GroupChatMessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context,attrs,defStyleAttr) {

    /**
     * Until a listener is set, every listener callback below is silently skipped.
     */
    private var listener: GroupChaMessageListViewListener? = null
    fun setGroupChatMessageListViewListener( callback: GroupChaMessageListViewListener) {
        this.listener = callback
    }

    /**
     * Kept as a field so the scroll listener and navigation code can query visible positions
     * without casting layoutManager.
     */
    val lm = WrappedLinearLayoutManager(context, RecyclerView.VERTICAL, false)

    init {
        // Items fill from the bottom, so a short chat sits against the input area instead of the
        // top.
        lm.stackFromEnd = true
        layoutManager = lm
        // In the layout editor preview, no adapter, scroll listener or touch handling is attached.
        if (!isInEditMode) {
            adapter = GroupChatMessageListAdapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Starts at Int.MAX_VALUE so the first report of position 0 counts as a decrease;
                // afterwards onScrollToTop fires only when the first visible position drops to 0
                // from a higher value, not on every scroll event while at the top.
                private var currentFirstPosition by Delegates.observable(Int.MAX_VALUE) { _, oldValue, newValue ->
                    if (newValue < oldValue && newValue == 0) {
                        listener?.onScrollToTop()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Both positions are set on every scroll event, and setting
                    // currentLastPosition runs its observer below.
                    currentFirstPosition = lm.findFirstVisibleItemPosition()
                    currentLastPosition = lm.findLastVisibleItemPosition()

                    // The first visible position is -1 when nothing is laid out, so the lookup is
                    // skipped then.
                    if (currentFirstPosition >= 0) {
                        val groupChatMessagesAdapter = recyclerView.adapter as GroupChatMessageListAdapter
                        val currentList = groupChatMessagesAdapter.currentList
                        // The top item's time goes to the listener: createdAt for a message or the
                        // date of a date header; other item types report nothing.
                        val message = currentList.toList()[currentFirstPosition]
                        if(message is GroupChatMessageData) {
                            listener?.apply {
                                topItemVisibleCallback(message.data.createdAt)
                            }
                        } else if(message is GroupChatDateData) {
                            listener?.apply {
                                topItemVisibleCallback(message.date)
                            }
                        }

                    }
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        listener?.scrollStateIdle()
                    }
                }
            })

            //インプット関連のClose
            this.setOnTouchListener(object : OnTouchListener {
                // The press point is remembered so ACTION_UP can tell a tap from a drag.
                private var prevX: Float = 0f
                private var prevY: Float = 0f

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    event ?: return false
                    when (event.getAction()) {
                        MotionEvent.ACTION_DOWN -> {
                            prevX = event.x
                            prevY = event.y
                        }
                        // A release less than 2px from the press in each direction counts as a tap
                        // and closes the input preview and keyboard.
                        MotionEvent.ACTION_UP -> if (Math.abs(event.x - prevX) < 2f && Math.abs(event.y - prevY) < 2f) {
                            FaniconInputPreViewClose(InputPage.GROUPCHAT).send()
                            FaniconInputHideKeyboard(InputPage.GROUPCHAT).send()
                        }
                    }
                    // Returning false leaves the event unconsumed, so the list still scrolls
                    // normally.
                    return false
                }
            })

        }
    }

    /**
     * Hysteresis on the last visible position. With 50 items the threshold is 48: scrolling down
     * to 48 or more turns auto-scroll on and sends true; scrolling up below 48 turns it off and
     * sends false. Each state change sends one event, not one per scroll event.
     */
    private var currentLastPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if(tmpForceScroll && newValue < oldValue && newValue < (lm.itemCount - 2)) {
            tmpForceScroll = false
            UpdateNeednessScrollMessageEvent(false).send()
        } else if(!tmpForceScroll && oldValue < newValue && newValue >= (lm.itemCount - 2)) {
            tmpForceScroll = true
            UpdateNeednessScrollMessageEvent(true).send()
        }
        // Only an increase that lands exactly on the last index asks the store to load newer
        // messages.
        if (oldValue < newValue && newValue == lm.itemCount -1 ) {
            GroupChatStoreProvider.instance().dispatch(GroupChatActionCreator.createSetLoadingNewerMessageStatusAction())
        }
    }

    /**
     * Tracks whether the user is near the bottom; it is changed only by the observer above, not by
     * setNeedForceScroll.
     */
    var tmpForceScroll = true
    /**
     * Set from outside through setNeedForceScroll; it gates auto-scroll in setMessages.
     */
    private var forceScroll = true

    fun setMessages(messages: List<GroupChatData>) {
        adapter?.apply {
            if(this is GroupChatMessageListAdapter) {
                val appointedMessageId = GroupChatStoreProvider.instance().currentState?.appointedMessageId
                // The first unread position is computed only while the adapter is empty, so the
                // jump to the unread marker happens on the first load only; later updates yield
                // null.
                val firstUnReadPosition:Int? = if(this.itemCount == 0) {
                    messages.indexOfFirst { it is GroupChatUnreadData }
                } else {
                    null
                }

                // The commit callback runs after the diff is applied, so itemCount and positions
                // already reflect the new list.
                this.submitList(messages) {
                    this.logd("adapter.currentList:${this.currentList.size}")
                    // Scrolls to the appointed message from the store first, otherwise to the
                    // first-load unread position, otherwise to the end when forceScroll is on and
                    // the store says messages are being watched.
                    if(appointedMessageId != null) {
                        val appointedMessagePosition = messages.indexOfFirst{it.id == appointedMessageId}
                        scrollTo(appointedMessagePosition)
                    } else {
                        firstUnReadPosition?.let { scrollTo(it) }?:run {
                            if (forceScroll && GroupChatStoreProvider.instance().currentState?.watchMessage == true) {
                                // 差分が15を超える場合
                                if (lm.itemCount - currentLastPosition-1 > 15) {
                                    scrollToEnd()
                                } else {
                                    smoothScrollToEnd()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * In either direction, finds the first message whose id equals messageId after the commit and
     * centers it; nothing happens if it is absent.
     */
    fun setLatestIconMessage(messages: List<GroupChatData>, messageId:Int, isBackwards:Boolean) {
        adapter?.apply {
            if (this is GroupChatMessageListAdapter) {
                this.submitList(messages) {
                    var position = -1
                    if(isBackwards) {
                        for ((index, groupChatMessage) in messages.withIndex()) {
                            if(groupChatMessage.id == messageId) {
                                position = index
                                break
                            }
                        }

                        if(position>=0) {
                            scrollTo(position)
                        }
                    }else {
                        for ((index, groupChatMessage) in messages.withIndex()) {
                            if(groupChatMessage.id == messageId) {
                                position = index
                                break
                            }
                        }

                        if(position>=0) {
                            scrollTo(position)
                        }
                    }
                }
            }
        }
    }


    /**
     * Searches upward from the item just above the first visible one and jumps or scrolls to the
     * nearest icon message.
     */
    fun gotoPrevIconMessage() {
        val adapter = adapter as GroupChatMessageListAdapter
        val messages = adapter.currentList.toList()

        if(!messages.isEmpty()) {
            var prevIconMessagePosition = -1

            //戻る場合はcurrentVisibleTopの頭から行う
            val currentVisibleTop = lm.findFirstVisibleItemPosition()
            val sublist = messages.subList(0, currentVisibleTop)
            val listIterator = sublist.listIterator(sublist.size)
            while(listIterator.hasPrevious()) {
                val message = listIterator.previous()
                if(message is GroupChatMessageData && message.data.isIcon) {
                    // After previous(), nextIndex() is the index of the element just returned, and
                    // because the sublist starts at 0 it is also the adapter position.
                    prevIconMessagePosition = listIterator.nextIndex() //リストの頭がIndex 0
                    break
                }
            }

            // Distance is measured from the last visible position: last 30 and target 12 gives 18,
            // which is over 15, so the list jumps instead of animating.
            val distanceFromLast = Math.abs(currentLastPosition - prevIconMessagePosition)

            //移動先が15を超えて離れている場合はすぐにpositionを変更する
            if(prevIconMessagePosition>=0) {
                if(distanceFromLast > 15) {
                    lm.scrollToPosition(prevIconMessagePosition)
                } else {
                    lm.smoothScrollToPosition(this, State(), prevIconMessagePosition)
                }
            } else {
                // The listener also hears "none before" when the list is empty.
                listener?.emptyBackwardsIconMessageListCallback()
            }

        } else {
            listener?.emptyBackwardsIconMessageListCallback()
        }
    }

    /**
     * Searches downward from the item just below the last visible one for the nearest icon
     * message.
     */
    fun gotoNextIconMessage() {
        val adapter = adapter as GroupChatMessageListAdapter
        val messages = adapter.currentList.toList()

        if(!messages.isEmpty()) {
            var nextIconMessagePosition = -1

            //現在のリストは自分のleastVisibleItemの次から行う
            val currentVisibleLast = lm.findLastVisibleItemPosition() + 1
            val sublist = messages.subList(currentVisibleLast, messages.size)
            val listIterator = sublist.iterator()
            // The sublist iterator has no absolute index, so this counter starts at the sublist's
            // offset and grows with each item skipped.
            var index = currentVisibleLast
            while(listIterator.hasNext()) {
                val message = listIterator.next()
                if(message is GroupChatMessageData && message.data.isIcon ) {
                    nextIconMessagePosition = index  //リストの頭がIndex 0
                    break
                }
                index += 1
            }


            //移動距離を計算
            val distanceFromLast = Math.abs(currentLastPosition - nextIconMessagePosition)

            //移動先が15を超えて離れている場合はすぐにpositionを変更する
            if(nextIconMessagePosition>=0) {
                if(distanceFromLast > 15) {
                    lm.scrollToPosition(nextIconMessagePosition)
                } else {
                    lm.smoothScrollToPosition(this, State(), nextIconMessagePosition)
                }
            } else {
                listener?.emptyForwardsIconMessageListCallback()
            }

        } else {
            listener?.emptyForwardsIconMessageListCallback()
        }
    }

    /**
     * Only checks whether the original message is among the loaded messages; the listener does any
     * scrolling or loading.
     */
    fun gotoOriginalMessage(replyingMessageId: Int?, originalMessageId:Int) {
        val adapter = adapter as GroupChatMessageListAdapter
        val messages = adapter.currentList.toList()
        val targetMessage = messages.firstOrNull{it is GroupChatMessageData && it.data.id == originalMessageId}
        if(targetMessage != null) {
            listener?.moveToReplyMessageCallback(replyingMessageId, originalMessageId)
        } else {
            listener?.emptyReplyMessageCallback(replyingMessageId, originalMessageId)
        }
    }

    fun setNeedForceScroll(f:Boolean) {
        forceScroll = f
    }

    /**
     * Needs at least two items; with one item there is nothing to scroll to.
     */
    private fun smoothScrollToEnd() {
        layoutManager?.let { manager ->
            val scrollTo = manager.itemCount - 1
            if (scrollTo > 0) {
                smoothScrollToPosition(scrollTo)
            }
        }
    }

    private fun scrollToEnd() {
        layoutManager?.let { manager ->
            val scrollTo = manager.itemCount - 1
            if (scrollTo > 0) {
                this.scrollToPosition(scrollTo)
            }
        }
    }

    /**
     * Uses the same more-than-15-below rule as setMessages: far targets jump, near ones animate.
     */
    fun doScrollToEnd() {
        // 差分が15を超える場合
        if (lm.itemCount - currentLastPosition-1  > 15) {
            scrollToEnd()
        } else {
            smoothScrollToEnd()
        }
    }

    /**
     * Launched on Dispatchers.Main, so the scroll runs in a later main-thread dispatch, after the
     * caller such as a submitList callback returns. An offset of height / 2 places the item's top
     * at the list's vertical middle.
     */
    private fun scrollTo(position: Int): Job {

        // 対象を画面の縦中央付近に表示する
        return CoroutineScope(Dispatchers.Main).launch {
            lm.scrollToPositionWithOffset(position, height / 2)
        }

    }

    /**
     * Sends every visible TEXT or GIFT message that is not yet translated (null counts as not
     * translated) to the store in one action, and dispatches nothing if there are none.
     */
    fun translate() {
        val messages = adapter.let { it as GroupChatMessageListAdapter}.currentList.toList()

        messages
            .let {
                // subList's end is exclusive, so +1 includes the last visible item.
                it.subList(
                    //ポジションが未算出だと-1の可能性があるので0以上にする
                    lm.findFirstVisibleItemPosition().coerceAtLeast(0),
                    //リストのサイズを超えないようにする
                    (lm.findLastVisibleItemPosition() + 1).coerceAtMost(messages.size)
                )
            }
            .filterIsInstance<GroupChatMessageData>()
            .map{it.data}
            .filter {
                arrayOf(GroupChatMessageType.TEXT, GroupChatMessageType.GIFT)
                    .contains(GroupChatMessageType.valueOf(it.type)) && it.isTranslated != true
            }
            .takeIf { it.isNotEmpty() }
            ?.let {
                GroupChatStoreProvider.instance().dispatch(GroupChatActionCreator.createTranslateMessagesAction(it))
            }

    }

}
