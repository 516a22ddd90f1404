/*
 * A compound like button that inflates a layout holding a like button, a count text and a balloon
 * image, and turns taps into like events for a target id and a like position. Taps do nothing
 * while the position is UNKNOWN. Once connected to an effect view, a tap sends only a count-up
 * event and adds to a lock-guarded queued count, and that count goes out as one NormalLikeEvent
 * when the effect's rollback callback runs, when sendLike is called or on detach. Unconnected taps
 * send both events at once with a count of 1.
 */
package jp.co.dravenex.fanicon.core.view.like

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.locks.ReentrantLock
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.NormalLikeCountUpEvent
import jp.co.dravenex.fanicon.core.util.event.NormalLikeEvent
import jp.co.dravenex.fanicon.core.util.event.PowerTapEvent
import kotlin.concurrent.withLock
import kotlin.properties.Delegates

@Deprecated("Deprecated because of this class is used only scene module in production", ReplaceWith("SceneCountedLikeButton", "jp.co.dravenex.fanicon.scene.view"))
class CountedLikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Valid only after init inflates the layout; the !! throws if an id is missing.
     */
    private val likeButton by lazy { findViewById<LikeButton>(R.id.core_like_button)!! }
    private val likeCount by lazy { findViewById<TextView>(R.id.core_like_count_text)!! }
    private val likeCountBalloon by lazy { findViewById<ImageView>(R.id.core_like_count_text_balloon)!! }

    private var connected = false
    private var likedAt = Const.LikePosition.UNKNOWN

    // Likes tapped while connected to an effect view, sent together later
    private var queuedCount = 0

    /**
     * The observer runs only on assignment, so these defaults never reach the views until a setter
     * is called.
     */
    private var activeCountBackgroundColor: Int by Delegates.observable(Color.GRAY) { _, _, _ -> updateCountBackgroundColor() }

    private var inactiveCountBackgroundColor: Int by Delegates.observable(Color.BLACK) { _, _, _ -> updateCountBackgroundColor() }

    private var activeCountTextColor: Int by Delegates.observable(Color.WHITE) { _, _, _ -> updsateCountTextColor() }

    private var inactiveCountTextColor: Int by Delegates.observable(Color.WHITE) { _, _, _ -> updsateCountTextColor() }

    /**
     * Events sent before setTargetId receives a non-null id carry -1.
     */
    private var targetId = -1

    /**
     * Guards queuedCount so an increment cannot race with a flush that sends and then zeroes it.
     */
    private val lock = ReentrantLock()

    init {
        if (!isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.counted_like_button, this, true)

            clipChildren = false
            clipToPadding = false

            // Both start disabled, so the inactive colors show until setActive(true).
            likeCount.isEnabled = false
            likeCountBalloon.isEnabled = false

            likeButton.setOnClickListener {
                if (likedAt == Const.LikePosition.UNKNOWN) return@setOnClickListener

                // Shows the count-up at once but defers the real like. For example, three taps
                // queue 3, and the next flush sends one NormalLikeEvent with count 3.
                if (connected) {
                    lock.withLock {
                        queuedCount++
                    }
                    NormalLikeCountUpEvent(targetId, likedAt).send()
                } else {
                    NormalLikeCountUpEvent(targetId, likedAt).send()
                    NormalLikeEvent(targetId, likedAt, 1).send()
                }
            }

            // Checked once at construction, so the long-press listener exists only if the user was
            // a strict fan then.
            if (App.commonStore.isStrictFan()) {
                likeButton.setOnLongClickListener {
                    if (likedAt == Const.LikePosition.UNKNOWN) return@setOnLongClickListener false

                    PowerTapEvent(targetId, likedAt).send()
                    return@setOnLongClickListener true
                }
            }
        } else {
            // In edit mode the layout is inflated without the listeners or the App store check.
            inflate(context, R.layout.counted_like_button, this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attachment starts with an empty queue; this write happens outside the lock.
        queuedCount = 0
    }

    override fun onDetachedFromWindow() {
        // Flushes before the view leaves the window so that queued taps are still sent.
        lock.withLock {
            if (likedAt != Const.LikePosition.UNKNOWN && queuedCount > 0) {
                NormalLikeEvent(targetId, likedAt, queuedCount).send()
                queuedCount = 0
            }
        }
        super.onDetachedFromWindow()
    }

    fun connectWithEffectView(effectView: LikeEffectView) {
        connected = true
        // The effect's rollback callback is what flushes taps queued while connected.
        effectView.setRollbackEffectCallback {
            sendLike()
        }
    }

    fun sendLike() {
        lock.withLock {
            // Does nothing if no position is set or nothing is queued; zeroing after the send
            // stops the same taps from being sent twice.
            if (likedAt != Const.LikePosition.UNKNOWN && queuedCount > 0) {
                NormalLikeEvent(targetId, likedAt, queuedCount).send()
                queuedCount = 0
            }
        }
    }

    fun setActiveCountBackgroundColor(@ColorInt color: Int?) {
        // A null color keeps the previous value and triggers no redraw.
        if (color != null) activeCountBackgroundColor = color
    }

    fun setInactiveCountBackgroundColor(@ColorInt color: Int?) {
        if (color != null) inactiveCountBackgroundColor = color
    }

    fun setActiveCountTextColor(@ColorInt color: Int?) {
        if (color != null) activeCountTextColor = color
    }

    fun setInactiveCountTextColor(@ColorInt color: Int?) {
        if (color != null) inactiveCountTextColor = color
    }

    fun setTargetId(id: Int?) {
        if (id != null) targetId = id
    }

    fun setCount(likeCount: Int) {
        this.likeCount.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number, likeCount)
    }

    fun setLikePosition(position: Const.LikePosition) {
        likedAt = position
    }

    /**
     * The enabled state chooses between the active and inactive entries of the color state lists.
     */
    fun setActive(isActive: Boolean) {
        likeButton.setIsActive(isActive)
        likeCount.isEnabled = isActive
        likeCountBalloon.isEnabled = isActive
    }

    private fun updateCountBackgroundColor() {
        likeCount.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(activeCountBackgroundColor))
            // A StateListDrawable uses the first state that matches. The empty set matches any
            // state, so it must come after the enabled entry.
            addState(intArrayOf(), ColorDrawable(inactiveCountBackgroundColor))
        }

        likeCountBalloon.imageTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(activeCountBackgroundColor, inactiveCountBackgroundColor))
    }

    private fun updsateCountTextColor() {
        likeCount.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(activeCountTextColor, inactiveCountTextColor)))
    }
}
