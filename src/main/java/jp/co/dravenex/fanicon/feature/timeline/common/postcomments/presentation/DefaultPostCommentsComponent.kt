/*
 * Presents one post's comments by wrapping an MVIKotlin store in a Decompose component. User
 * actions become store intents. Store state is mapped into a UI model and a paged comment flow,
 * and store labels become outputs for the parent. The store comes from the instance keeper, built
 * from the params. A lifecycle-bound coroutine scope collects labels once the component is created
 * and is cancelled on destroy. Deleting a comment goes through a confirmation dialog in a single
 * child slot, and only the confirm button sends the delete intent.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation

import androidx.paging.PagingData
import androidx.paging.map
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.mapper.PostCommentsStoreMapper
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.CommentAction
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStore
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.PostCommentModel
import jp.co.dravenex.fanicon.feature.timeline.util.asValue
import jp.co.dravenex.fanicon.util.android.util.ClipboardManager
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.Serializable

internal class DefaultPostCommentsComponent(
    componentContext: ComponentContext,
    mainCoroutineDispatcher: CoroutineDispatcher,
    private val params: PostCommentsComponent.Params,
    private val storeFactory: PostCommentsStoreFactory,
    private val postCommentsStoreMapper: PostCommentsStoreMapper,
    private val clipboardManager: ClipboardManager,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val onOutput: (PostCommentsComponent.Output) -> Unit,
) : InternalPostCommentsComponent, ComponentContext by componentContext {

    /**
     * Drives the dialog slot: activating a config shows its dialog, and dismissing returns the
     * slot to empty.
     */
    private val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * Slot state is saved under this key with the DialogConfig serializer, and the back button
     * closes the dialog. The factory lambda reads store only inside onConfirmClick, which runs
     * after construction, so its later declaration does not matter here.
     */
    override val dialogSlot: Value<ChildSlot<*, DialogComponent>> = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        key = "dialog_slot",
        handleBackButton = true,
    ) { config, context ->
        when (config) {
            is DialogConfig.DeleteComment -> dialogComponentFactory.create(
                componentContext = context,
                model = DialogComponent.Model.Confirmation(
                    StringContainer.Resource(R.string.common_alerttitledelete),
                    StringContainer.Resource(R.string.common_alertmessagedelete),
                    StringContainer.Resource(R.string.common_alertactiondelete),
                    StringContainer.Resource(R.string.common_cancel),
                ),
                onConfirmClick = {
                    store.accept(PostCommentsStore.Intent.DeleteComment(commentId = config.id))
                    dialogNavigation.dismiss()
                },
                onCancelClick = {
                    dialogNavigation.dismiss()
                },
                onDismiss = {
                    dialogNavigation.dismiss()
                },
            )
        }
    }

    /**
     * getStore keeps one store per instance keeper, so the factory runs once with these params and
     * the same store is reused while the keeper lives.
     */
    private val store = instanceKeeper.getStore {
        storeFactory.create(
            postId = params.postId,
            fanclubId = params.fanclubId,
            sessionUserId = params.sessionUserId,
            isSessionUserIcon = params.isSessionUserIcon,
            managerAvatarUrl = params.managerAvatarUrl,
            isScanTimestampsEnabled = params.isScanTimestampsEnabled,
        )
    }

    /**
     * The scope runs on the injected dispatcher, so label handling and the onOutput calls made
     * from it run there.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + mainCoroutineDispatcher)

    init {
        // Labels are collected only from onCreate onward, so no output reaches the parent before
        // the component is created.
        lifecycle.doOnCreate {
            store.labels
                .onEach { handleOutput(it) }
                .launchIn(scope)
        }

        // If the lifecycle is already destroyed, no onDestroy callback will come, so the scope is
        // cancelled at once. Otherwise it is cancelled on destroy, which stops label collection.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() =
                    scope.cancel()
            })
        }
    }

    /**
     * The UI model is re-derived through the mapper on every store state change.
     */
    override val model: Value<InternalPostCommentsComponent.Model> =
        store.asValue().map(postCommentsStoreMapper::mapState)

    /**
     * Each state emission maps its PagingData items as they are read. The same state's
     * managerAvatarUrl is passed, so every item of one emission uses the avatar of that state.
     */
    override val comments: Flow<PagingData<PostCommentModel>> = store.states.map { state ->
        state.comments.map { postCommentsStoreMapper.mapComment(commentState = it, managerAvatarUrl = state.managerAvatarUrl) }
    }

    /**
     * Labels are also exposed unchanged. ScrollToComment produces no parent output in
     * handleOutput, so this flow is the only place it surfaces.
     */
    override val labels: Flow<PostCommentsStore.Label> = store.labels

    /**
     * Converts each store label into at most one parent output. The when is exhaustive over the
     * labels listed, and ScrollToComment maps to nothing.
     */
    private fun handleOutput(label: PostCommentsStore.Label) {
        when (label) {
            is PostCommentsStore.Label.CommentOperation.Failure -> {
                // Any failed comment operation is reported upward as CommentSendFailed.
                onOutput(PostCommentsComponent.Output.CommentSendFailed)
            }

            is PostCommentsStore.Label.CommentOperation.SendSuccess -> {
                onOutput(PostCommentsComponent.Output.CommentSent(label.comment))
            }

            is PostCommentsStore.Label.LiveArchiveUpgradeRequired -> {
                onOutput(PostCommentsComponent.Output.LiveArchiveUpgradeRequired(label.plan))
            }

            is PostCommentsStore.Label.OnVideoTimestampClick -> {
                onOutput(PostCommentsComponent.Output.OnVideoTimestampClick(label.timestamp))
            }

            is PostCommentsStore.Label.FanShowUserMemberCard -> {
                onOutput(PostCommentsComponent.Output.FanShowUserMemberCard(label.userId))
            }

            is PostCommentsStore.Label.IconShowUserMemberCard -> {
                onOutput(PostCommentsComponent.Output.IconShowUserMemberCard(label.userId))
            }

            is PostCommentsStore.Label.ScrollToComment -> Unit
        }
    }

    /**
     * force passes through unchanged to the Refresh intent.
     */
    override fun onRefresh(force: Boolean) {
        store.accept(PostCommentsStore.Intent.Refresh(force = force))
    }

    override fun enableScanTimestamps(isEnabled: Boolean) {
        store.accept(PostCommentsStore.Intent.EnableScanTimestamps(isEnabled))
    }

    /**
     * Picks the intent from what is present. An image with non-blank text sends both. An image
     * with blank text sends only the image. Without an image, the text is sent as is, even if
     * blank. For example, text " " with an image gives SendImageComment, and " " without one gives
     * SendTextComment(" ").
     */
    override fun onSendComment(text: String, image: ImageContentInfo?) {
        when {
            image != null && text.isNotBlank() -> {
                store.accept(
                    PostCommentsStore.Intent.SendTextAndImageComment(
                        text = text,
                        image = image,
                    ),
                )
            }

            image != null -> {
                store.accept(PostCommentsStore.Intent.SendImageComment(image))
            }

            else -> {
                store.accept(PostCommentsStore.Intent.SendTextComment(text))
            }
        }
    }

    /**
     * Both the id and the displayed text go to the store, which does the translation.
     */
    override fun onTranslateClick(commentId: Int, content: String) {
        store.accept(
            PostCommentsStore.Intent.TranslateComment(
                commentId = commentId,
                commentText = content,
            ),
        )
    }

    /**
     * Image clicks bypass the store and go straight to the parent.
     */
    override fun onImageClick(imageUrl: String) {
        onOutput(PostCommentsComponent.Output.OnImageClick(imageUrl))
    }

    /**
     * Unlike onImageClick, this sends only an access-check intent. Anything the parent hears about
     * the click must arrive as a store label through handleOutput.
     */
    override fun onVideoTimestampClick(timestamp: VideoTimestamp) {
        store.accept(PostCommentsStore.Intent.CheckLiveArchiveAccess(timestamp))
    }

    /**
     * The member card is not opened here; an output can only follow from a store label handled in
     * handleOutput.
     */
    override fun onUserAvatarClick(userId: Int) {
        store.accept(PostCommentsStore.Intent.CheckMemberCardAccess(userId))
    }

    /**
     * Copy is handled locally through the clipboard, Delete asks for confirmation through the
     * dialog slot, and Mute, Report and Ban go straight to the parent.
     */
    override fun onCommentActionClick(comment: PostCommentModel, action: CommentAction) {
        when (action) {
            is CommentAction.Copy -> {
                clipboardManager.copyToClipboard(action.text)
            }

            is CommentAction.Delete -> {
                // The id comes from the comment model, not the action, and is kept in the config
                // so the confirm callback can send it later.
                dialogNavigation.activate(DialogConfig.DeleteComment(id = comment.id))
            }

            is CommentAction.Mute -> {
                onOutput(PostCommentsComponent.Output.MuteUser(userId = action.userId, userName = action.userName))
            }

            is CommentAction.Report -> {
                onOutput(PostCommentsComponent.Output.ReportComment(commentId = action.commentId))
            }

            is CommentAction.Ban -> {
                onOutput(PostCommentsComponent.Output.BanUser(userId = action.userId, userName = action.userName))
            }
        }
    }

    /**
     * Serializable so the slot can save and restore the active dialog config, including the
     * comment id.
     */
    @Serializable
    private sealed class DialogConfig {
        @Serializable
        data class DeleteComment(val id: Int) : DialogConfig()
    }
}
