/*
 * Runs the post editor's side effects as an MVIKotlin executor: bootstrap Actions and UI Intents
 * become reducer Messages that change state, and Labels that ask the UI to act. Body edits go into
 * bodyFlow, and two debounced pipelines read from it: one for hashtag suggestions and one for OGP
 * fetching, whose steps are package helpers that call back through state and dispatchMessage.
 * Sending always saves a draft first and then sends from that draft according to its type. Editing
 * rebuilds the existing post from a snapshot of state, uploading a new live thumbnail before the
 * post itself is updated. Async paths dispatch SetProcessing(true) when they start, and their
 * failure branches either dispatch SetProcessing(false) or show an error dialog.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import android.net.Uri

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.concurrent.CancellationException

import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.MediaRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.timeline.icon.ConvertImageForPostUseCase
import jp.co.dravenex.fanicon.core.domain.user.GetCurrentBaseUserUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.asBasicPost
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendImagePostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendTextPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVideoPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.SendVoicePostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.helper.DraftManager
import jp.co.dravenex.fanicon.util.android.util.StringContainer

import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

/**
 * fanclubId scopes the tag query, the draft and reserved-count observers, and the live thumbnail
 * update. defaultDispatcher is used only to compute suggestions. The dependencies marked internal
 * are reached by the package's flow helpers.
 */
class PostEditorExecutor(
    private val fanclubId: Int,
    private val logManager: LogManager,
    internal val audioPlayer: AudioPlayer,
    private val draftManager: DraftManager,
    internal val errorHandler: ErrorHandler,
    private val postRepository: PostRepository,
    internal val mediaRepository: MediaRepository,
    private val draftPostRepository: DraftPostRepository,
    private val getCurrentUserUseCase: GetCurrentBaseUserUseCase,
    internal val urlForOGPValidatorUseCase: UrlForOGPValidatorUseCase,
    private val convertImageForPostUseCase: ConvertImageForPostUseCase,
    private val sendTextPostUseCase: SendTextPostUseCase,
    private val sendImagePostUseCase: SendImagePostUseCase,
    private val sendVideoPostUseCase: SendVideoPostUseCase,
    private val sendVoicePostUseCase: SendVoicePostUseCase,
    private val mediaUploadUseCase: ImageUploadUseCase,
    @Dispatcher(FaniconDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
) : CoroutineExecutor<PostEditorStore.Intent, PostEditorExecutor.Action, PostEditorStore.State, PostEditorReducer.Message, PostEditorStore.Label>() {

    /**
     * Startup work run through executeAction. LoadEditDraft and LoadEditPost run the same code as
     * the SetEditDraftId and SetEditPost intents.
     */
    sealed class Action {
        data object LoadTags : Action()
        data object LoadUser : Action()
        data object ObserveBodyInputChange : Action()
        data object ObserveAudioPlayerState : Action()
        data object ObserveUnsentPostsAvailability : Action()
        data class LoadEditDraft(val draftId: String) : Action()
        data class LoadEditPost(val editPost: BasePost) : Action()
    }

    /**
     * The logger is created on first use, and LazyThreadSafetyMode.NONE means that creation is not
     * locked.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) { logManager.create(PostEditorExecutor::class.java) }

    // The flow steps of this package (BodyChangeOgpFetch, fetchOGPInfo, ...) run outside this
    // class: they reach its state and dispatch through these.
    internal val state: PostEditorStore.State get() = state()
    internal fun dispatchMessage(message: PostEditorReducer.Message) = dispatch(message)

    /**
     * Holds only the latest body and cursor and starts empty at position 0. Because StateFlow
     * conflates equal values, emitting the same body and cursor twice does not wake its collectors
     * a second time.
     */
    private val bodyFlow = MutableStateFlow(BodyWithCursorPosition(body = "", cursorPosition = 0))

    /**
     * Data-class equality covers both fields, so moving the cursor without typing still counts as
     * a new value for the suggestion pipeline.
     */
    internal data class BodyWithCursorPosition(val body: String, val cursorPosition: Int)

    private var ongoingOGPJob: Job? = null

    /**
     * Each branch launches new collectors in scope. Running an Observe action twice therefore
     * starts a second set of collectors next to the first.
     */
    override fun executeAction(action: Action) {
        when (action) {
            Action.LoadTags -> loadTags()
            Action.LoadUser -> loadUser()

            // Both collectors read the same bodyFlow but debounce it differently: 200 ms for
            // suggestions and 500 ms for OGP.
            Action.ObserveBodyInputChange -> {
                observeBodyChangeForSuggestions()
                observeBodyChangeForOGP()
            }

            // Two coroutines run side by side. The second gets the executor itself so it can read
            // state and dispatch.
            Action.ObserveAudioPlayerState -> {
                scope.launch { observeAudioPlayerState() }
                scope.launch(block = ObserveAudioPlayerStateCoroutine(this))
            }

            Action.ObserveUnsentPostsAvailability -> observeUnsentPostsAvailability()

            is Action.LoadEditDraft -> loadEditDraft(action.draftId)

            is Action.LoadEditPost -> loadEditPost(action.editPost)
        }
    }

    /**
     * Tags are prefixed with '#' so they can be compared directly with the '#'-initial word that
     * resolveSuggestions extracts. toSet also drops duplicates, so ["news", "news"] becomes
     * {"#news"}. A CancellationException is rethrown so that cancelling the scope is not reported
     * as a load error.
     */
    private fun loadTags() {
        scope.launch {
            postRepository.getTags(fanclubId)
                .onSuccess { tags ->
                    val tagsWithHash = tags.map { "#$it" }.toSet()
                    dispatch(PostEditorReducer.Message.SetTags(tagsWithHash))
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // TAG and the title only label the report passed to errorHandler.
                    val context = TAG
                    val title = "Failed to load tags"
                    errorHandler.handleError(context, title, throwable)
                }
        }
    }

    /**
     * A successful call that returns a null user is reported as an error with no throwable, and no
     * SetUser is dispatched.
     */
    private fun loadUser() {
        scope.launch {
            getCurrentUserUseCase()
                .onSuccess { user ->
                    if (user == null) {
                        errorHandler.handleError(TAG, "User is not logged in", null)
                    } else {
                        dispatch(PostEditorReducer.Message.SetUser(user))
                    }
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    errorHandler.handleError(TAG, "Failed to load user", throwable)
                }
        }
    }

    /**
     * The debounce waits until typing pauses for 200 ms. resolveSuggestions launches its own
     * coroutine in scope and returns, so collectLatest cancels only the call, not a computation it
     * has already started. Tags are read from state at each emission, so tags that load later
     * apply from the next body change.
     */
    private fun observeBodyChangeForSuggestions() {
        scope.launch {
            bodyFlow
                .debounce(200)
                .collectLatest { bodyWithCursorPosition ->
                    resolveSuggestions(
                        body = bodyWithCursorPosition.body,
                        cursorPosition = bodyWithCursorPosition.cursorPosition,
                        tags = state().tags,
                    )
                }
        }
    }

    /**
     * The compose-mode filter runs on the debounced body before the package's wrapper flows.
     * distinctUntilChanged then compares the wrapped values. collectLatest cancels a
     * BodyChangeOgpFetch that is still suspended when a newer value arrives.
     */
    private fun observeBodyChangeForOGP() {
        scope.launch {
            BodyChangeNonEmptyFlow(
                BodyChangeForOgpFlow(
                    bodyFlow
                        .debounce(500)
                        .filter(BodyChangeComposeModeCheck(this@PostEditorExecutor)),
                ),
            ).distinctUntilChanged()
                .collectLatest(BodyChangeOgpFetch(this@PostEditorExecutor))
        }
    }

    /**
     * userId is read from state once, when this coroutine starts. A SetUser dispatched after that
     * does not change the draft query, so the outcome depends on LoadUser having finished first.
     */
    private fun observeUnsentPostsAvailability() {
        scope.launch {
            val draftAvailabilityFlow = UnsentPostsAvailabilityFlow(
                draftPostRepository.observeDrafts(userId = state().userId, fanclubId = fanclubId),
            )

            val reservedPostAvailabilityFlow = UnsentPostsCountFlow(
                postRepository.observeReservedPostCount(fanclubId = fanclubId),
            )

            // combine emits nothing until both flows have emitted at least once. After that it
            // passes the latest pair, reserved count first and drafts second, to the combiner on
            // every change of either flow.
            combine(
                reservedPostAvailabilityFlow,
                draftAvailabilityFlow,
                UnsentPostsAvailabilityCombiner()::invoke,
            ).collectLatest(UnsentPostsAvailabilityDispatcher(this@PostEditorExecutor)::invoke)
        }
    }

    /**
     * SetProcessing(true) is dispatched before the launch, so state shows processing at once. A
     * failed load and a missing draft are handled the same way: processing is cleared and
     * LoadDraftFailed is published. On success, only SetEditDraft is dispatched here.
     */
    private fun loadEditDraft(draftId: String) {
        dispatch(PostEditorReducer.Message.SetProcessing(true))

        scope.launch {
            draftPostRepository.getDraft(draftId)
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    logger.e("Failed to load draft: $draftId", throwable)
                    dispatch(PostEditorReducer.Message.SetProcessing(false))
                    publish(PostEditorStore.Label.LoadDraftFailed)
                }.onSuccess { draft ->
                    if (draft == null) {
                        logger.e("Draft not found: $draftId")
                        dispatch(PostEditorReducer.Message.SetProcessing(false))
                        publish(PostEditorStore.Label.LoadDraftFailed)
                    } else {
                        dispatch(PostEditorReducer.Message.SetEditDraft(draft))
                    }
                }
        }
    }

    /**
     * Synchronous: the post is already in memory, so no processing flag is set.
     */
    private fun loadEditPost(post: BasePost) {
        dispatch(PostEditorReducer.Message.SetEditPost(post))
    }

    /**
     * The result of load is only checked for logging. Nothing is dispatched here, and a failed
     * load is written to the log and nothing more.
     */
    private fun loadAudioDuration(audioUri: String) {
        scope.launch {
            val success = audioPlayer.load(Uri.parse(audioUri))
            if (!success) {
                logger.e("Failed to load audio: $audioUri")
            }
        }
    }

    /**
     * Simple setters map one-to-one to Messages. Intents that need I/O or image conversion launch
     * coroutines or delegate to the private methods below.
     */
    override fun executeIntent(intent: PostEditorStore.Intent) {
        when (intent) {
            is PostEditorStore.Intent.SetSendAsManager -> {
                dispatch(PostEditorReducer.Message.SetSendAsManager(intent.isManager))
            }

            is PostEditorStore.Intent.SetPinned -> {
                dispatch(PostEditorReducer.Message.SetPinned(intent.isPinned))
            }

            is PostEditorStore.Intent.SetReservationDateTime -> {
                dispatch(PostEditorReducer.Message.SetReservationDateTime(intent.reservationDateTime))
            }

            is PostEditorStore.Intent.SetBodyWithCursorPosition -> {
                // The cursor position goes only to bodyFlow, where it feeds suggestions and OGP.
                // State receives just the body, through SetBody below.
                scope.launch {
                    bodyFlow.emit(
                        BodyWithCursorPosition(
                            body = intent.body,
                            cursorPosition = intent.cursorPosition,
                        )
                    )
                }
                dispatch(PostEditorReducer.Message.SetBody(intent.body))
            }

            is PostEditorStore.Intent.SetImages -> {
                // Every selected URI is converted in a single call. On failure the images in state
                // are left unchanged and processing is cleared. On success only SetImages is
                // dispatched here.
                scope.launch {
                    dispatch(PostEditorReducer.Message.SetProcessing(true))

                    convertImageForPostUseCase(intent.selectedImageUris.toTypedArray())
                        .onFailure { throwable ->
                            if (throwable is CancellationException) throw throwable
                            logger.e("Failed to convert images", throwable)
                            dispatch(PostEditorReducer.Message.SetProcessing(false))
                        }.onSuccess { imageContentInfoList ->
                            dispatch(PostEditorReducer.Message.SetImages(imageContentInfoList))
                        }
                }
            }

            is PostEditorStore.Intent.RemoveImage -> {
                // The index is passed through as it is. This method does no range check.
                dispatch(PostEditorReducer.Message.RemoveImage(intent.index))
            }

            is PostEditorStore.Intent.SetVideo -> {
                // The video is stored right away, and the Label asks the UI to pick a thumbnail.
                // That choice comes back as SetVideoThumbnail.
                dispatch(PostEditorReducer.Message.SetVideo(intent.selectedVideoUri))
                publish(PostEditorStore.Label.SelectVideoThumbnail(intent.selectedVideoUri))
            }

            is PostEditorStore.Intent.SetVideoThumbnail -> {
                // If conversion fails, the video is removed as well, so state does not keep a
                // video whose thumbnail could not be made. On success, first() relies on the
                // conversion returning at least one item for the single URI.
                scope.launch {
                    dispatch(PostEditorReducer.Message.SetProcessing(true))

                    convertImageForPostUseCase(arrayOf(intent.selectedThumbnailUri))
                        .onFailure { throwable ->
                            if (throwable is CancellationException) throw throwable
                            logger.e("Failed to convert images", throwable)
                            dispatch(PostEditorReducer.Message.SetProcessing(false))
                            dispatch(PostEditorReducer.Message.RemoveVideo)
                        }.onSuccess { imageContentInfoList ->
                            val thumbnail = imageContentInfoList.first()
                            dispatch(PostEditorReducer.Message.SetVideoThumbnail(thumbnail))
                        }
                }
            }

            is PostEditorStore.Intent.SetVideoDuration ->
                dispatch(PostEditorReducer.Message.SetVideoDuration(intent.durationSec))

            PostEditorStore.Intent.RemoveVideo -> {
                dispatch(PostEditorReducer.Message.RemoveVideo)
            }

            is PostEditorStore.Intent.SetVoice -> {
                // The URI is stored first, and then loadAudioDuration loads it into the audio
                // player.
                dispatch(PostEditorReducer.Message.SetVoice(intent.selectedAudioUri))

                loadAudioDuration(intent.selectedAudioUri)
            }

            // A locally selected file takes priority over an uploaded URL. For example, a voice
            // post being edited with no new file plays from uploadedAudioUrl. When media is not
            // Voice, both are null and only an error is logged. The result of load is not checked
            // before play().
            PostEditorStore.Intent.PlayVoice -> {
                scope.launch {
                    val voice = state().media as? PostEditorStore.Media.Voice

                    val uri = voice?.selectedAudioUri?.let { Uri.parse(it) }
                        ?: voice?.uploadedAudioUrl?.let { Uri.parse(it) }
                    if (uri == null) {
                        logger.e("Failed to play voice: URI is null")
                    } else {
                        audioPlayer.load(uri)
                        audioPlayer.play()
                    }
                }
            }

            PostEditorStore.Intent.StopVoice -> {
                scope.launch {
                    audioPlayer.stop()
                }
            }

            // The player is reset synchronously before the voice is cleared from state.
            PostEditorStore.Intent.RemoveVoice -> {
                audioPlayer.reset()
                dispatch(PostEditorReducer.Message.RemoveVoice)
            }

            PostEditorStore.Intent.RemoveOgp -> {
                dispatch(PostEditorReducer.Message.RemoveOGP)
            }

            PostEditorStore.Intent.RemoveYoutube -> {
                dispatch(PostEditorReducer.Message.RemoveYoutube)
            }

            // This only asks the UI to pick an image. The picked URI returns as SetLiveThumbnail.
            PostEditorStore.Intent.EditLiveThumbnail -> {
                publish(PostEditorStore.Label.SelectLiveThumbnail)
            }

            is PostEditorStore.Intent.SetLiveThumbnail -> {
                // The converted image becomes selectedLiveThumbnail, which editPost uploads when
                // the edit is saved.
                scope.launch {
                    dispatch(PostEditorReducer.Message.SetProcessing(true))
                    convertImageForPostUseCase(arrayOf(intent.uri))
                        .onFailure { throwable ->
                            if (throwable is CancellationException) throw throwable
                            logger.e("Failed to convert images", throwable)
                            dispatch(PostEditorReducer.Message.SetProcessing(false))
                        }.onSuccess { imageContentInfoList ->
                            dispatch(
                                PostEditorReducer.Message.SetLiveThumbnail(
                                    imageContentInfoList.first(),
                                )
                            )
                        }
                }
            }

            is PostEditorStore.Intent.SetEditDraftId -> {
                // Same path as Action.LoadEditDraft.
                loadEditDraft(intent.draftId)
            }

            is PostEditorStore.Intent.SetEditPost -> {
                loadEditPost(intent.post)
            }

            PostEditorStore.Intent.SendPost -> {
                sendPost()
            }

            PostEditorStore.Intent.EditPost -> {
                editPost()
            }

            // Saves the draft, using the state captured when this intent arrives.
            PostEditorStore.Intent.SaveDraftThenClose -> {
                saveDraftThenClose()
            }

            // Despite the name, the executor calls no delete here; it only sets the Canceled
            // result.
            PostEditorStore.Intent.DeleteDraftThenClose -> {
                deleteDraftThenClose()
            }

            PostEditorStore.Intent.CloseVideoRequirementNotice -> {
                dispatch(PostEditorReducer.Message.CloseVideoRequirementNotice)
            }

            PostEditorStore.Intent.DismissErrorDialog ->
                dispatch(PostEditorReducer.Message.DismissErrorDialog)
        }
    }

    /**
     * State is captured before the launch, so edits made while the send is running are not
     * included. Invalid input returns without dispatching anything.
     */
    private fun sendPost() {
        val state = state()
        if (!state.isPostInputValid) return

        scope.launch {
            dispatch(PostEditorReducer.Message.SetProcessing(true))

            // NOTE: 先にdraftを作成してから送信するようにする
            val forSend = saveDraft(state)
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // A failed draft save shows SendDraftSaveError, and getOrElse ends the
                    // coroutine, so no send request is made.
                    dispatch(PostEditorReducer.Message.ShowErrorDialog(PostEditorStore.State.ErrorDialog.SendDraftSaveError))
                }.getOrElse { return@launch }

            // NOTE: ドラフトを元に投稿送信のリクエストを行う
            val sendResult = when (forSend.type) {
                // As a when expression over the draft type this must be exhaustive. TEXT, YOUTUBE
                // and OGP drafts all go through the text use case.
                DraftPostType.TEXT,
                DraftPostType.YOUTUBE,
                DraftPostType.OGP,
                -> sendTextPostUseCase(forSend)

                DraftPostType.IMAGE -> sendImagePostUseCase(forSend)

                DraftPostType.VIDEO -> sendVideoPostUseCase(forSend)

                DraftPostType.VOICE -> sendVoicePostUseCase(forSend)
            }

            sendResult
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // 編集中のドラフトは削除せず、新たに作成したドラフトのみ削除する
                    if (state.editDraft != null) {
                        // When a saved draft was being edited, it is kept and only the close
                        // confirmation is turned off. Otherwise the draft created a moment ago by
                        // saveDraft is deleted, so a failed send leaves no new draft.
                        dispatch(PostEditorReducer.Message.SetShowConfirmationOnClose(false))
                    } else {
                        draftManager.deleteDraft(forSend.id)
                    }
                    dispatch(PostEditorReducer.Message.SetProcessing(false))
                    // Codes "1000", "1001" and "1002" show the video requirement notice and a spec
                    // error dialog. Any other code, or an error that is not an ApiException,
                    // publishes PostSendSchedulingFailed. For example, an ApiException with code
                    // "1002" shows the notice and a dialog with the file-size message.
                    when ((throwable as? ApiException)?.code) {
                        "1000",
                        "1001",
                        "1002",
                        -> {
                            dispatch(PostEditorReducer.Message.ShowVideoRequirementNotice)
                            // "1000" and "1001" map to the unsupported-format text, and "1002"
                            // maps to the size-limit text.
                            val error: StringContainer? = when ((throwable as? ApiException)?.code) {
                                "1000",
                                "1001",
                                -> StringContainer.Resource(R.string.timeline_videoformatnotsupported)
                                "1002",
                                -> StringContainer.Resource(R.string.timeline_videofilesizelimitation)
                                else -> (throwable as? ApiException)?.message?.let { StringContainer.Text(it) }
                            }
                            error?.let { errMsg ->
                                dispatch(PostEditorReducer.Message.ShowErrorDialog(PostEditorStore.State.ErrorDialog.SendVideoSpecsError(errMsg)))
                            } ?: run {
                                publish(PostEditorStore.Label.PostSendSchedulingFailed)
                            }
                        }

                        else -> {
                            publish(PostEditorStore.Label.PostSendSchedulingFailed)
                        }
                    }
                    return@launch
                }.onSuccess { _ ->
                    dispatch(
                        PostEditorReducer.Message.SetResult(
                            PostEditorStore.State.PostEditorResult.PostSendingScheduled(
                                draftId = forSend.id
                            )
                        )
                    )
                }
        }
    }

    /**
     * This needs the post being edited in state and valid input; otherwise it returns without
     * dispatching. The order is fixed: build the updated post, upload and attach a new live
     * thumbnail if there is one, then update the post. Any failing step clears processing,
     * publishes PostEditingFailed and stops the steps after it.
     */
    private fun editPost() {
        val state = state()

        val editPost = state.editPost
        val media = state.media
        if (!state.isPostInputValid || editPost == null) return

        scope.launch {
            dispatch(PostEditorReducer.Message.SetProcessing(true))

            // A null here means a reserved post with no reservation time, or a BasePost kind that
            // updateBasePost does not handle.
            val post =
                updateBasePost(collected = editPost, state = state)
                    ?: run {
                        dispatch(PostEditorReducer.Message.SetProcessing(false))
                        publish(PostEditorStore.Label.PostEditingFailed)
                        return@launch
                    }

            // ライブ投稿の場合、サムネイルの更新を行う
            if (media is PostEditorStore.Media.Live && media.selectedLiveThumbnail != null) {
                // The upload returns a flow of progress values. filterIsInstance plus last() waits
                // for the flow to finish and takes its final Completed value. If no Completed is
                // emitted, last() throws NoSuchElementException, which runCatching turns into the
                // failure path.
                val newThumbnailUri = runCatching {
                    mediaUploadUseCase(
                        image = media.selectedLiveThumbnail,
                        uploadType = UploadType.Icon.MediasImage,
                    ).filterIsInstance<ImageUploadUseCase.Progress.Completed>().last()
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    dispatch(PostEditorReducer.Message.SetProcessing(false))
                    publish(PostEditorStore.Label.PostEditingFailed)
                }.getOrNull()?.imageUrl ?: return@launch

                // The thumbnail is updated before the post. If this fails, the post update below
                // is never reached.
                postRepository.updateLivePostThumbnail(
                    postId = post.id,
                    fanclubId = fanclubId,
                    uploadedImageUrl = newThumbnailUri,
                ).onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    dispatch(PostEditorReducer.Message.SetProcessing(false))
                    publish(PostEditorStore.Label.PostEditingFailed)
                    return@launch
                }
            }

            // 投稿の更新
            postRepository.update(post)
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // A failed post update still leaves any thumbnail already stored by the step
                    // above.
                    dispatch(PostEditorReducer.Message.SetProcessing(false))
                    publish(PostEditorStore.Label.PostEditingFailed)
                }.onSuccess { _ ->
                    dispatch(
                        PostEditorReducer.Message.SetResult(
                            PostEditorStore.State.PostEditorResult.PostEdited(post.id)
                        ),
                    )
                }
        }
    }

    /**
     * Published and reserved posts keep their wrapper, and only the inner post is rebuilt from
     * state. For example, a ReservedPost edited while state.reservationDateTime is null returns
     * null, and editPost then publishes PostEditingFailed.
     */
    private fun updateBasePost(
        collected: BasePost,
        state: PostEditorStore.State,
    ): BasePost? =
        when (collected) {
            is BasicPost -> updateBasicPost(collected, state)

            is PublishedPost ->
                collected.copy(
                    post = updateBasicPost(collected.post.asBasicPost(), state),
                )

            is ReservedPost -> {
                // The reservation time in state replaces the post's stored reservedDateTime.
                val reservationDateTime = state.reservationDateTime
                if (reservationDateTime == null) {
                    logger.d("Failed to reserved post. Reservation date time is null")
                    null
                } else {
                    collected.copy(
                        post = updateBasicPost(collected.post.asBasicPost(), state),
                        reservedDateTime = reservationDateTime,
                    )
                }
            }

            // BasePost is an open interface: a kind not listed above cannot be edited here.
            else -> null
        }

    /**
     * Only body, isManager and isPinned are taken from state. Media in state is not copied into
     * the post here; the live thumbnail is the one media change, and editPost handles it
     * separately.
     */
    private fun updateBasicPost(
        collected: BasicPost,
        state: PostEditorStore.State,
    ): BasicPost =
        collected.copy(
            body = state.body,
            isManager = state.isManager,
            isPinned = state.isPinned,
        )

    /**
     * The state is captured before the launch. Success sets DraftSaved with the new draft's id,
     * and failure shows SaveDraftError.
     */
    private fun saveDraftThenClose() {
        val state = state()
        scope.launch {
            dispatch(PostEditorReducer.Message.SetProcessing(true))
            saveDraft(state = state)
                .onSuccess { draft ->
                    dispatch(
                        PostEditorReducer.Message.SetResult(
                            PostEditorStore.State.PostEditorResult.DraftSaved(draftId = draft.id)
                        )
                    )
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    dispatch(PostEditorReducer.Message.ShowErrorDialog(PostEditorStore.State.ErrorDialog.SaveDraftError))
                }
        }
    }

    /**
     * Only sets the Canceled result.
     */
    private fun deleteDraftThenClose() {
        dispatch(
            PostEditorReducer.Message.SetResult(PostEditorStore.State.PostEditorResult.Canceled)
        )
    }

    /**
     * Passes the draft being edited, or null when there is none, as updateDraft. Failures are
     * logged and returned unchanged, so each caller chooses its own error handling, while
     * cancellation is rethrown.
     */
    private suspend fun saveDraft(state: PostEditorStore.State): Result<DraftPost> =
        draftManager
            .saveDraft(
                userInputState = state,
                updateDraft = state.editDraft,
            )
            .onFailure { e ->
                if (e is CancellationException) throw e
                logger.e("Failed to save draft: $e", e)
            }

    /**
     * When there are no tags or the body is blank, suggestions are cleared synchronously.
     * Otherwise the matching runs on the default dispatcher. For example, body "hi #ne" with
     * cursor 6 and tags {"#news", "#new"} gives the word "#ne" and both tags. With the word
     * "#new", the exact match "#new" is dropped and "#news" is kept. Words starting with '@'
     * always give an empty list.
     */
    internal fun resolveSuggestions(body: String, cursorPosition: Int, tags: Set<String>) {
        if (tags.isEmpty() || body.isBlank()) {
            dispatch(PostEditorReducer.Message.SetSuggestions(emptyList()))
            return
        }

        scope.launch {
            val suggestions = withContext(defaultDispatcher) {
                val lastWord = getLastWordAtCursor(body, cursorPosition)
                // lastWord[0] is read only after isBlank() has returned false, so the word is not
                // empty at that point.
                if (lastWord.isBlank() || (lastWord[0] != '@' && lastWord[0] != '#')) {
                    emptyList()
                } else if (lastWord[0] == '@') {
                    // TODO: 投稿内のユーザー情報を保持しておき、確率を高くする
                    emptyList()
                } else {
                    tags.filter { tag ->
                        tag.startsWith(lastWord, ignoreCase = true) && tag != lastWord
                    }
                }
            }
            dispatch(PostEditorReducer.Message.SetSuggestions(suggestions))
        }
    }

    /**
     * Returns the text between the last space or newline before the cursor and the cursor itself.
     * Tabs and other characters do not split words. A cursor past the end is clamped to the
     * length.
     */
    internal fun getLastWordAtCursor(text: String, cursorPosition: Int): String {
        if (text.isEmpty() || cursorPosition == 0) return ""

        // For example, text "a #tag" with cursor 9 is clamped to 6. The search then starts at
        // index 5, finds ' ' at index 1, and returns "#tag".
        val safeCursorPosition = cursorPosition.coerceAtMost(text.length)

        val separators = charArrayOf(' ', '\n')
        // カーソル直前の文字から区切り文字を後方に検索する
        val startSearchIndex = safeCursorPosition - 1

        // When the character just before the cursor is a separator, start equals the cursor and
        // the result is "". For "a " with cursor 2, that gives substring(2, 2).
        val start = text.lastIndexOfAny(separators, startIndex = startSearchIndex) + 1

        // A found separator always gives start no greater than the cursor. This branch can
        // therefore only be taken when the cursor is negative: the search then finds nothing,
        // start becomes 0, and 0 is greater than the cursor.
        if (start > safeCursorPosition) {
            // lastIndexOfAnyが見つからなかった場合、-1 + 1 = 0 となるため、このケースには入らない
            return ""
        }

        return text.substring(start, safeCursorPosition)
    }

    companion object {
        /**
         * Used as the context passed to errorHandler.
         */
        private const val TAG = "PostEditorExecutor"
    }
}
