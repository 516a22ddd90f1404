/*
 * Drives a fan club's card list screen: it keeps the screen state in a MutableStateFlow, sends
 * one-off events and snackbar messages over channels, and reaches the server through
 * SceneListRepository, mixing RxJava callbacks with coroutines launched in viewModelScope. Every
 * list edit copies the current scenes list, replaces or removes the SceneListItemMediaData whose
 * card id matches, and emits a new state. Like taps are added to the card at once and also pushed
 * into a PublishSubject, which groups them per card in two-second buffers before sending. start()
 * subscribes that like pipeline and the reserved-post count observer. onRefresh loads the first
 * page, loadMore appends later ones, and in-progress draft posts come from optional use cases
 * combined with a set of acknowledged failure ids.
 */
package jp.co.dravenex.fanicon.scene.list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zip
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.data.post.api.DraftErrorAcknowledgmentRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isFailed
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isInProgress
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.core.util.Const.FanclubStatus
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.CancelSendingPostUseCase
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.SceneListEvent
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.SceneListState
import jp.co.dravenex.fanicon.scene.list.SceneFragment2.VoicePlayState
import jp.co.dravenex.fanicon.scene.list.adapter.InProgressPostAdapter
import jp.co.dravenex.fanicon.scene.list.domain.GetInProgressPostsUseCase
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCase
import jp.co.dravenex.fanicon.scene.list.domain.UpdateVideoConversionProgressUseCase
import jp.co.dravenex.fanicon.scene.usecase.ValidateSceneEntityUseCase
import jp.co.dravenex.fanicon.scene.util.Const
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The nullable use cases and repositories make the in-progress post, reserved-count and draft
 * features optional. When one of them is null, the matching call does nothing or yields an empty
 * flow.
 */
class SceneListViewModel(
    internal val fanclub: FanclubEntity,
    private val isFan: Boolean,
    private val repository: SceneListRepository,
    internal val application: Application,
    private val appPreferencesDataStore: AppPreferencesDataStore,
    internal val userPreferences: UserPreferencesDataStore,
    private val validateSceneEntityUseCase: ValidateSceneEntityUseCase,
    private val getInProgressPostsUseCase: GetInProgressPostsUseCase?,
    internal val updateVideoConversionStatusWithIntervalUseCase: UpdateVideoConversionProgressUseCase?,
    internal val sendVideoPostWhenConversionCompletedUseCase: SendVideoPostWhenConversionCompletedUseCase?,
    internal val cancelSendingPostUseCase: CancelSendingPostUseCase?,
    private val postRepository: PostRepository?,
    internal val draftPostRepository: DraftPostRepository?,
    internal val draftErrorAcknowledgmentRepository: DraftErrorAcknowledgmentRepository?,
) : ViewModel() {

    /**
     * The id defaults to a fresh random UUID, so two messages with the same text are still unequal
     * values and are both treated as distinct.
     */
    data class SnackbarMessage(
        val message: StringContainer,
        private val id: String = UUID.randomUUID().toString(),
    )

    /**
     * Guards loadMore against overlapping page fetches. It is set before the fetch is launched and
     * cleared at the end of fetchSceneList, on the null-response path as well.
     */
    private var isLoadingMore = false
    /**
     * Set when a page returns fewer than 10 entities. Only onRefresh resets it, and until then
     * loadMore stops requesting pages.
     */
    private var isNoMoreData = false

    /**
     * Parent job of the two video coroutines, so that a restart or a stop cancels both children
     * with a single cancel.
     */
    private var processingInProgressPostsJob: Job? = null

    /**
     * Ids of failed drafts the user has closed. getInProgressPosts combines this flow with the
     * posts, so any change to the set filters the list again right away.
     */
    internal val errorAcknowledgmentIds = MutableStateFlow<Set<String>>(emptySet())

    internal val logger: Logger by lazy { LogManagerDelegate.create(SceneListViewModel::class.java) }

    /**
     * A rendezvous channel with no buffer: send suspends until the collector of snackbarMessages
     * takes the message, and receiveAsFlow hands each message to one collector only.
     */
    internal val messageChannel: Channel<SnackbarMessage> = Channel()
    val snackbarMessages: Flow<SnackbarMessage> = messageChannel.receiveAsFlow()

    /**
     * Starting state: refreshing on, no scenes or hashtags, no voice playing (card id -1) and zero
     * reserved posts.
     */
    internal val _uiState = MutableStateFlow(
        SceneListState(true, emptyList(), emptyList(), VoicePlayState(-1, false, null), reservedPostsCount = 0)
    )
    val uiState: StateFlow<SceneListState> = _uiState
    /**
     * Buffered, so senders in IO coroutines and Rx callbacks don't suspend while nothing is
     * collecting. Each event still reaches only one collector.
     */
    internal val _uiEvent = Channel<SceneListEvent>(Channel.BUFFERED)
    val uiEvent: Flow<SceneListEvent> = _uiEvent.receiveAsFlow()

    internal val userAgeRange: MutableStateFlow<AgeRange> = MutableStateFlow(AgeRange.UNDEFINED)

    /**
     * The three tasks run as separate children because collecting userAgeRange never completes and
     * would otherwise block the other two.
     */
    init {
        viewModelScope.launch {
            launch {
                userPreferences.userAgeRange.collect { userAgeRange.value = it }
            }
            launch {
                loadErrorAcknowledgmentIds()
            }
            launch {
                DraftPostObserver(this@SceneListViewModel).observe()
            }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    // カードごとのいいねタップ回数(パワータップ案内の表示判定に使う)
    private val clickLikeCountMap: HashMap<Int, Int> = hashMapOf()

    /**
     * A read error turns into false. Eagerly starts collecting at construction, and the value
     * stays false until the first emission.
     */
    val isTimelineSearchEnabled: StateFlow<Boolean> =
        appPreferencesDataStore.timelineSearchEnabled
            .catch { emit(false) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // 2秒ごとにカード別のいいね数を合算してまとめて送信する
    private val cardNormalLikeEvents: PublishSubject<Pair<Int, Int>> = PublishSubject.create()
    /**
     * Within one two-second window, taps (5,1), (5,3) and (7,1) become [(5,4),(7,1)], which means
     * one request per card. zip waits for every request in the window and emits their results as a
     * list.
     */
    private val cardBulkNormalLikeEvents: Observable<List<Int>> =
        cardNormalLikeEvents.buffer(2, TimeUnit.SECONDS)
            .map { likeEvents ->
                likeEvents
                    .groupBy { it.first }
                    .mapValues { events -> events.value.sumOf { it.second } }
                    .toList()
            }
            .flatMap { likeEvents ->
                likeEvents.map { (cardId, likeCount) ->
                    logger.d("Card bulk like send: $cardId, $likeCount")
                    // Runs each card's request on the IO scheduler. An error is logged, shown as a
                    // toast and replaced by -1, so one failed card doesn't stop zip or end the
                    // stream.
                    repository.sendSceneLike(fanclub.id, cardId, likeCount)
                        .subscribeOn(Schedulers.io())
                        .doOnError {
                            logger.e(
                                "Failed to send bulk like [cardId: $cardId, likeCount: $likeCount]",
                                it
                            )
                            // Rx error callbacks run off the coroutine world, so the toast event
                            // is sent from a new coroutine in viewModelScope.
                            viewModelScope.launch {
                                _uiEvent.send(
                                    SceneListEvent.ToastMessageEvent(
                                        application.getString(R.string.common_networkerror)
                                    )
                                )
                            }
                        }
                        .onErrorReturnItem(-1)
                        .toObservable()
                }.zip { it }
            }

    /**
     * Returns an empty flow when there is no current user or no use case. The filter drops a post
     * only when it is both failed and acknowledged. For example, post A failed and acknowledged is
     * hidden, but A in progress and acknowledged is kept.
     */
    fun getInProgressPosts(): Flow<List<InProgressPostAdapter.Item>> {
        return getInProgressPostsUseCase?.invoke(
            App.commonStore.currentState?.user?.id ?: return emptyFlow(),
            fanclub.id
        )?.combine(
            errorAcknowledgmentIds,
        ) { posts, acknowledgmentIds ->
            val inProgressPosts = posts
                .filter { !acknowledgmentIds.contains(it.id) || !it.progress.isFailed() }
                .map { InProgressPostAdapter.Item(it) }

            // 失敗を確認済みの投稿が再び処理中になったら、確認済みの状態を解除する
            inProgressPosts.forEach { adapterItem ->
                if (adapterItem.post.progress.isInProgress() && acknowledgmentIds.contains(adapterItem.post.id)) {
                    // Removing the id changes errorAcknowledgmentIds, which runs the combine
                    // again. The stored flag is cleared as well, so a later failure of the same
                    // post is shown.
                    errorAcknowledgmentIds.update { it - adapterItem.post.id }
                    draftErrorAcknowledgmentRepository?.setAcknowledged(adapterItem.post.id, false)
                }
            }
            inProgressPosts
        } ?: emptyFlow()
    }

    /**
     * Each read builds a new flow from getInProgressPosts. The button is enabled when no listed
     * post is in progress, which includes an empty list.
     */
    val isFabEnabled: Flow<Boolean>
        get() = getInProgressPosts().map { posts -> posts.none { it.post.progress.isInProgress() } }

    /**
     * Bulk results are observed on the main thread. In the success list each card's result is the
     * response value, or -1 where that card's request failed.
     */
    fun start() {
        cardBulkNormalLikeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d("Success sending bulk likes for cards: $it")
            }, {
                logger.e("Failed to send like", it)
                viewModelScope.launch {
                    _uiEvent.send(
                        SceneListEvent.ToastMessageEvent(
                            application.getString(R.string.common_networkerror)
                        )
                    )
                }
            })
            .addTo(compositeDisposable)

        // The count reaches uiState only through the observed flow, because
        // refreshReservedPostCount does not read what fetchReservedPostCount returns.
        observeReservedPostCount()
        refreshReservedPostCount()
    }

    private fun observeReservedPostCount() {
        postRepository?.run {
            viewModelScope.launch {
                observeReservedPostCount(fanclub.id).collect { count ->
                    _uiState.update { it.copy(reservedPostsCount = count) }
                }
            }
        }
    }

    // 進行中の投稿の処理を開始する。実行中の処理があれば止めてからやり直す
    fun startProcessingInProgressPosts() {
        // With no logged-in user the method returns before cancelling, so a running job keeps
        // going.
        val currentUser = App.commonStore.currentState?.user ?: return
        processingInProgressPostsJob?.cancel()
        processingInProgressPostsJob = viewModelScope.launch {
            // The send use case receives this child scope, so any work it launches there is
            // cancelled along with processingInProgressPostsJob.
            launch { sendVideoPostWhenConversionCompletedUseCase?.invoke(currentUser.id, fanclub.id, this) }
            launch { updateVideoConversionStatusWithIntervalUseCase?.invoke(currentUser.id, fanclub.id) }
        }
    }

    /**
     * Cancelling and clearing the job lets a later startProcessingInProgressPosts start cleanly.
     */
    fun stopProcessingInProgressPosts() {
        processingInProgressPostsJob?.cancel()
        processingInProgressPostsJob = null
    }

    fun cancelSendingPost(post: DraftPost) {
        viewModelScope.launch {
            cancelSendingPostUseCase?.invoke(post)
        }
    }

    /**
     * The id is hidden in memory synchronously, before the flag is written, so the failed row
     * disappears without waiting for storage.
     */
    fun closeFailedPost(post: DraftPost) {
        errorAcknowledgmentIds.update { it + post.id }
        viewModelScope.launch {
            draftErrorAcknowledgmentRepository?.setAcknowledged(post.id, true)
        }
    }

    fun refreshReservedPostCount() {
        postRepository?.run {
            viewModelScope.launch {
                fetchReservedPostCount(fanclub.id)
            }
        }
    }

    /**
     * カード一覧を取得してuiStateに反映する
     */
    private suspend fun fetchSceneList(isRefresh: Boolean = false) {
        // The paging cursor is the id of the last media item. If the last row is not media, such
        // as the empty row, the offset is null and the first page is requested again.
        val offset: Int? = if (isRefresh) null else {
            (_uiState.value.scenes.lastOrNull() as? SceneListItemMediaData)?.data?.id
        }

        val response = repository.fetchSceneList(fanclub.id, offset)

        // When the response is null, the method shows a toast, stops the spinner and releases the
        // loading guard. It keeps the current list and leaves isNoMoreData unchanged.
        if (response == null) {
            _uiEvent.send(
                SceneListEvent.ToastMessageEvent(
                    application.getString(R.string.common_networkerror)
                )
            )
            _uiState.update { it.copy(isRefreshing = false) }
            isLoadingMore = false

            return
        }

        // Invalid entities are dropped. sortedByDescending on the Boolean isFixed puts fixed cards
        // first, and because the sort is stable the other cards keep their server order within the
        // page.
        val scenes = response
            .filter { validateSceneEntityUseCase(it) }
            .sortedByDescending { it.isFixed }
            .map<SceneEntity, SceneListItemData> { SceneListItemMediaData(it) }
            .toMutableList()

        // The empty row and the open-fanclub row are added only on refresh. The open row goes in
        // at index 0, so a non-fan creator with no cards sees [open, empty].
        if (isRefresh) {
            if (scenes.isEmpty()) scenes.add(SceneEmptyItemData)
            // A creator whose club is not open yet gets the open-club row on top.
            if (!isFan && App.commonStore.currentState?.iconState?.sessionState?.fanclub?.status != FanclubStatus.OPEN) {
                scenes.add(0, SceneListItemOpenFanclubData)
            }
        }
        _uiState.update { state ->
            state.copy(
                isRefreshing = false,
                scenes = if (isRefresh) scenes else state.scenes + scenes
            )
        }

        // Compares the raw response size, before validation. With 10 raw entities of which 2 are
        // invalid, 8 are shown and further pages are still allowed.
        if (response.size < 10) {
            isNoMoreData = true
        }

        isLoadingMore = false
    }

    fun loadMore(lastVisiblePosition: Int) {
        // Fires when the last visible position is in the final two rows. With 20 rows the position
        // must be above 17, so 18 or 19.
        if (!isLoadingMore && !isNoMoreData && lastVisiblePosition > _uiState.value.scenes.size - 3) {
            isLoadingMore = true

            viewModelScope.launch(Dispatchers.IO) {
                fetchSceneList()
            }
        }
    }

    /**
     * Errors become an empty list, so a failed fetch clears the hashtags instead of keeping the
     * old ones.
     */
    private fun fetchHashTags() {
        repository.fetchHashTags(fanclub.id)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(emptyList())
            .subscribe({ response ->
                viewModelScope.launch { _uiState.emit(_uiState.value.copy(hashTagList = response)) }
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * Only creators load events. A null result leaves the events untouched and sends no scroll
     * event.
     */
    private suspend fun fetchEventList() {
        if (isFan) return
        repository.fetchEventList(fanclub.id)?.also { events ->
            _uiState.value = _uiState.value.copy(eventList = events)
            _uiEvent.send(SceneListEvent.ScrollToTopEvent)
        }
    }

    /**
     * isRefreshing is set synchronously so that insertNewPosts sees it at once. The steps run in
     * order on IO, but fetchHashTags and refreshReservedPostCount only start asynchronous work.
     */
    fun onRefresh() {
        isNoMoreData = false

        _uiState.value = _uiState.value.copy(isRefreshing = true)

        viewModelScope.launch(Dispatchers.IO) {
            fetchSceneList(true)
            fetchEventList()
            fetchHashTags()
            refreshReservedPostCount()
        }
    }

    /**
     * パワータップでの指定した数のプレミアムポイント送信
     * @param [cardId] パワータップ対象カードID
     * @param [likeCount] 実際に送るプレミアムポイント
     * @param [type] パワータップの種類
     */
    fun setPowerTapLike(cardId: Int, likeCount: Int, type: Const.PowerTapType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null response ends quietly with no toast. Returned points go to the common
                // store before the list is updated.
                val response = repository.setPowerTapLike(fanclub.id, cardId, likeCount) ?: return@launch
                response.points?.let {
                    App.commonStore.dispatch(FanclubSessionActionCreator.createSetPointAction(it))
                }

                // リストを更新してemit
                val updateItems = _uiState.value.scenes.toMutableList()
                // The card's total and the user's own count both rise by likeCount. For example,
                // myLikeCount 5 with likeCount 10 shows 15.
                val item: SceneListItemMediaData = updateItems.firstOrNull { it is SceneListItemMediaData && it.data.id == cardId } as? SceneListItemMediaData ?: return@launch
                val index = updateItems.indexOf(item)
                val updateItem =
                    item.copy(data = item.data.copy(
                        likeCount = item.data.likeCount + likeCount,
                        myLikeCount = item.data.myLikeCount + likeCount
                    ))
                updateItems[index] = updateItem
                _uiState.emit(
                    _uiState.value.copy(scenes = updateItems)
                )

                // item is the card before the update, so myLikeCount + likeCount equals the new
                // own count, which is 15 in the example above.
                _uiEvent.send(SceneListEvent.SceneListPowerTapSentEvent(
                    item.data.id,
                    item.data.myLikeCount + likeCount,
                    likeCount,
                    type
                ))

            } catch (e: Exception) {
                e.printStackTrace()
                _uiEvent.send(
                    SceneListEvent.ToastMessageEvent(
                        application.getString(R.string.common_networkerror)
                    )
                )
            }
        }
    }

    /**
     * If the card is not in the list, the method returns early, so no count is added and no hint
     * is checked.
     */
    fun addLikeCount(cardId: Int, count: Int) {
        val scene = _uiState.value.scenes
            .firstOrNull { it is SceneListItemMediaData && it.data.id == cardId }
            ?: return

        logger.d("addLikeCount: $cardId, $count")

        viewModelScope.launch(Dispatchers.Main) {
            var previous: SceneListItemMediaData? = null
            // update may run its lambda again when another writer races it. That is why previous
            // is reset on each run and ends up holding the item from the run that was applied.
            _uiState.update { state ->
                val newList = state.scenes.toMutableList()
                val index =
                    newList.indexOfFirst { it is SceneListItemMediaData && it.data.id == cardId }

                previous = null
                if (index == -1) return@update state

                val item = newList[index] as SceneListItemMediaData
                previous = item
                newList[index] =
                    item.copy(data = item.data.copy(
                        likeCount = item.data.likeCount + count,
                        myLikeCount = item.data.myLikeCount + count
                    ))
                state.copy(scenes = newList)
            }
            val prev = previous ?: return@launch

            // The thresholds are compared against the own count before this tap, so the share
            // dialog appears on the tap that moves the count past a threshold value.
            if (isFan) {
                val likeShareType =
                    Const.LIKE_SHARE_THRESHOLD.values().find { it.value == prev.data.myLikeCount }
                if (likeShareType != null) {
                    _uiEvent.send(SceneListEvent.ShowLikeShareDialogEvent(likeShareType))
                }
            }
        }

        // パワータップ案内のためのタップ回数カウント
        clickLikeCountMap[cardId]?.also {
            // Counts taps per card in memory. Every 11th tap on a card (11, 22 and so on) triggers
            // the check below.
            clickLikeCountMap.put(cardId, it + 1) ?: clickLikeCountMap.put(cardId, 1)
        } ?: clickLikeCountMap.put(cardId, 1)

        if ((clickLikeCountMap[cardId] ?: 0) % 11 == 0) {
            viewModelScope.launch(Dispatchers.IO) {
                // The first time, the onboarding dialog is shown and the flag is stored. After
                // that, the shorter hint dialog is shown instead.
                if (repository.fetchPowerTapOnBoardFlag() != null) {
                    _uiEvent.send(SceneListEvent.ShowPowerTapHintDialogEvent(cardId))

                } else {
                    _uiEvent.send(SceneListEvent.ShowPowerTapOnBoardDialogEvent(cardId))
                    repository.insertPowerTapOnBoardFlag()
                        .subscribe()
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    /**
     * The count is shown at once through addLikeCount and queued for the next bulk send, so the
     * screen never waits for the server.
     */
    fun sendLike(cardId: Int, count: Int) {
        _uiState.value.scenes
            .firstOrNull { it is SceneListItemMediaData && it.data.id == cardId }
            ?: return

        // タップ後直ぐにライクを足す
        addLikeCount(cardId, count)

        cardNormalLikeEvents.onNext(cardId to count)
    }

    fun translateScene(scene: SceneEntity) {
        // False requests a translation. True or null switches the card back to its original body
        // with isTranslated set to false.
        if (scene.isTranslated == false) {
            // The request is keyed by card id, and each entry holds the text under "body".
            repository.translateScene(mapOf(Pair(scene.id, mapOf("body" to scene.getBody()))))
                .checkResponse { it.translated }
                .subscribeOn(Schedulers.io())
                .subscribe({ translated ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // The result is keyed by the id, then "body". A missing entry leaves the
                        // list unchanged.
                        val translatedBody = translated[scene.id]?.get("body") ?: return@launch
                        // The list is read again after the network call because it may have
                        // changed meanwhile. A card removed in the meantime leaves the state
                        // unchanged.
                        val item = _uiState.value.scenes
                            .firstOrNull { it is SceneListItemMediaData && it.data.id == scene.id } as? SceneListItemMediaData
                            ?: return@launch

                        val newList = _uiState.value.scenes.toMutableList()
                        val index = newList.indexOf(item)

                        val updateItem = item.copy(
                            data = item.data.copy(
                                bodyByTranslated = translatedBody,
                                isTranslated = true
                            )
                        )
                        newList[index] = updateItem
                        _uiState.emit(_uiState.value.copy(
                            scenes = newList
                        ))
                    }
                }, {
                    viewModelScope.launch {
                        _uiEvent.send(
                            SceneListEvent.ToastMessageEvent(
                                application.getString(R.string.common_networkerror)
                            )
                        )
                    }
                })
                .addTo(compositeDisposable)
        } else {
            // Only the flag is flipped here. bodyByTranslated is kept, so it is still there the
            // next time the card is switched.
            viewModelScope.launch(Dispatchers.IO) {
                val item = _uiState.value.scenes
                    .firstOrNull { it is SceneListItemMediaData && it.data.id == scene.id } as? SceneListItemMediaData
                    ?: return@launch

                val newList = _uiState.value.scenes.toMutableList()
                val index = newList.indexOf(item)

                val updateItem = item.copy(
                    data = item.data.copy(
                        body = item.data.body,
                        isTranslated = false
                    )
                )
                newList[index] = updateItem
                _uiState.emit(_uiState.value.copy(
                    scenes = newList
                ))
            }
        }
    }

    fun deleteComment(cardId: Int, commentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A false result changes nothing and shows no toast.
            val result = repository.deleteComment(fanclub.id, cardId, commentId)

            if (result) {
                val item = _uiState.value.scenes
                    .firstOrNull { it is SceneListItemMediaData && it.data.id == cardId }
                        as? SceneListItemMediaData
                    ?: return@launch

                val newList = _uiState.value.scenes.toMutableList()
                val index = newList.indexOf(item)

                // Removes the comment by id and lowers commentCount by one.
                val updateItem = item.copy(
                    data = item.data.copy(comments = item.data.comments.filter { it.id != commentId },
                        commentCount = item.data.commentCount - 1)
                )
                newList[index] = updateItem
                _uiState.emit(_uiState.value.copy(
                    scenes = newList
                ))
            }
        }
    }

    /**
     * カードの固定/固定解除を切り替え、成功したらリストをリロードする
     */
    fun switchFixCard(scene: SceneEntity) {
        // Chooses unfix or fix from the card's current isFixed. On success the whole list reloads
        // from the first page, since fixed cards are sorted to the top.
        val request =
            if (scene.isFixed) repository.unfixCard(fanclub.id, scene.id)
            else repository.fixCard(fanclub.id, scene.id)

        request
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRefresh()
            }, {
                viewModelScope.launch {
                    _uiEvent.send(
                        SceneListEvent.ToastMessageEvent(
                            application.getString(R.string.common_networkerror)
                        )
                    )
                }
            })
            .addTo(compositeDisposable)
    }

    fun deleteCard(cardId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The card is removed and hashtags are reloaded one second after the delete
                // succeeds. Request errors show a toast, so the catch below only sees exceptions
                // raised while building the request.
                repository.deleteScene(fanclub.id, cardId)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The card is removed locally only after the server accepted the delete.
                        removeCard(cardId)
                        fetchHashTags()
                    }, {
                        viewModelScope.launch {
                            _uiEvent.send(
                                SceneListEvent.ToastMessageEvent(
                                    application.getString(R.string.common_networkerror)
                                )
                            )
                        }
                    })
                    .addTo(compositeDisposable)
            } catch (e: Exception) {
                e.printStackTrace()
                _uiEvent.send(
                    SceneListEvent.ToastMessageEvent(
                        application.getString(R.string.common_networkerror)
                    )
                )
            }
        }
    }

    /**
     * Removes the card from the list only, as for a card the detail screen already deleted.
     */
    fun removeCard(cardId: Int) {
        // If the id is not found, the list stays as it is, but a copied state is still emitted.
        viewModelScope.launch {
            _uiState.update { state ->
                val newList = state.scenes.toMutableList()
                val index = newList.indexOfFirst { it is SceneListItemMediaData && it.data.id == cardId }

                if (index != -1) {
                    newList.removeAt(index)
                }

                state.copy(scenes = newList)
            }
        }
    }

    /**
     * 投稿が完了した下書きを受け取り、一覧に未反映のものがあれば一覧を更新する
     */
    internal fun insertNewPosts(drafts: List<DraftPost>) {
        // Only drafts that produced a post id count as posted.
        val posted = drafts.filter { it.progress.completedPostId != null }
        if (posted.isEmpty()) return
        val idOnScreen = _uiState.value.scenes.filterIsInstance<SceneListItemMediaData>().map { it.data.id }.toSet()

        // ピン留めの投稿が一覧にまだ無く、予約投稿でもない場合は一覧を更新する
        val isPinned = posted.firstOrNull { it.isPinned }
        // Only the first pinned draft is checked. When it is not on screen and not reserved, a
        // full refresh brings it in, sorted to the top as a fixed card.
        if (isPinned != null && isPinned.progress.completedPostId !in idOnScreen && isPinned.reservationDateTime == null) return onRefresh()

        // すべて予約投稿の場合は予約投稿数だけ更新する
        if (posted.none { it.reservationDateTime == null }) return refreshReservedPostCount()

        val completedIds = posted.mapNotNull { it.progress.completedPostId }
        // 一覧に無い投稿があり、更新中でなければ一覧を更新する
        if (!idOnScreen.containsAll(completedIds) && !_uiState.value.isRefreshing) {
            // For example, completed ids {12, 13} with {13} on screen lead to a refresh. The
            // isRefreshing check avoids starting a second refresh while one is running.
            viewModelScope.launch {
                onRefresh()
            }
        }
    }

    /**
     * 詳細画面の結果で、カードの自分のいいね数を更新する
     * @param cardId カードのID
     * @param addCount 反映する自分のいいね数
     */
    fun addLikeCountOnDetailResult(cardId: Int, addCount: Int) {
        // Replaces the own count with addCount. The total likeCount is not touched.
        viewModelScope.launch {
            val scene = _uiState.value.scenes
                .firstOrNull { it is SceneListItemMediaData && it.data.id == cardId }
                    as? SceneListItemMediaData ?: return@launch

            val newList = _uiState.value.scenes.toMutableList()
            val index = newList.indexOf(scene)
            val newScene = scene.copy(
                data = scene.data.copy(myLikeCount = addCount)
            )
            newList[index] = newScene
            _uiState.emit(_uiState.value.copy(scenes = newList))
        }
    }

    /**
     * A response carrying an error shows the server's message, or the generic network text if
     * there is none. A response without an error calls removeOpenFanclubItem.
     */
    fun openFanclub() {
        repository.openFanclub(fanclub.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response?.error != null) {
                    viewModelScope.launch {
                        _uiEvent.send(
                            SceneListEvent.ToastMessageEvent(
                                response?.error?.message ?: application.getString(R.string.common_networkerror)
                            )
                        )
                    }
                } else {
                    viewModelScope.launch { removeOpenFanclubItem() }
                }
            }, {
                viewModelScope.launch {
                    _uiEvent.send(
                        SceneListEvent.ToastMessageEvent(
                            application.getString(R.string.common_networkerror)
                        )
                    )
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Tapping the same voice on the same card while it plays gives a paused state. Any other tap,
     * including a tap on a paused voice or on another card, gives a playing state. Data class
     * equality includes mediaVoiceEntity.
     */
    fun onVoicePlayClicked(cardId: Int, mediaVoiceEntity: MediaVoiceEntity) {
        val currentVoiceInfo = _uiState.value.voicePlayState

        viewModelScope.launch {
            // 再生中の同じ音声がタップされたら停止状態にする
            val playingState = VoicePlayState(cardId, true, mediaVoiceEntity)
            val newState =
                if (currentVoiceInfo == playingState) VoicePlayState(cardId, false, mediaVoiceEntity)
                else playingState
            _uiState.emit(_uiState.value.copy(voicePlayState = newState))
        }
    }

    /**
     * Resets to the starting state, meaning card -1, not playing and no voice.
     */
    fun clearVoicePlayState() {
        viewModelScope.launch {
            _uiState.emit(_uiState.value.copy(voicePlayState = VoicePlayState(-1, false, null)))
        }
    }

    /**
     * Disposes all Rx subscriptions. Coroutines in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The dialog event is sent only while no flag is stored, and the flag is written right after,
     * so the dialog appears once.
     */
    fun checkIfShowOnBoardDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            val flag = repository.fetchTimeLineOnBoardFlag()
            if (flag == null) {
                _uiEvent.send(SceneListEvent.ShowOnboardDialogEvent)
                repository.insertTimeLineOnBoardFlag()
                    .subscribe()
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Returns the last value copied from preferences by the init collector. It is UNDEFINED until
     * the first emission.
     */
    fun getUserAgeRange(): AgeRange {
        return userAgeRange.value
    }

    /**
     * Only writes the preference. userAgeRange changes later, through the collector started in
     * init.
     */
    fun setUserAgeRange(newAgeRange: AgeRange) {
        viewModelScope.launch {
            userPreferences.setUserAgeRange(newAgeRange)
        }
    }

    /**
     * Passes its createPostWhenConversionCompletedUseCase into the view model's
     * sendVideoPostWhenConversionCompletedUseCase. The view model takes its arguments in a
     * different order from this constructor.
     */
    class Factory(
        private val fanclub: FanclubEntity,
        private val isFan: Boolean,
        private val repository: SceneListRepository,
        private val application: Application,
        private val appPreferencesDataStore: AppPreferencesDataStore,
        private val userPreferences: UserPreferencesDataStore,
        private val validateSceneEntityUseCase: ValidateSceneEntityUseCase,
        private val updateVideoConversionStatusWithIntervalUseCase: UpdateVideoConversionProgressUseCase?,
        private val createPostWhenConversionCompletedUseCase: SendVideoPostWhenConversionCompletedUseCase?,
        private val getInProgressPostsUseCase: GetInProgressPostsUseCase?,
        private val cancelSendingPostUseCase: CancelSendingPostUseCase?,
        private val postRepository: PostRepository?,
        private val draftPostRepository: DraftPostRepository?,
        private val draftErrorAcknowledgmentRepository: DraftErrorAcknowledgmentRepository?,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a SceneListViewModel whatever modelClass is, using an unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SceneListViewModel(
                fanclub, isFan, repository, application,
                appPreferencesDataStore, userPreferences,
                validateSceneEntityUseCase, getInProgressPostsUseCase,
                updateVideoConversionStatusWithIntervalUseCase,
                createPostWhenConversionCompletedUseCase, cancelSendingPostUseCase,
                postRepository, draftPostRepository, draftErrorAcknowledgmentRepository
            ) as T
        }
    }
}
