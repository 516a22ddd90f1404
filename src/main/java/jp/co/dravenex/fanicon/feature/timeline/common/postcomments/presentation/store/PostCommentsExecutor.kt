/*
 * Runs the comments screen of a post as an MVIKotlin executor. Intents and actions become
 * repository or use-case calls, and their results reach the reducer as messages and the screen as
 * labels. Comment loading starts with signals on a refresh channel: each signal restarts
 * CommentsRefreshFlow through transformLatest, PostCommentsMappedFlow wraps that stream together
 * with this executor, and CommentsPageDispatcher handles each result through collectLatest.
 * Per-comment overlays live in four internal MutableStateFlows: translations, deletions, blocked
 * users and timestamps. Sends and deletes adjust the comment count locally, and sends also force a
 * refresh.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.post.api.PostCommentRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.fanclub.ObserveCurrentFanclubOwnersIdsUseCase
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.FindVideoTimestampsUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase
import jp.co.dravenex.fanicon.core.domain.user.ObserveCurrentUserPlanUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.BlockUserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only postCommentRepository among the constructor dependencies is internal, so it is the only one
 * reachable from outside the class; the rest are used only by the methods below.
 */
internal class PostCommentsExecutor(
    private val logManager: LogManager,
    private val languageHelper: LanguageHelper,
    private val observeUserPlanUseCase: ObserveCurrentUserPlanUseCase,
    private val observeCurrentFanclubOwnersIds: ObserveCurrentFanclubOwnersIdsUseCase,
    private val findVideoTimestampsUseCase: FindVideoTimestampsUseCase,
    private val postRepository: PostRepository,
    internal val postCommentRepository: PostCommentRepository,
    private val translateRepository: TranslateRepository,
    private val blockUserRepository: BlockUserRepository,
    private val errorHandler: ErrorHandler,
    private val computationDispatcher: CoroutineDispatcher,
    private val checkFeatureAccessUseCase: CheckFeatureAccessUseCase,
    private val mediaUploadUseCase: ImageUploadUseCase,
) : CoroutineExecutor<
        PostCommentsStore.Intent,
        PostCommentsExecutor.Action,
        PostCommentsStore.State,
        PostCommentsReducer.Message,
        PostCommentsStore.Label,
        >() {

    /**
     * Carries no data: each instance is only a signal sent through refreshChannel to restart the
     * comment loading chain.
     */
    class RefreshParams

    /**
     * content is the original text that translatedContent was produced from; translateComment
     * compares it with the incoming text to tell a toggle from a changed comment.
     */
    internal data class TranslationData(
        val content: String,
        val translatedContent: String,
        val showTranslation: Boolean,
    )

    /**
     * Handled by executeAction. The first three start long-lived collectors on the executor scope,
     * InternalRefresh always forces a refresh past the time interval, and FetchCommentsCount
     * reloads the post to read its count.
     */
    sealed class Action {

        data object ObserveUserPlan : Action()

        data object ObserveFanclubOwners : Action()

        data object ObserveBlockedUsers : Action()

        data object InternalRefresh : Action()

        data object FetchCommentsCount : Action()
    }

    // Data class for combining mapped flow results
    internal data class MappedData(
        val comment: PagingData<PostComment>,
        val translations: Map<Int, TranslationData>,
        val deleted: Set<Int>,
        val blockedUserIds: Set<Int>,
        val commentTimestamps: Map<Int, TimestampsData>,
    )

    /**
     * Created lazily, so logManager.create runs only on the first log call.
     */
    private val logger by lazy { logManager.create(PostCommentsExecutor::class.java) }

    // The flow steps of this package (CommentsRefreshFlow, CommentsPageDispatcher, ...) run outside
    // this class: they reach its state, scope and dispatch through these.
    internal val state: PostCommentsStore.State get() = state()
    internal val executorScope: CoroutineScope get() = scope
    internal fun dispatchMessage(message: PostCommentsReducer.Message) = dispatch(message)

    /**
     * Built with no capacity argument, so it is a rendezvous channel: send suspends until the
     * collector started in init receives the signal.
     */
    private val refreshChannel = Channel<RefreshParams>()
    /**
     * Keyed by comment id. Entries are toggled or replaced by translateComment and capped at
     * MAX_TRANSLATIONS by addNewTranslation.
     */
    internal val translatedComments = MutableStateFlow<Map<Int, TranslationData>>(emptyMap())
    /**
     * Written only by the ObserveBlockedUsers collector.
     */
    internal val blockedUserIds = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Ids of comments deleted successfully in this session; refresh empties the set before each
     * reload.
     */
    internal val deletedComments = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Keyed by comment id and filled by scheduleTimestampsScan, where each new scan result
     * replaces the earlier entry for that comment.
     */
    internal val commentTimestamps = MutableStateFlow<Map<Int, TimestampsData>>(emptyMap())

    /**
     * Lazy, so the scanner is built only when the first timestamp scan is scheduled.
     */
    private val timestampScanner by lazy {
        TimestampScanner(findVideoTimestampsUseCase, computationDispatcher)
    }

    init {
        // Starts the single long-lived collector for the refresh channel. Because both
        // transformLatest and collectLatest are used, a new refresh signal cancels the previous
        // refresh flow, and a new mapped result cancels handling of the previous one.
        scope.launch {
            PostCommentsMappedFlow(
                refreshChannel.receiveAsFlow().transformLatest(CommentsRefreshFlow(this@PostCommentsExecutor)::invoke),
                this@PostCommentsExecutor,
            ).collectLatest(CommentsPageDispatcher(this@PostCommentsExecutor)::invoke)
        }
    }

    /**
     * Maps each intent to one private handler. Most handlers launch on the executor scope, while
     * setScanTimestampsEnabled and checkMemberCardAccess complete synchronously.
     */
    override fun executeIntent(intent: PostCommentsStore.Intent) {
        when (intent) {
            is PostCommentsStore.Intent.Refresh ->
                refresh(intent.force)

            is PostCommentsStore.Intent.TranslateComment ->
                translateComment(
                    commentId = intent.commentId,
                    commentText = intent.commentText,
                )

            is PostCommentsStore.Intent.DeleteComment ->
                deleteComment(intent.commentId)

            is PostCommentsStore.Intent.SendTextComment ->
                sendTextComment(intent.text)

            is PostCommentsStore.Intent.SendImageComment ->
                sendImageComment(intent.image)

            is PostCommentsStore.Intent.SendTextAndImageComment ->
                sendTextAndImageComment(intent)

            is PostCommentsStore.Intent.EnableScanTimestamps ->
                setScanTimestampsEnabled(intent.isEnabled)

            is PostCommentsStore.Intent.CheckLiveArchiveAccess ->
                checkLiveArchiveAccess(intent.timestamp)

            is PostCommentsStore.Intent.CheckMemberCardAccess ->
                checkMemberCardAccess(intent.userId)
        }
    }

    override fun executeAction(action: Action) {
        when (action) {
            Action.ObserveUserPlan ->
                    scope.launch {
                        // collectLatest keeps the reducer's plan in step with every plan emission
                        // for as long as the scope lives.
                        observeUserPlanUseCase().collectLatest {
                            dispatch(PostCommentsReducer.Message.SetUserPlan(it))
                        }
                    }

            Action.ObserveFanclubOwners ->
                scope.launch {
                    observeCurrentFanclubOwnersIds().collectLatest {
                        // A null owner list is stored as empty, so later contains checks never
                        // need a null check.
                        dispatch(PostCommentsReducer.Message.SetFanclubOwners(it.orEmpty()))
                    }
                }

            Action.ObserveBlockedUsers ->
                    scope.launch {
                        // Ids are turned into a set and repeats are dropped, so blockedUserIds
                        // changes only when the set of blocked ids really changes.
                        blockUserRepository.observeBlockedUserIds()
                            .map { ids -> ids.toSet() }
                            .distinctUntilChanged()
                            .collectLatest { ids ->
                                blockedUserIds.value = ids
                            }
                    }

            // Posted by the send handlers after a successful send, so the new comment is loaded
            // even if the interval has not passed.
            Action.InternalRefresh ->
                refresh(true)

            Action.FetchCommentsCount ->
                fetchCommentsCount()
        }
    }

    /**
     * currentTime is taken before launching, so the recorded refresh time is the moment of the
     * decision. It is dispatched only after the rendezvous send has been received.
     */
    private fun refresh(force: Boolean) {
        val currentTime = System.currentTimeMillis()
        if (shouldRefresh(force, currentTime)) {
            logger.d("Starting comments refresh, force: $force")

            scope.launch {
                // The deleted set is emptied before the reload signal is sent, so hiding starts
                // fresh for the reloaded list.
                deletedComments.update { emptySet() }
                refreshChannel.send(RefreshParams())
                dispatch(PostCommentsReducer.Message.SetLastRefreshTime(currentTime))
            }
        } else {
            logger.d("Skipping refresh, not enough time elapsed since last refresh")
        }
    }

    /**
     * The comparison is strict. For example, with lastRefreshTime 10000 and an interval of 5000, a
     * call at 15000 is skipped (5000 is not greater than 5000), while a call at 15001 refreshes.
     * force always wins.
     */
    private fun shouldRefresh(force: Boolean, currentTime: Long): Boolean =
        force || currentTime - state().lastRefreshTime > state().requestRefreshIntervalMs

    private fun fetchCommentsCount() {
        // Fetches the whole post to read its count. Only a PublishedPost updates the count; other
        // post types are ignored without a message.
        scope.launch {
            val state = state()
            postRepository
                .fetchPostDetails(state.fanclubId, state.postId)
                .onSuccess { post ->
                    if (post is PublishedPost) {
                        dispatch(PostCommentsReducer.Message.SetCommentsCount(post.commentCount))
                    }
                }
                .onFailure {
                    errorHandler.handleError("javaClass", "Failed to fetch comments count", it)
                }
        }
    }

    private fun deleteComment(commentId: Int) {
        // Ids are read from state when the coroutine runs. InProgress is always paired with a
        // Completed on both success and failure.
        scope.launch {
            val fanclubId = state().fanclubId
            val postId = state().postId

            dispatch(PostCommentsReducer.Message.CommentOperation.InProgress)

            postCommentRepository.deleteComment(postId, fanclubId, commentId)
                .onSuccess {
                    // Marking the id as deleted lets the comment be hidden without waiting for a
                    // reload.
                    deletedComments.update { state -> state + commentId }

                    // The count is read again after the call so concurrent updates are respected.
                    // The lower bound keeps it non-negative: 0 - 1 = -1 becomes 0.
                    val currentCount = state().commentsCount
                    val newCount = (currentCount - 1).coerceAtLeast(0)
                    dispatch(PostCommentsReducer.Message.SetCommentsCount(newCount))

                    dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                }
                .onFailure { error ->
                    // Cancellation is propagated instead of being reported as a failure
                    if (error is CancellationException) {
                        throw error
                    }

                    errorHandler.handleError(
                        "javaClass",
                        "Failed to delete comment",
                        error,
                    )
                    // Completed is dispatched before the Failure label, so the progress state is
                    // cleared before the screen reacts to the error.
                    dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                    publish(PostCommentsStore.Label.CommentOperation.Failure)
                }
        }
    }

    private fun sendTextComment(text: String) {
        // state is captured once for the request ids. The count update below reads state() again,
        // so it builds on the latest count.
        scope.launch {
            val state = state()
            dispatch(PostCommentsReducer.Message.CommentOperation.InProgress)

            postCommentRepository
                .sendTextComment(state.postId, state.fanclubId, text)
                .onSuccess { newComment ->
                    executeAction(Action.InternalRefresh)

                    dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                    publish(PostCommentsStore.Label.CommentOperation.SendSuccess(newComment))
                    publish(PostCommentsStore.Label.ScrollToComment(newComment.id))

                    // Increments from the current count, for example 7 becomes 8.
                    val newCount = state().commentsCount + 1
                    dispatch(PostCommentsReducer.Message.SetCommentsCount(newCount))
                }
                .onFailure { error ->
                    errorHandler.handleError(
                        "javaClass",
                        "Failed to send text comment",
                        error
                    )
                    dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                    publish(PostCommentsStore.Label.CommentOperation.Failure)
                }
        }
    }

    private fun sendImageComment(image: ImageContentInfo) {
        scope.launch {
            val state = state()
            dispatch(PostCommentsReducer.Message.CommentOperation.InProgress)
            // Everything inside runCatching fails together. last() throws if the upload flow ends
            // without a Completed progress, and getOrThrow turns a failed send result into an
            // exception, so both reach the single onFailure branch.
            runCatching {
                // Intermediate upload progress values are dropped; only the URL of the last
                // Completed emission is used.
                val url = mediaUploadUseCase(image, UploadType.Shared.MediasImage)
                    .filterIsInstance<ImageUploadUseCase.Progress.Completed>()
                    .last().imageUrl
                postCommentRepository.sendImageComment(
                    postId = state.postId,
                    fanclubId = state.fanclubId,
                    imageUrl = url,
                    imageWidthPx = image.widthPx,
                    imageHeightPx = image.heightPx
                ).getOrThrow()
            }.onSuccess { newComment ->
                executeAction(Action.InternalRefresh)

                dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                publish(PostCommentsStore.Label.CommentOperation.SendSuccess(newComment))
                publish(PostCommentsStore.Label.ScrollToComment(newComment.id))

                val newCount = state().commentsCount + 1
                dispatch(PostCommentsReducer.Message.SetCommentsCount(newCount))
            }.onFailure { error ->
                errorHandler.handleError("javaClass", "Failed to send image comment", error)
                dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                publish(PostCommentsStore.Label.CommentOperation.Failure)
            }
        }
    }

    private fun sendTextAndImageComment(
        intent: PostCommentsStore.Intent.SendTextAndImageComment,
    ) {
        // State is captured once, so both sends target the same post and fan club even if state
        // changes between them.
        scope.launch {
            val state = state()
            dispatch(PostCommentsReducer.Message.CommentOperation.InProgress)

            // The image is sent before the text. If the text send fails, the image comment is
            // already posted, so this path refreshes, counts it and reports it as sent.
            runCatching {
                // Same upload path as sendImageComment: the URL comes from the last Completed
                // progress, and any upload or send failure moves to the outer onFailure.
                val url = mediaUploadUseCase(
                    intent.image,
                    UploadType.Shared.MediasImage
                ).filterIsInstance<ImageUploadUseCase.Progress.Completed>().last().imageUrl
                postCommentRepository.sendImageComment(
                    postId = state.postId,
                    fanclubId = state.fanclubId,
                    imageUrl = url,
                    imageWidthPx = intent.image.widthPx,
                    imageHeightPx = intent.image.heightPx
                ).getOrThrow()
            }.onSuccess { image ->
                postCommentRepository
                    .sendTextComment(state.postId, state.fanclubId, intent.text)
                    .onSuccess { text ->
                        executeAction(Action.InternalRefresh)

                        dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                        publish(PostCommentsStore.Label.CommentOperation.SendSuccess(image))
                        publish(PostCommentsStore.Label.CommentOperation.SendSuccess(text))
                        // SendSuccess is published for both comments, image first, but the scroll
                        // targets the text comment.
                        publish(PostCommentsStore.Label.ScrollToComment(text.id))

                        // Both comments count: 10 becomes 12.
                        val newCount = state().commentsCount + 2
                        dispatch(PostCommentsReducer.Message.SetCommentsCount(newCount))
                    }
                    .onFailure { error ->
                        errorHandler.handleError(
                            "javaClass",
                            "Failed to send text comment",
                            error
                        )
                        // Even though the text failed, the posted image comment is refreshed in
                        // and reported as sent before the Failure label.
                        executeAction(Action.InternalRefresh)
                        dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                        publish(PostCommentsStore.Label.CommentOperation.SendSuccess(image))
                        publish(PostCommentsStore.Label.CommentOperation.Failure)

                        // Only the image comment counts here: 10 becomes 11.
                        val newCount = state().commentsCount + 1
                        dispatch(PostCommentsReducer.Message.SetCommentsCount(newCount))
                    }
            }.onFailure { error ->
                errorHandler.handleError(
                    "javaClass",
                    "Failed to send text and image comment",
                    error
                )
                // Reached when the upload or the image send fails. Nothing was posted, so the
                // count is unchanged and no refresh is requested.
                dispatch(PostCommentsReducer.Message.CommentOperation.Completed)
                publish(PostCommentsStore.Label.CommentOperation.Failure)
            }
        }
    }

    private fun setScanTimestampsEnabled(isEnabled: Boolean) {
        // Only forwards the flag to the reducer; no coroutine or scan is started here.
        dispatch(PostCommentsReducer.Message.SetScanTimestampsEnabled(isEnabled))
    }

    private fun checkLiveArchiveAccess(timestamp: VideoTimestamp) {
        scope.launch {
            // Each access result maps to exactly one outcome. Allowed opens the timestamp,
            // UpgradeRequired reports the required plan, and Restricted publishes nothing.
            when (
                val accessResult = checkFeatureAccessUseCase(
                    feature = CheckFeatureAccessUseCase.Feature.LIVE_ARCHIVE_VIDEO
                )
            ) {
                CheckFeatureAccessUseCase.AccessResult.Allowed -> {
                    publish(PostCommentsStore.Label.OnVideoTimestampClick(timestamp))
                }

                is CheckFeatureAccessUseCase.AccessResult.UpgradeRequired -> {
                    publish(
                        PostCommentsStore.Label.LiveArchiveUpgradeRequired(
                            plan = accessResult.plan
                        ),
                    )
                }

                CheckFeatureAccessUseCase.AccessResult.Restricted -> Unit
            }
        }
    }

    /**
     * Runs synchronously on the calling thread. A user in fanclubOwnersIds gets no label at all;
     * otherwise the label type follows whether the session user is an icon.
     */
    private fun checkMemberCardAccess(userId: Int) {
        val state = state()

        val isFanclubOwner = state.fanclubOwnersIds.contains(userId)

        if (isFanclubOwner) return

        if (!state.isSessionUserIcon) {
            publish(
                PostCommentsStore.Label.FanShowUserMemberCard(
                    userId = userId,
                )
            )
        } else {
            publish(
                PostCommentsStore.Label.IconShowUserMemberCard(
                    userId = userId,
                )
            )
        }
    }

    /**
     * Checks run in order, and the first false wins. Image comments are never translated, a
     * missing plan or a plan without translation refuses, and only then does the language helper
     * judge the comment's locale.
     */
    internal fun isTranslationAllowed(comment: PostComment): Boolean {

        if (comment.type == PostComment.Type.IMAGE) return false

        val plan = state().userPlan ?: return false
        if (!plan.isTranslationEnabled) return false
        return languageHelper.requireTranslation(comment.locale)
    }

    /**
     * Get available actions for a comment based on user context
     */
    internal fun getCommentActions(state: PostCommentsStore.State, comment: PostComment): List<CommentAction> =
        buildList {
            val isMine = comment.user.id == state.sessionUserId
            val isIconCommentView = state.isSessionUserIcon

            if (comment.type == PostComment.Type.TEXT) {
                add(CommentAction.Copy(comment.body))
            }

            // Mute is offered only in the fan view, never for one's own comments, and never for
            // fan club owners.
            if (!isIconCommentView && !isMine && !state.fanclubOwnersIds.contains(comment.user.id)) {
                add(CommentAction.Mute(comment.user.id, comment.user.name))
            }

            if (!isMine) {
                add(CommentAction.Report(comment.id))
            }

            // Deletion is allowed for the comment's author and, in the icon view, for any comment.
            if (isMine || isIconCommentView) {
                add(CommentAction.Delete(comment.id))
            }
        }

    /**
     * Get available actions for an avatar based on user context
     */
    internal fun getAvatarActions(state: PostCommentsStore.State, comment: PostComment): List<CommentAction> =
        buildList {
            val isMine = comment.user.id == state.sessionUserId
            val isIconCommentView = state.isSessionUserIcon

            if (!isMine) {
                val userIsOwner = state.fanclubOwnersIds.contains(comment.user.id)
                if (isIconCommentView && !userIsOwner) {
                    add(CommentAction.Ban(comment.user.id, comment.user.name))
                }
                if (!userIsOwner) {
                    add(CommentAction.Mute(comment.user.id, comment.user.name))
                }
            }
        }

    /**
     * There are three cases for an existing entry. If the text is the same, visibility is toggled
     * without a new request. If the text changed while the translation is shown, the entry is
     * removed, which hides it. If the text changed while the translation is hidden, the code falls
     * through to request a new translation.
     */
    private fun translateComment(commentId: Int, commentText: String) {
        scope.launch {
            val existingTranslation = translatedComments.value[commentId]

            if (existingTranslation != null) {
                if (existingTranslation.content == commentText) {
                    addNewTranslation(
                        commentId = commentId,
                        newData = existingTranslation.copy(
                            showTranslation = !existingTranslation.showTranslation
                        )
                    )
                    return@launch
                } else if (existingTranslation.showTranslation) {
                    translatedComments.update { it - commentId }
                    return@launch
                }
            }

            // A null result, meaning failure or a missing field, leaves the map unchanged.
            val translatedQuoteText = translateContent(commentId, commentText)

            if (translatedQuoteText != null) {
                addNewTranslation(
                    commentId = commentId,
                    newData = TranslationData(
                        content = commentText,
                        translatedContent = translatedQuoteText,
                        showTranslation = true
                    )
                )
            }
        }
    }

    /**
     * The new map is built from a copy and then assigned, so collectors of translatedComments see
     * one new value per call.
     */
    private fun addNewTranslation(
        commentId: Int,
        newData: TranslationData
    ) {
        val newMap = translatedComments.value.toMutableMap()
        // Once the map holds MAX_TRANSLATIONS entries, the first five entries in iteration order
        // are removed before the insert. For example, 25 entries drop to 20, and adding a new id
        // gives 21.
        if (newMap.size >= MAX_TRANSLATIONS) {
            // Remove oldest entries (FIFO)
            val sortedEntries = newMap.entries.iterator()
            repeat(5) { // Remove 5 oldest entries
                if (sortedEntries.hasNext()) {
                    sortedEntries.next()
                    sortedEntries.remove()
                }
            }
        }
        newMap[commentId] = newData
        translatedComments.value = newMap
    }

    /**
     * Each call launches its own scan. The scanner's callback merges the result into
     * commentTimestamps under the comment id, and existingData is passed through to the scanner
     * unchanged.
     */
    internal fun scheduleTimestampsScan(
        comment: PostComment,
        translation: TranslationData?,
        existingData: TimestampsData?,
    ) {
        scope.launch {
            timestampScanner.scanTimestamps(
                content = comment.body,
                translatedContent = translation?.translatedContent,
                existingData = existingData,
            ) { timestampsData ->
                commentTimestamps.update { map ->
                    map + (comment.id to timestampsData)
                }
            }
        }
    }

    /**
     * Sends a single item keyed by the comment id with one field named body, then reads that same
     * key and field back. A failed call or a missing key or field yields null.
     */
    private suspend fun translateContent(
        commentId: Int,
        commentText: String,
    ): String? = translateRepository.translate(
        items = arrayOf(
            TranslateRepository.TranslationItem(
                key = commentId,
                fields = mapOf("body" to commentText)
            )
        ),
        contentType = TranslateRepository.ContentType.POST_COMMENT
    )
        .getOrNull()?.get(commentId)?.translatedFields?.get("body")

    companion object {
        // The size at which addNewTranslation starts evicting entries before it inserts.
        private const val MAX_TRANSLATIONS = 25
    }
}
