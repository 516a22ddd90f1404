/*
 * A FrameLayout that shows a post's paged comments in a RecyclerView and forwards taps on avatars,
 * actions, translate, images and video timestamps to a comments component. Call bind with a
 * lifecycle owner to start collecting the component's comment pages into the adapter and its
 * labels, which show a network-error toast or request a scroll. A pending comment id lets a scroll
 * request wait until that comment is in a loaded page.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import jp.co.dravenex.fanicon.feature.timeline.R
import jp.co.dravenex.fanicon.coreres.R as CoreR
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.InternalPostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PostCommentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null before bind and after the owner is destroyed, so the adapter callbacks, which all use
     * ?., drop taps in those states.
     */
    private var component: InternalPostCommentsComponent? = null

    /**
     * Pending scroll target id; null means no scroll is waiting.
     */
    private var scrollToComment: Int? = null
    internal val adapter = PostCommentAdapter(
        onUserAvatarClick = { userId ->
            component?.onUserAvatarClick(userId.toInt())
        },
        onCommentActionClick = { comment, action ->
            component?.onCommentActionClick(comment, action)
        },
        onTranslateClick = { commentId, content ->
            component?.onTranslateClick(commentId.toInt(), content)
        },
        onImageClick = { imageUrl ->
            component?.onImageClick(imageUrl)
        },
        onTimestampClick = { timestamp ->
            component?.onVideoTimestampClick(timestamp)
        }
    )
    private val layoutManager = LinearLayoutManager(context)
    private val postCommentsRV: RecyclerView

    init {
        // With attachToRoot true, inflate returns this view, so the lookup searches this frame's
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_post_comments, this, true)
        postCommentsRV = view.findViewById(R.id.post_comments_rv)
        postCommentsRV.layoutManager = layoutManager
        postCommentsRV.adapter = adapter
    }

    fun bind(lifecycleOwner: LifecycleOwner, component: PostCommentsComponent) {
        // The cast throws ClassCastException if the component is not an
        // InternalPostCommentsComponent.
        this.component = component as InternalPostCommentsComponent
        lifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels the previous collector block when a newer value arrives.
                component.comments.collectLatest { comments ->
                    adapter.submitData(comments)
                }
            }
            // Runs as a sibling coroutine so labels are handled while comments are still being
            // collected; both stop when the owner's scope is cancelled.
            launch {
                component.labels.collect { label ->
                    when (label) {
                        is PostCommentsStore.Label.CommentOperation.Failure -> Toast.makeText(
                            context,
                            context.getString(CoreR.string.common_networkerror),
                            Toast.LENGTH_SHORT
                        ).show()
                        is PostCommentsStore.Label.ScrollToComment -> {
                            scrollToComment(label.commentId)
                        }
                        else -> Unit
                    }
                }
            }
        }

        val lifecycle = lifecycleOwner.lifecycle.asEssentyLifecycle()
        // An already destroyed lifecycle would not deliver onDestroy, so the reference is cleared
        // right away.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            this.component = null
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    this@PostCommentsView.component = null
                }
            })
        }
    }

    internal fun scrollToComment(commentId: Int) {
        scrollToComment = commentId
        // For loaded ids [5, 9, 12] and commentId 9, loadedIndex is 1, so the list scrolls to
        // position 1 at once and clears the pending id.
        val loadedIndex = adapter.snapshot().items.indexOfFirst { it.id == commentId }
        if (loadedIndex != -1) {
            postCommentsRV.scrollToPosition(loadedIndex)
            scrollToComment = null
        }
        // Scrolls once the requested comment is present in the loaded pages.
        adapter.addOnPagesUpdatedListener {
            // Skips the lookup once the scroll has happened or while no scroll is waiting.
            if (scrollToComment == null) return@addOnPagesUpdatedListener

            val index = adapter.snapshot().items.indexOfFirst { it.id == scrollToComment }
            if (index != -1) {
                postCommentsRV.scrollToPosition(index)
                scrollToComment = null
            }
        }
    }
}
