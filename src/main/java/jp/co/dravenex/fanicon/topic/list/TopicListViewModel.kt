/*
 * Drives a topic list screen by paging topics from TopicDao into an in-memory cache, hiding
 * blocked users' topics, and publishing the result with plan-dependent visibility flags through a
 * StateFlow. One-off toasts and the onboarding dialog go through a buffered channel. Every UI
 * change copies the current uiState value and emits the copy, so fields a step does not set keep
 * their last values. fetchTopicList advances the paging state (isLoadingMore, isLast, maxAt), and
 * refreshTopics resets it. Like and official marking change the card before the server call and
 * restore it when the call returns false.
 */
package jp.co.dravenex.fanicon.topic.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.PlansEntity
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.topic.api.dao.TopicDao
import jp.co.dravenex.fanicon.topic.api.dao.TranslateDao
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.entity.TopicFilterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isIcon picks the branch in setPlans, and isStrictFan and enableTopic must both be true for
 * checkIfOnBoarded to do anything.
 */
class TopicListViewModel(
    private val fanclubId: Int,
    private val fanclub: FanclubEntity?,
    private val isIcon: Boolean,
    private val isStrictFan: Boolean,
    private val enableTopic: Boolean,
    private val topicDao: TopicDao,
    private val translateDao: TranslateDao,
    private val onBoardFlagDao: OnBoardFlagDao,
    private val context: Application
) : ViewModel() {

    /**
     * Makes fetchTopicList return at once while a page request is running, so two requests never
     * share the same maxAt cursor.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Set once a page comes back with fewer than 20 topics, and cleared only by refreshTopics.
     */
    private var isLast: Boolean = false
    /**
     * Paging cursor sent to fetchTopics: the updatedAt of the last topic of the previous page, or
     * null for the first page.
     */
    private var maxAt: String? = null
    /**
     * Every topic loaded so far, including those of blocked users. It is always replaced with a
     * new list, never mutated, and the UI only receives the filtered result of unblockedTopics.
     */
    private var cacheTopics: List<TopicEntity> = emptyList()

    /**
     * Holds the Rx subscription of the onboarding flag insert so onCleared can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    // フィルタリング・並び替え設定を管理します。
    // フィルタ・ソートオプションの変更時の値を更新する際はpostValueを使用します
    private val _topicFilter: MutableLiveData<TopicFilterEntity> = MutableLiveData(TopicFilterEntity())
    /**
     * distinctUntilChanged is a mediator, so its value only follows _topicFilter while it has an
     * active observer. fetchTopicList reads this value, not _topicFilter.
     */
    val topicFilter: LiveData<TopicFilterEntity> = _topicFilter.distinctUntilChanged()

    // UIの更新通知状態を管理します
    // こちらを更新してUIの状態を更新します（Flowの値が更新されるとObserverに自動的に通知されます）
    private val _uiState: MutableStateFlow<TopicListFragment.TopicListState> = MutableStateFlow(
        TopicListFragment.TopicListState(
            isLoadingVisible = true,
            cardTopics = arrayListOf(),
            emptyListType = TopicListFragment.EmptyListType.HIDE,
            isRestrictionViewVisible = false,
            isPlanViewVisible = false,
            isFloatingActionButtonVisible = false,
            isListVisible = false,
            isPlanViewForIconVisible = false,
            isFilterViewVisible = false,
            isPlanLoadingVisible = true,
            textRuleDescription = null,
            textRuleDescriptionOptional = null,
            textRuleChangeAction = null
        )
    )
    /**
     * Read-only view of _uiState. A StateFlow always holds a value, so a new collector gets the
     * current state at once.
     */
    val uiState: StateFlow<TopicListFragment.TopicListState> = _uiState

    // このViewModelで起きた処理の通知を管理します
    private val _uiEvent: Channel<TopicListFragment.TopicListEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector. BUFFERED lets send return without
     * waiting while no one collects, until the buffer fills.
     */
    val uiEvent: Flow<TopicListFragment.TopicListEvent> = _uiEvent.receiveAsFlow()

    // 自分のプランとこのファンクラブのプランのトピックのあり、なしからUIの状態を切り替えます
    fun setPlans(myPlan: UserPlanEntity?, fanclubPlans: List<PlansEntity>?) {
        // アイコンの場合はユーザープランと関係なく表示を切り替えます
        if (isIcon) {
            // Icon path: the list and the action button are always shown, and only the filter bar
            // versus the icon plan notice depends on the plans.
            viewModelScope.launch(Dispatchers.Main) {
                // A null plan list counts as visible. An empty list gives false, so the icon plan
                // notice shows. Example: plans with enableTopic false and null give true, because
                // null is not false.
                val isViewVisible = fanclubPlans?.any { it.enableTopic != false } ?: true
                _uiState.emit(
                    _uiState.value.copy(
                        isFloatingActionButtonVisible = true,
                        isListVisible = true,
                        isPlanViewForIconVisible = !isViewVisible,
                        isFilterViewVisible = isViewVisible,
                        isPlanLoadingVisible = false
                    )
                )
            }
            // Skips the fan logic below, which would otherwise emit visibility based on myPlan.
            return
        }

        // ユーザーのプランでトピックが有効か
        val isListVisible = myPlan?.enableTopic == true
        // プラン一覧の中にトピックが有効なプランがあるか（プラン一覧が無い場合はあるものとします）
        val hasTopicPlan = fanclubPlans?.any { it.enableTopic != false } ?: true

        // プラン変更の案内を表示するか
        val isPlanViewVisible = !isListVisible && hasTopicPlan
        // 中にトピックを投稿できるプランが1つもない場合は制限表示にします
        val isRestrictionViewVisible = !isListVisible && !hasTopicPlan

        // Example: myPlan.enableTopic false and one plan with enableTopic true gives
        // isPlanViewVisible true and isRestrictionViewVisible false.
        if (isPlanViewVisible) {
            // 「トピックが投稿できるプラン」の表示について設定します
            var plan: String? = null
            val plans = fanclub?.plans
            // Three or more plans name the highest-level plan with topics enabled. Two or fewer
            // name a plan whose enableTopic differs from mine; forEach keeps the last such name,
            // and plan stays null when none differs.
            if ((plans?.size ?: 0) > 2) {
                // プランが3つ以上ある場合、トピックの投稿が可能なプランのうち最もレベルが高いプラン
                plan = plans?.filter { it.enableTopic == true }?.maxByOrNull { it.level }?.name ?: "プラン"
            } else {
                // プランが2つ以下の場合、トピックの可否が自分のプランと異なるプラン
                plans?.filter { it.enableTopic != myPlan?.enableTopic }?.forEach { plan = it.name ?: "プラン" }
            }
            // Both texts put the same plan name into string resources, one through String.format
            // and one through getString's format arguments.
            val ruleDescription = String.format(context.getString(R.string.plan_exclusiveforplan), plan)
            val ruleDescriptionOptional = context.getString(R.string.plan_availableifchangeplan, plan)
            val ruleChangeAction = context.getString(R.string.common_changeplan)

            // Both this launch and the one below go to the main thread in the order they were
            // started, and each copies the newest value, so the texts and the visibility flags do
            // not overwrite each other.
            viewModelScope.launch(Dispatchers.Main) {
                _uiState.emit(
                    _uiState.value.copy(
                        textRuleDescription = ruleDescription,
                        textRuleDescriptionOptional = ruleDescriptionOptional,
                        textRuleChangeAction = ruleChangeAction,
                    )
                )
            }
        }

        // The action button and the filter bar follow the same flag as the list, so a fan without
        // a topic plan sees none of them.
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.emit(
                _uiState.value.copy(
                    isRestrictionViewVisible = isRestrictionViewVisible,
                    isPlanViewVisible = isPlanViewVisible,
                    isFloatingActionButtonVisible = isListVisible,
                    isListVisible = isListVisible,
                    isFilterViewVisible = isListVisible,
                    isPlanLoadingVisible = false,
                )
            )
        }
    }

    // 一覧を更新します
    fun fetchTopicList() {
        // 現在ロード中の場合は処理を終えます
        if (isLoadingMore) return

        // 全件読み込み済みの場合は処理を終えます
        if (isLast) return

        // IOスレッド上でTopicDaoからTopic一覧を取得するためのSuspend関数を実行します
        isLoadingMore = true
        // Fetches on the IO dispatcher with a page size of 20. That size must match the isLast
        // check below.
        viewModelScope.launch(Dispatchers.IO) {
            // This flag blocks overlapping page loads. Every exit path must reset it, or paging
            // stops for good.
            // The filter and sort come from topicFilter's current value when the request starts.
            val topics = topicDao.fetchTopics(fanclubId, 20, maxAt, topicFilter.value?.filters, topicFilter.value?.sort)
            // A null result means the request failed. The cursor and isLast are left unchanged, so
            // a later call retries the same page.
            if (topics == null) {
                // 通信失敗
                _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
                isLoadingMore = false
                return@launch
            }
            // An empty page sets maxAt to null, but isLast turns true in the same case, so no
            // request is sent with that cursor.
            maxAt = topics.lastOrNull()?.updatedAt
            // Example: a full page of 20 allows another fetch, while a page of 13 marks the list
            // as fully loaded.
            isLast = topics.size < 20

            // The cache is appended on the main thread, the same thread where updateTopic and
            // deleteTopic replace it.
            viewModelScope.launch(Dispatchers.Main) {
                cacheTopics = cacheTopics + topics
                _uiState.emit(
                    _uiState.value.copy(
                        isLoadingVisible = false,
                        cardTopics = unblockedTopics(),
                        emptyListType = when {
                            // Emptiness is judged on cacheTopics, before blocked users are
                            // removed.
                            cacheTopics.isNotEmpty() -> TopicListFragment.EmptyListType.HIDE
                            else -> TopicListFragment.EmptyListType.INITIAL_LIST
                        }
                    )
                )
            }
            // Runs right after the main-thread update is started, not after it has finished.
            isLoadingMore = false
        }
    }

    /** The cached topics without those of users the viewer has blocked. */
    private fun unblockedTopics(): List<TopicEntity> {
        // Read from the shared store on every call, so a change to the block list shows on the
        // next emit. A missing state gives an empty list.
        val blockUserList = App.commonStore.currentState?.commonSessionState?.blockUserList ?: listOf()
        return cacheTopics.filter { !blockUserList.contains(it.user.id) }
    }

    // 一覧の特定のトピックを更新します
    fun updateTopic(topic: TopicEntity) {
        // Replaces by id. A topic not in the cache leaves the list unchanged, but uiState is still
        // emitted.
        viewModelScope.launch(Dispatchers.Main) {
            cacheTopics = cacheTopics.map {
                if (it.id == topic.id) topic else it
            }
            _uiState.emit(
                _uiState.value.copy(
                    cardTopics = unblockedTopics()
                )
            )
        }
    }

    // 一覧から特定のトピックを削除します
    fun deleteTopic(topic: TopicEntity, isFanSelf: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // isFanSelf picks the endpoint: the poster's own deletion versus deletion by someone
            // else.
            val result = when (isFanSelf) {
                // ファン本人以外が消すとき
                false -> topicDao.deleteTopic(fanclubId, topic.id)

                // 自分が投稿したものを自分が消すとき
                true -> topicDao.deleteTopicByFanSelf(fanclubId, topic.id)
            }
            // 削除に失敗した場合、処理を終えます
            if (!result) return@launch

            // withContext waits for the cache and UI update to finish before the coroutine ends.
            withContext(Dispatchers.Main) {
                cacheTopics = cacheTopics.filter {
                    it.id != topic.id
                }
                _uiState.emit(
                    _uiState.value.copy(
                        cardTopics = unblockedTopics()
                    )
                )
            }
        }
    }

    // フィルタ・ソートオプション変更時の処理を受け取ります
    fun updateFilter(filter: TopicFilterEntity) {
        // postValue can be called from any thread. The new filter only affects fetches that start
        // after it is applied.
        _topicFilter.postValue(filter)
    }

    // 翻訳実行時
    fun translateTopic(topic: TopicEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // blockingGet blocks this IO thread until the Rx call finishes, and an error is
                // thrown into the catch below.
                val response = translateDao.translateTopic(
                    data = mapOf(
                        // 特定のトピックの中のtitleとbodyを翻訳APIに送ります
                        topic.id to mapOf(
                            "title" to topic.title,
                            "body" to topic.body
                        )
                    )
                ).blockingGet()

                // 翻訳後のデータ：{ topic.id to { [ "title" or "body"]: <翻訳後テキスト> } }
                val body = response.body()?.translated ?: return@launch
                // Both title and body must be present for this topic id. Otherwise the card stays
                // untranslated and no message is shown.
                val title = body[topic.id]?.get("title") ?: return@launch
                val postBody = body[topic.id]?.get("body") ?: return@launch
                // Marks the copy as translated and swaps it into the cache by id.
                updateTopic(topic.copy(title = title, body = postBody, isTranslated = true))
            } catch (e: Exception) {
                // Any exception, including a failed blockingGet, only produces the network error
                // toast.
                _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
            }
        }
    }

    // 公式としてマーキング時
    fun officialize(topic: TopicEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Optimistic update: the card shows as official before the server answers.
                updateTopic(topic.copy(isOfficial = true))
                val result = topicDao.officializeTopic(fanclubId, topic.id)
                // マーキングに失敗した場合、処理を終えます
                if (!result) {
                    // Restores the state from the topic passed in, not from the current cache
                    // entry.
                    updateTopic(topic.copy(isOfficial = false))
                    _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
                    return@launch
                }
            } catch (e: Exception) {
                _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
            }
        }

    }

    // 公式マーキング解除
    fun unofficialize(topic: TopicEntity) {
        // Mirror of officialize: clears the mark first and sets it again if the server refuses.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                updateTopic(topic.copy(isOfficial = false))
                val result = topicDao.unofficializeTopic(fanclubId, topic.id)
                if (!result) {
                    updateTopic(topic.copy(isOfficial = true))
                    _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
                    return@launch
                }
            } catch (e: Exception) {
                _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
            }
        }
    }

    fun likeTopic(topic: TopicEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the cached copy so repeated taps toggle from the latest state. The argument
            // only supplies the id, and a topic not in the cache is ignored.
            val currentTopic = cacheTopics.firstOrNull { it.id == topic.id } ?: return@launch

            try {
                // Example: isLike false with likeCount 5 becomes isLike true with likeCount 6, and
                // a second tap brings it back to false and 5.
                updateTopic(
                    currentTopic.copy(
                        isLike = !currentTopic.isLike,
                        likeCount = currentTopic.likeCount + if (currentTopic.isLike) -1 else 1
                    )
                )
                // Sends the new like state, the opposite of the state read before the optimistic
                // update.
                val result = topicDao.likeTopic(fanclubId, topic.id, !currentTopic.isLike)

                // Restores the cached copy taken before the toggle, so both the flag and the count
                // return.
                if (!result) {
                    // 失敗した場合は元の状態に戻します
                    updateTopic(currentTopic)
                    _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
                    return@launch
                }

            } catch (e: Exception) {
                _uiEvent.send(TopicListFragment.TopicListEvent.ToastMessageEvent(context.getString(R.string.common_networkerror)))
            }
        }
    }

    // 一覧をリフレッシュします
    fun refreshTopics() {
        // The cursor and cache are reset right away, before the UI update below runs.
        cacheTopics = listOf()
        maxAt = null
        isLast = false

        viewModelScope.launch(Dispatchers.Main) {
            _uiState.emit(
                _uiState.value.copy(
                    isLoadingVisible = true,
                    cardTopics = arrayListOf()
                )
            )
            // fetchTopicList still returns without doing anything if a page load is running,
            // because isLoadingMore is not reset here.
            fetchTopicList()
        }
    }

    fun checkIfOnBoarded() {
        // Onboarding is only considered when topics are enabled and the user is a strict fan.
        if (!enableTopic || !isStrictFan) return
        viewModelScope.launch(Dispatchers.IO) {
            // A stored flag means the dialog was already shown once.
            if (onBoardFlagDao.get(Const.OnBoardType.TOPIC) != null) return@launch
            // The event is sent before the flag is stored. The insert runs through the Rx
            // subscription kept in compositeDisposable.
            _uiEvent.send(TopicListFragment.TopicListEvent.ShowOnBoardDialogEvent)
            onBoardFlagDao.insert(
                OnBoardFlag(Const.OnBoardType.TOPIC)
            ).subscribe().addTo(compositeDisposable)
        }
    }

    override fun onCleared() {
        // Disposing cancels an onboarding insert that has not finished yet.
        super.onCleared()
        // 中断可能な処理をdispose
        compositeDisposable.dispose()
    }

    /**
     * Holds the constructor arguments so the ViewModelProvider can build the ViewModel.
     */
    class Factory(
        private val fanclubId: Int,
        private val fanclub: FanclubEntity?,
        private val isIcon: Boolean,
        private val isStrictFan: Boolean,
        private val enableTopic: Boolean,
        private val topicDao: TopicDao,
        private val translateDao: TranslateDao,
        private val onBoardFlagDao: OnBoardFlagDao,
        private val application: Application
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked: the factory always builds a TopicListViewModel and casts it
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TopicListViewModel(
                fanclubId,
                fanclub,
                isIcon,
                isStrictFan,
                enableTopic,
                topicDao,
                translateDao,
                onBoardFlagDao,
                application
            ) as T
        }
    }
}
