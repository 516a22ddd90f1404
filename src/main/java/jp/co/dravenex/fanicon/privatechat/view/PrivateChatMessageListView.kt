/*
 * Hosts a private chat's message list as a bottom-anchored vertical list that follows new messages
 * unless the user has scrolled up. Scroll callbacks update the first and last visible positions;
 * observers on those fields ask the view model to load older messages or to switch message
 * following on or off. setViewModel must run before scrolling or setMessages, because it sets the
 * lateinit view model and the adapter. setMessages then waits for the adapter update and jumps or
 * smooth-scrolls to the end when forceScroll is set.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.core.view.input.FaniconInputHideKeyboard
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateChatMessageListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // stackFromEnd, set in init, makes a short list sit at the bottom, as a chat does.
    private val lm = WrappedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // Holds the last following state sent to the view model, so the observer below sends an action
    // only when that state changes, not on every scroll.
    private var tmpForceScroll = true
    private lateinit var viewModel: PrivateChatViewModel
    // Set only from outside through setNeedForceScroll and read in setMessages; the scroll
    // observer never changes it.
    private var forceScroll = true

    // Tells the view model whether the list should follow new messages,
    // depending on whether the user scrolled away from or back to the bottom.
    private var currentLastPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if (tmpForceScroll && newValue < oldValue && newValue < lm.itemCount - 2) {
            // With 50 items the cutoff is 48, so scrolling up until the last visible position is
            // 40 turns following off once; going back to 48 or 49 turns it on again.
            tmpForceScroll = false
            viewModel.createUpdateNeednessScrollMessageAction(false)
        } else if (!tmpForceScroll && oldValue < newValue && newValue >= lm.itemCount - 2) {
            tmpForceScroll = true
            viewModel.createUpdateNeednessScrollMessageAction(true)
        }
    }

    init {
        lm.stackFromEnd = true
        layoutManager = lm

        if (!isInEditMode) {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Reaching the top of the list requests older messages.
                private var currentFirstPosition by Delegates.observable(Int.MAX_VALUE) { _, oldValue, newValue ->
                    if (newValue < oldValue && newValue == 0) {
                        viewModel.createSetLoadingOldMessageAction()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    currentFirstPosition = lm.findFirstVisibleItemPosition()
                    currentLastPosition = lm.findLastVisibleItemPosition()
                }
            })
            // Returning false leaves the event unconsumed, so the list still scrolls and handles
            // its own touches.
            setOnTouchListener(object : View.OnTouchListener {
                private var prevX = 0f
                private var prevY = 0f

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event == null) return false
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            prevX = event.x
                            prevY = event.y
                        }
                        MotionEvent.ACTION_UP -> {
                            val diffX = event.x - prevX
                            val diffY = event.y - prevY
                            // A tap on the list closes the preview and hides the keyboard.
                            if (Math.abs(diffX) < 2f && Math.abs(diffY) < 2f) {
                                FaniconInputPreViewClose(Const.InputPage.TALK).send()
                                FaniconInputHideKeyboard(Const.InputPage.TALK).send()
                            }
                        }
                    }
                    return false
                }
            })
        }

    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setNeedForceScroll(need: Boolean) {
        forceScroll = need
    }

    fun setViewModel(viewModel: PrivateChatViewModel?) {
        if (viewModel == null) return
        this.viewModel = viewModel
        // Every call builds a new adapter; a null view model leaves the current adapter and view
        // model as they are.
        adapter = PrivateChatMessageListAdapter(viewModel)
    }

    fun setMessages(messages: List<PrivateChatMessageEntity>?) {
        // Nothing happens until setViewModel has set an adapter.
        if (messages == null || adapter == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val update = (adapter as PrivateChatMessageListAdapter).update(messages)
            // Scrolling waits for the update so that itemCount includes the new messages.
            update.await()
            if (forceScroll) {
                // Jumps when more than 15 items lie below the last visible one. With 100 items and
                // 80 last visible, 19 remain, so it jumps; with 90 last visible, 9 remain, so it
                // smooth-scrolls.
                if (lm.itemCount - currentLastPosition - 1 > 15) {
                    scrollToEnd()
                } else {
                    smoothScrollToEnd()
                }
            }
        }
    }

    private fun smoothScrollToEnd() {
        val num = (layoutManager?.itemCount ?: 0) - 1
        // Scrolls only when the last index is above 0, so a list with one item never scrolls.
        if (num > 0) {
            smoothScrollToPosition(num)
        }
    }

    private fun scrollToEnd() {
        val num = (layoutManager?.itemCount ?: 0) - 1
        if (num > 0) {
            scrollToPosition(num)
        }
    }
}
