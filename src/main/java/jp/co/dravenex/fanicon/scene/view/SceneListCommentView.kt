/*
 * Shows the first comment of a scene as a list row, with the user image, a linkified body, and
 * long-press menus for mute, block, report or delete. setScene rebinds everything each time it
 * receives a scene, cancelling any earlier timestamp search first. For finished live scenes it
 * then starts a coroutine on the view's lifecycle scope. That coroutine finds video timestamps in
 * the body off the main thread and lays clickable spans over the text. Deletion and timestamp taps
 * go back to the host through the callbacks set with setDeleteCommentCallback and
 * setOnVideoTimestampClickListener.
 */
package jp.co.dravenex.fanicon.scene.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.SessionLinkMovementMethod
import jp.co.dravenex.fanicon.core.designsystem.extension.getColor
import jp.co.dravenex.fanicon.core.domain.timeline.FindVideoTimestampsUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.util.extend.setOnSingleClickListener
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.SceneListItemCommentBinding
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.util.android.extension.setClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SceneListCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating lazily with attachToRoot true adds the layout as this view's child on first
     * access; in edit mode the init block inflates the layout resource instead and never touches
     * this binding.
     */
    private val binding by lazy { SceneListItemCommentBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Called on Dispatchers.Default with the comment body; it returns timestamps whose start
     * (inclusive) and end (exclusive) indices point into that body.
     */
    internal val findVideoTimestampsUseCase by lazy { FindVideoTimestampsUseCase() }
    /**
     * Receives the scene id and the comment id once the user confirms deletion; being lateinit, it
     * has to be set through setDeleteCommentCallback before any confirmation.
     */
    private lateinit var deleteCallback: (cardId: Int, id: Int) -> Unit
    private var onVideoTimestampClick: ((SceneEntity, VideoTimestamp) -> Unit)? = null
    /**
     * Holds the running timestamp search so the next setScene can cancel it; otherwise spans
     * computed for an earlier comment could land on the text of a later one.
     */
    private var timestampJob: Job? = null

    init {
        when {
            // In the layout editor the plain layout is inflated and no binding state is set.
            this.isInEditMode -> inflate(context, R.layout.scene_list_item_comment, this)
            else -> {
                binding.comment = null
                // Taps on the URL spans that setScene adds with Linkify are handled through this
                // movement method.
                binding.sceneCommentMessageDefault.movementMethod = SessionLinkMovementMethod
            }
        }
    }

    fun setScene(scene: SceneEntity?) {
        // Cancelling first means a search still running for the previous scene stops at
        // ensureActive in setTimestamps instead of overwriting the new text.
        timestampJob?.cancel()
        // Only the first comment is shown; a null scene or an empty comment list gives null, which
        // clears the bound comment and, below, the body text.
        val comment = scene?.comments?.firstOrNull()
        val user = comment?.user
        val commonState = App.commonStore.currentState

        binding.fanclub = commonState?.session?.fanclub
        binding.comment = comment

        // The fan club is read from the store at tap time, not bind time; nothing happens without
        // one, or when the comment's isIcon is true.
        binding.sceneCommentUserImage.setOnSingleClickListener {
            val fanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub ?: return@setOnSingleClickListener
            comment?.apply {
                if (isIcon.not()) {
                    App.commonStore.dispatch(CommonEventActionCreator.createShowMemberCardByRoleAction(fanclub.id, this.user.id))
                }
            }
        }

        // A non-null user implies a non-null comment
        if (comment != null && user != null) {
            // Opens the mute and block window for the comment author, passing a new UserEntity
            // with only id, name and type; the press is consumed even when there is no current fan
            // club.
            binding.sceneCommentUserImage.setOnLongClickListener {
                App.commonStore.currentState?.fanclub?.also { fanclub ->
                    jp.co.dravenex.fanicon.core.util.Dialog.showMuteAndBlockWindow(
                        it,
                        fanclub.id,
                        UserEntity(
                            id = user.id,
                            name = user.name,
                            type = user.type
                        ),
                        App.commonStore.isFan
                    )
                }
                true
            }

            // Shared long-press handler for the row and the body text. A fan viewing someone
            // else's comment gets the report popup, which is told whether the author is one of the
            // club owners. In any other case (the viewer's own comment, or a viewer who is not a
            // fan) it opens the popup variant whose callback asks for delete confirmation.
            // Example: a fan long-pressing their own comment takes the second branch.
            val setReport = { view: View ->
                App.commonStore.currentState?.session?.also { session ->
                    App.commonStore.currentState?.fanclub?.also { fanclub ->
                        if (App.commonStore.isFan && comment.user.id != session.user.id) {
                            jp.co.dravenex.fanicon.core.util.Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                view.context,
                                view,
                                fanclub.id,
                                comment.user.id,
                                comment.user.name,
                                fanclub.owners?.any { it.id == comment.user.id } ?: false,
                                false,
                                false,
                                true,
                                body = comment.body,
                                contentId = comment.id,
                                contentType = jp.co.dravenex.fanicon.core.util.Const.ReportType.SCENE_COMMENT
                            ) {
                            }
                        } else {
                            jp.co.dravenex.fanicon.core.util.Dialog.showPopupWindowForReport(
                                App.commonStore.isFan,
                                view.context,
                                view,
                                fanclub.id,
                                comment.user.id,
                                comment.user.name,
                                true,
                                true,
                                false,
                                false,
                                body = comment.body,
                                contentId = comment.id,
                                contentType = jp.co.dravenex.fanicon.core.util.Const.ReportType.SCENE_COMMENT
                            ) {
                                // Confirming passes the scene id as the card id, plus the comment
                                // id, to the delete callback; cancel just closes the dialog.
                                val dialog = AlertDialog.Builder(view.context)
                                    .setTitle(jp.co.dravenex.fanicon.coreres.R.string.common_alerttitledelete)
                                    .setMessage(jp.co.dravenex.fanicon.coreres.R.string.common_alertmessagedelete)
                                    .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.common_alertactiondelete) { _: DialogInterface, _: Int ->
                                        deleteCallback.invoke(scene?.id!!, comment.id)
                                    }
                                    .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
                                dialog.show()
                            }
                        }
                    }
                }
            }

            binding.container.setOnLongClickListener {
                setReport(it)
                true
            }

            binding.sceneCommentMessageDefault.setOnLongClickListener {
                setReport(it)
                true
            }
        } else {
            // When the view is rebound to a scene with no comment or user, listeners left from an
            // earlier binding are cleared so long presses do nothing.
            binding.sceneCommentUserImage.setOnLongClickListener(null)
            binding.container.setOnLongClickListener(null)
            binding.sceneCommentMessageDefault.setOnLongClickListener(null)
        }

        // The plain body is set first so Linkify can turn web URLs into link spans; setTimestamps
        // later copies this linkified text and adds its own spans on top.
        binding.sceneCommentMessageDefault.text = comment?.body ?: ""
        Linkify.addLinks(binding.sceneCommentMessageDefault, Linkify.WEB_URLS)

        // Timestamps are linked only for live or guest-live scenes whose media is a
        // MediaLiveEntity that is no longer on air, and only when a comment exists; the is check
        // lets mediaEntity be smart-cast.
        if ((scene?.mediaType == Const.MediaType.LIVE || scene?.mediaType == Const.MediaType.LIVE_GUEST)
            && scene.mediaEntity is MediaLiveEntity
            && scene.mediaEntity.isOnLive.not()
            && comment != null
        ) {
            setTimestamps(scene, comment)
        }
    }

    /**
     * Replaces any earlier callback; the delete dialog reads the field when the user confirms, so
     * the latest callback set is the one used.
     */
    fun setDeleteCommentCallback(deleteCallback: (cardId: Int, id: Int) -> Unit) {
        this.deleteCallback = deleteCallback
    }

    /**
     * コメント内のリンク化されたタイムスタンプがタップされたときのコールバック
     */
    fun setOnVideoTimestampClickListener(onVideoTimestampClick: (sceneEntity: SceneEntity, timestamp: VideoTimestamp) -> Unit) {
        this.onVideoTimestampClick = onVideoTimestampClick
    }

    private fun setTimestamps(scene: SceneEntity, comment: SceneCommentEntity) {
        // With a null body no search starts, and timestampJob keeps the job already cancelled by
        // setScene.
        val body = comment.body ?: return
        // When no lifecycle owner is found in the view tree, no job starts and timestampJob
        // becomes null; otherwise the coroutine is cancelled together with that owner's lifecycle.
        timestampJob = this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The search runs on Dispatchers.Default, then control returns to the lifecycle
            // scope's main dispatcher before the text is touched.
            val videoTimestamps = withContext(Dispatchers.Default) { findVideoTimestampsUseCase(body) }
            // Throws CancellationException if setScene cancelled the job during the search, so
            // stale timestamps are never applied.
            ensureActive()

            if (videoTimestamps.isNotEmpty()) {
                binding.sceneCommentMessageDefault.text = buildSpannedString {
                    // Starts from the current text so Linkify's URL spans are kept; the timestamp
                    // indices match it because the text was set from this same comment body.
                    append(binding.sceneCommentMessageDefault.text)

                    videoTimestamps.forEach { videoTimestamp ->
                        setClickableSpan(
                            videoTimestamp.startIndexInclusive,
                            videoTimestamp.endIndexExclusive,
                            linkColor = getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue),
                            isUnderlineText = false
                        ) {
                            // The listener is read at tap time and the tap does nothing if none
                            // has been registered.
                            onVideoTimestampClick?.invoke(scene, videoTimestamp)
                        }
                    }
                }
            }
        }
    }
}
