/*
 * Holds the state of one scene detail screen: the loaded scene, loading flags, the comment draft
 * and voice playback. Screen actions call SceneDao, TranslateDao and OnBoardFlagDao, and their
 * results are copied into the _uiState StateFlow. One-off dialogs, toasts and deletion notices go
 * out through the _uiEvent channel. Network work mixes RxJava subscriptions, held in
 * compositeDisposable until onCleared, with coroutines in viewModelScope. Single likes change the
 * local counts at once, but the stream built in init sends them to the server in summed batches
 * every two seconds.
 */
package jp.co.dravenex.fanicon.scene.detail

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const.OnBoardType
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.scene.api.dao.SceneDao
import jp.co.dravenex.fanicon.scene.api.dao.TranslateDao
import jp.co.dravenex.fanicon.scene.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * fanclubId and cardId pick the one scene this instance loads and acts on. autoPlayVoice is a var
 * because fetchSceneDetail uses it up once.
 */
class SceneDetailViewModel(
    private val fanclubId: Int,
    private val cardId: Int,
    private val isIcon: Boolean,
    private val sceneDao: SceneDao,
    private val translateDao: TranslateDao,
    private val onBoardFlagDao: OnBoardFlagDao,
    internal val application: Application,
    private var autoPlayVoice: Boolean,
    private val userPreferences: UserPreferencesDataStore,
) : ViewModel() {
    private val logger by lazy { LogManagerDelegate.create(SceneDetailViewModel::class.java) }

    /**
     * Must be created before init runs, because init adds the bulk-like subscription to it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned in init; each emission is the list of card ids the server returned for one batch,
     * with -1 for any card whose request failed.
     */
    private val cardBulkNormalLikeEvents: Observable<List<Int>>
    /**
     * Receives (cardId, count) pairs from sendLike; nothing reaches the server until the buffer in
     * init flushes.
     */
    private val cardNormalLikeEvents: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    /**
     * Counts addLikeCount calls for the life of this ViewModel and is never reset, so the prompt
     * below fires at 11, 22, 33 and so on.
     */
    private var clickLikeCount: Int = 0

    /**
     * Draft comment kept across inputs; null means no draft, and each input method creates one
     * when needed.
     */
    internal var commentPost: CommentPost? = null
    fun getCommentPost(): CommentPost? = commentPost

    /**
     * Mirror of the stored age range, filled by the collector in init; it stays UNDEFINED until
     * the store emits.
     */
    internal val userAgeRange = MutableStateFlow(AgeRange.UNDEFINED)

    /**
     * Starts loading with no scene, so every action that needs a scene returns early until
     * fetchSceneDetail succeeds.
     */
    internal val _uiState = MutableStateFlow(
        SceneDetailActivity.SceneDetailState(
            isLoading = true,
            scene = null,
            isRefreshing = false,
            isShowCommentReadMore = false,
            voicePlayState = SceneDetailActivity.VoicePlayState(
                isPlaying = false,
                mediaVoiceEntity = null,
            ),
        )
    )
    val uiState: StateFlow<SceneDetailActivity.SceneDetailState> = _uiState

    @SuppressLint("CheckResult")
    fun onRefresh() {
        // sceneDao.fetchSceneDetail returns the scene directly rather than as a stream, so the
        // whole refresh runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // Shows loading and empties the comments of the current scene first; if no scene is
            // loaded yet, it stays null.
            _uiState.emit(
                _uiState.value.copy(
                    isLoading = true,
                    scene = _uiState.value.scene?.copy(
                        comments = emptyList(),
                    ),
                )
            )
            fetchSceneDetail()
            // Loading ends even when the fetch returned null, and the previous scene then stays in
            // place.
            _uiState.emit(_uiState.value.copy(isLoading = false))
        }
    }

    /**
     * Private and called only from onRefresh's IO coroutine. A null result leaves the state
     * untouched.
     */
    private fun fetchSceneDetail() {
        val scene = sceneDao.fetchSceneDetail(fanclubId, cardId)
        if (scene != null) {
            // Voice media is played automatically only on the first load
            val voicePlayState = scene.mediaEntity.let { media ->
                when (media) {
                    is MediaVoiceEntity -> if (autoPlayVoice) {
                        // Cleared here, so the next refresh of the same voice scene yields null
                        // below and does not restart playback.
                        autoPlayVoice = false
                        SceneDetailActivity.VoicePlayState(
                            isPlaying = true,
                            mediaVoiceEntity = media,
                        )
                    } else null

                    else -> null
                }
            }
            // update applies the change against the latest state. A null voicePlayState keeps
            // whatever is playing now, and comments are always stored empty.
            _uiState.update {
                it.copy(
                    scene = scene.copy(comments = emptyList()),
                    voicePlayState = voicePlayState ?: it.voicePlayState,
                )
            }
        }
    }

    /**
     * Toggles between the translated and the original body. Only isTranslated equal to false sends
     * a request; any other value takes the else branch.
     */
    fun translateScene() {
        val scene = _uiState.value.scene ?: return
        if (scene.isTranslated == false) {
            // The request maps the scene id to a map that holds the body text under "body", and
            // the reply is read back with the same two keys.
            translateDao.translateScene(
                mapOf(
                    scene.id to mapOf("body" to scene.getBody()),
                ),
            ).checkResponse { it.translated }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { translated ->
                        viewModelScope.launch(Dispatchers.IO) {
                            // Built from the scene captured when translateScene was called. If the
                            // reply lacks the id or the key, bodyByTranslated becomes null but the
                            // scene is still marked translated.
                            _uiState.emit(
                                _uiState.value.copy(
                                    scene = scene.copy(
                                        bodyByTranslated = translated[scene.id]?.get("body"),
                                        isTranslated = true,
                                    ),
                                )
                            )
                        }
                    },
                    {
                        // A failure only shows a network error toast and leaves the scene state
                        // unchanged.
                        viewModelScope.launch {
                            sendTranslateSceneErrorToast()
                        }
                    }
                ).addTo(compositeDisposable)
        } else {
            // Switching back sends no request: bodyByTranslated is kept, so only isTranslated is
            // cleared.
            viewModelScope.launch(Dispatchers.IO) {
                _uiState.emit(
                    _uiState.value.copy(
                        scene = scene.copy(
                            body = scene.body,
                            isTranslated = false,
                        )
                    )
                )
            }
        }
    }

    /**
     * Creates the draft if none exists, then replaces only the message. Passing null clears the
     * text but keeps the draft and its image.
     */
    fun inputTextComment(comment: String?) {
        if (commentPost == null) {
            commentPost = CommentPost()
        }
        commentPost = commentPost?.copy(
            commentMessage = comment
        )
    }

    /**
     * Same pattern as inputTextComment, but it replaces only the image.
     */
    fun inputImageComment(imageEntity: ImageEntity?) {
        if (commentPost == null) {
            commentPost = CommentPost()
        }
        commentPost = commentPost?.copy(
            commentImage = imageEntity
        )
    }

    /**
     * Drops the whole draft, text and image together.
     */
    fun clearPostComment() {
        commentPost = null
    }

    /**
     * Unlike the input methods, this does nothing when no draft exists.
     */
    fun clearImageComment() {
        commentPost = commentPost?.copy(
            commentImage = null
        )
    }

    /**
     * Sends a power tap at once, without the two-second buffer, and a null response returns
     * without touching state. Example: myLikeCount 10 and likeCount 50 give a state of 60 and an
     * event carrying 60 and 50.
     */
    @SuppressLint("CheckResult")
    fun setPowerTapLike(likeCount: Int, type: Const.PowerTapType) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = sceneDao.sendScenePowerTap(
                fanclubId = fanclubId,
                cardId = cardId,
                count = likeCount
            ) ?: return@launch
            // Points from the response go to the shared app store, not to this screen's state.
            response.points?.let { points ->
                App.commonStore.dispatch(
                    FanclubSessionActionCreator.createSetPointAction(points)
                )
            }
            // The counts are raised locally after success instead of reloaded. With no scene
            // loaded, neither the state nor the event changes.
            _uiState.value.scene?.let { scene ->
                _uiState.emit(
                    _uiState.value.copy(
                        scene = scene.copy(
                            likeCount = scene.likeCount + likeCount,
                            myLikeCount = scene.myLikeCount + likeCount
                        )
                    )
                )
                _uiEvent.send(
                    SceneDetailActivity.SceneDetailEvent.SceneDetailPowerTapEvent(
                        scene.myLikeCount + likeCount,
                        likeCount,
                        type,
                    )
                )
            }
        }
    }

    /**
     * Only updates the local counts and decides on prompts. The server call comes from sendLike
     * through the buffered stream.
     */
    fun addLikeCount(count: Int) {
        val currentScene = _uiState.value.scene ?: return
        // currentScene is captured before the coroutine, so the emit and the threshold check both
        // start from the counts before this tap.
        viewModelScope.launch {
            _uiState.emit(
                _uiState.value.copy(
                    scene = currentScene.copy(
                        likeCount = currentScene.likeCount + count,
                        myLikeCount = currentScene.myLikeCount + count
                    )
                )
            )
            // Icon scenes skip the share dialog but still get the power tap prompts below.
            if (isIcon) return@launch
            // A dialog appears only when the myLikeCount from before this tap equals a threshold
            // value exactly; a count that jumps past a value shows nothing.
            val likeShareLevel =
                Const.LIKE_SHARE_THRESHOLD.values().find { currentScene.myLikeCount == it.value }
            if (likeShareLevel != null) {
                _uiEvent.send(
                    SceneDetailActivity.SceneDetailEvent.ShowLikeShareDialogEvent(likeShareLevel)
                )
            }
        }
        // Every 11th tap suggests power tap: onboarding the first time, a hint afterwards
        clickLikeCount++
        if (clickLikeCount % 11 == 0) {
            // The flag is read on IO. If a stored flag exists the hint is shown; otherwise
            // onboarding is shown and the flag is inserted, so tap 22 gets the hint.
            viewModelScope.launch(Dispatchers.IO) {
                val onBoardFlag = onBoardFlagDao.get(OnBoardType.LIKE_POWER_TAP)
                if (onBoardFlag != null) {
                    _uiEvent.send(SceneDetailActivity.SceneDetailEvent.ShowPowerTapHintDialogEvent)
                } else {
                    _uiEvent.send(SceneDetailActivity.SceneDetailEvent.ShowPowerTapOnBoardDialogEvent)
                    // The insert result is ignored; it is tracked in compositeDisposable so that
                    // clearing the ViewModel disposes it.
                    onBoardFlagDao.insert(OnBoardFlag(OnBoardType.LIKE_POWER_TAP))
                        .subscribe()
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    /**
     * Returns 0 before a scene has loaded.
     */
    fun getMyLikeCount(): Int {
        return _uiState.value.scene?.myLikeCount ?: 0
    }

    /**
     * Ignored until a scene is loaded. Otherwise it updates the counts now and queues (cardId,
     * count) for the next two-second batch.
     */
    fun sendLike(count: Int) {
        if (_uiState.value.scene == null) {
            return
        }
        addLikeCount(count)
        cardNormalLikeEvents.onNext(
            Pair(cardId, count)
        )
    }

    /**
     * Shows a progress dialog, then deletes on an Rx IO thread. Both outcomes are passed on
     * through viewModelScope coroutines because the callbacks run off the main thread.
     */
    @SuppressLint("CheckResult")
    fun deleteScene() {
        viewModelScope.launch {
            _uiEvent.send(SceneDetailActivity.SceneDetailEvent.ShowProgressDialogEvent)
        }
        sceneDao.deleteCard(fanclubId, cardId = cardId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    viewModelScope.launch {
                        _uiEvent.send(SceneDetailActivity.SceneDetailEvent.SceneDeletedEvent)
                    }
                },
                {
                    viewModelScope.launch {
                        notifyDeleteSceneFailed()
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Picks unfix or fix from the isFixed captured now, and flips the flag only after the server
     * succeeds. Example: isFixed true calls unfixCard, and success sets false, while a failure
     * leaves it true and shows a toast.
     */
    @SuppressLint("CheckResult")
    fun toggleCardFixed() {
        val currentScene = _uiState.value.scene ?: return
        if (currentScene.isFixed) {
            sceneDao.unfixCard(fanclubId, cardId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        viewModelScope.launch {
                            // Copies from the state at success time, not from the captured scene,
                            // so changes made in the meantime are kept.
                            _uiState.emit(
                                _uiState.value.copy(
                                    scene = _uiState.value.scene?.copy(isFixed = false)
                                )
                            )
                        }
                    },
                    {
                        viewModelScope.launch {
                            sendToggleCardFixedErrorToast()
                        }
                    }
                ).addTo(compositeDisposable)
        } else {
            sceneDao.fixCard(fanclubId, cardId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        viewModelScope.launch {
                            _uiState.emit(
                                _uiState.value.copy(
                                    scene = _uiState.value.scene?.copy(isFixed = true)
                                )
                            )
                        }
                    },
                    {
                        viewModelScope.launch {
                            sendToggleCardFixedErrorToast()
                        }
                    }
                ).addTo(compositeDisposable)
        }
    }

    /**
     * Clicking the voice that is playing stops it. Any other click, including the same voice while
     * stopped, plays that voice.
     */
    fun onVoicePlayClicked(mediaVoiceEntity: MediaVoiceEntity) {
        val currentVoicePlayState = _uiState.value.voicePlayState
        viewModelScope.launch {
            _uiState.emit(
                _uiState.value.copy(
                    voicePlayState = if (currentVoicePlayState.isPlaying &&
                        currentVoicePlayState.mediaVoiceEntity == mediaVoiceEntity
                    ) {
                        SceneDetailActivity.VoicePlayState(
                            isPlaying = false,
                            mediaVoiceEntity = null,
                        )
                    } else {
                        SceneDetailActivity.VoicePlayState(
                            isPlaying = true,
                            mediaVoiceEntity = mediaVoiceEntity,
                        )
                    }
                )
            )
        }
    }

    fun clearVoicePlayState() {
        viewModelScope.launch {
            _uiState.emit(
                _uiState.value.copy(
                    voicePlayState = SceneDetailActivity.VoicePlayState(
                        isPlaying = false,
                        mediaVoiceEntity = null,
                    )
                )
            )
        }
    }

    fun getUserAgeRange(): AgeRange {
        return userAgeRange.value
    }

    /**
     * Only writes the store; userAgeRange changes once the collector in init sees the new value.
     */
    fun setUserAgeRange(newAgeRange: AgeRange) {
        viewModelScope.launch {
            userPreferences.setUserAgeRange(newAgeRange)
        }
    }

    init {
        // Likes are buffered for 2 seconds and sent as one summed request per card
        cardBulkNormalLikeEvents = cardNormalLikeEvents
            .buffer(2, TimeUnit.SECONDS)
            .map {
                // Example: taps (5,1), (5,3) and (7,2) in one window give [(5,4), (7,2)], so card
                // 5 gets one request with count 4. A window with no taps gives an empty list.
                it.groupBy { likeInput -> likeInput.first }
                    .map { (k, v) -> k to v.sumOf { it.second } }
            }
            .flatMap { it ->
                Observable.zip(
                    it.map { (cardId, likeCount) ->
                        logger.d("Send bulk like: $cardId, $likeCount")
                        // Each card's request runs in its own IO subscription; zip waits for all
                        // of them and emits their results in input order.
                        sceneDao.sendSceneLike(
                            fanclubId = fanclubId,
                            cardId = cardId,
                            count = likeCount,
                        ).subscribeOn(Schedulers.io())
                            .map {
                                // A response without cardId becomes an error here and is then
                                // handled the same way as a network failure.
                                requireNotNull(
                                    it.cardId,
                                    { "Required value was null." }
                                )
                            }
                            .doOnError {
                                // Each failure is logged and reported for its card, then replaced
                                // by -1. This keeps one failing card from ending the zipped batch
                                // or the whole stream.
                                logger.e("Failed to send like [cardId: $cardId, likeCount: $likeCount]", it)
                                viewModelScope.launch {
                                    notifyCardBulkNetworkError()
                                }
                            }
                            .onErrorReturnItem(-1)
                            .toObservable()
                    }, {
                        // Zip's combiner receives the per-card results as an array, which is cast
                        // back into a list of ints.
                        it.toList()
                            .map { any -> any as Int }
                    }
                )
            }

        // Copies each stored age range into userAgeRange for as long as viewModelScope lives.
        viewModelScope.launch {
            userPreferences.userAgeRange.collectLatest {
                userAgeRange.value = it
            }
        }

        // This is the only subscriber, so buffering starts here. Main-thread delivery affects only
        // these log and error callbacks.
        cardBulkNormalLikeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d("Success sending bulk likes: $it")
            }, {
                logger.e("Failed to send like", it)
                viewModelScope.launch {
                    notifyCardBulkNetworkError()
                }
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added with addTo, including the like stream and any
        // requests still pending.
        compositeDisposable.dispose()
    }

    /**
     * Comment draft with optional text and image; both can be null, for example after
     * clearImageComment on a draft that has no text.
     */
    data class CommentPost(
        val commentMessage: String? = null,
        val commentImage: ImageEntity? = null,
    )

    /**
     * Kotlin initializes properties and init blocks in declaration order, so this channel does not
     * exist yet while init runs. Code in init must not send to it synchronously.
     */
    internal val _uiEvent = Channel<SceneDetailActivity.SceneDetailEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector and never replays it; events sent
     * before collection wait in the buffer.
     */
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Builds the ViewModel from fixed arguments and ignores modelClass, so the cast only succeeds
     * when SceneDetailViewModel is requested.
     */
    class Factory(
        private val fanclubId: Int,
        private val cardId: Int,
        private val isIcon: Boolean,
        private val sceneDao: SceneDao,
        private val translateDao: TranslateDao,
        private val onBoardFlagDao: OnBoardFlagDao,
        private val application: Application,
        private val autoPlayVoice: Boolean,
        private val userPreferences: UserPreferencesDataStore,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
           SceneDetailViewModel(
               fanclubId = fanclubId,
               cardId = cardId,
               isIcon = isIcon,
               sceneDao = sceneDao,
               translateDao = translateDao,
               onBoardFlagDao = onBoardFlagDao,
               application = application,
               autoPlayVoice = autoPlayVoice,
               userPreferences = userPreferences,
           ) as T
    }
}


/**
 * Marks the current scene fixed in state without a server call; with no scene loaded, the scene
 * stays null.
 */
private suspend fun SceneDetailViewModel.updateFixedSceneState() {
    _uiState.emit(
        _uiState.value.copy(
            scene = _uiState.value.scene?.copy(isFixed = true),
        )
    )
}
