/*
 * Drives a live-stream viewing screen. On creation it resolves the user and big-icon flag, then
 * joins the live through the repository and starts its Firebase listeners, timer and, for
 * non-big-icon lives, a like counter. Rx subscriptions go into one CompositeDisposable, which
 * closeLive clears before finishing Firebase. A MutableStateFlow holds orientation and
 * gift-sending progress: sendGift and sendSuperComment mark it InProgress, their success callbacks
 * reset it to null, and matching repository errors set Error until hideSendGiftError clears it.
 * Age-range and anonymous-chat preferences are read and written through the data store.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.util.Const.LiveChatType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveViewingViewModel(
    private val userPreferences: UserPreferencesDataStore,
    val live: LiveViewingEntity,
) : ViewModel() {

    private val repository = LiveViewingRepository(live)

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * sendGift reads this through value, which follows the stored preference only after something
     * has collected the flow; before that it holds false, and once collected it keeps the last
     * known value.
     */
    val userLiveChatAnonymousSetting: StateFlow<Boolean> =
        this.userPreferences.isAnonymousLiveChatDefaultEnabled.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    private val _liveViewUiState = MutableStateFlow(LiveViewUiState())
    val liveViewUiState = _liveViewUiState.asStateFlow()

    // Toast表示用
    val errors = repository.errors
    /**
     * Set only when init resolves both a user and a big-icon flag; otherwise it stays 0.
     */
    var userId = 0

    init {
        // The live's own flag wins over the session club flag here, whereas the send methods check
        // the session flag first and fall back to false. If the user or both flags are null,
        // nothing is joined or subscribed.
        App.commonStore.currentState?.user?.let { user ->
            (live.isBigIcon ?: App.commonStore.currentState?.session?.fanclub?.isBigIconClub)?.let { isBigIcon ->
                userId = user.id
                // The disposables from joinLive, initTimer and initLikeCounter are tracked.
                // setupFirebase returns none and is torn down by finishFirebase instead.
                repository.joinLive(live.cardId, live.fanclubId).addTo(disposable)
                repository.setupFirebase(live.fanclubId, userId, isBigIcon)
                repository.initTimer(live.createdAt).addTo(disposable)
                repository.setBigIcon(isBigIcon)
                if (!isBigIcon) {
                    repository.initLikeCounter(live.cardId, live.fanclubId).addTo(disposable)
                }
            }
        }

        viewModelScope.launch {
            Log.d(LiveViewingViewModel::class.simpleName, "Start liveViewUiState")
            // For example, a PORTRAIT orientation gives isPortrait true, and any other value gives
            // false.
            _liveViewUiState.emit(_liveViewUiState.value.copy(isPortrait = live.orientation == Const.LiveOrientation.PORTRAIT))

            // This child coroutine ends with viewModelScope. Only GIFT and SUPER_MESSAGE errors
            // change the UI state; the rest reach observers only through errors.
            launch {
                errors.asFlow()
                    .filterNotNull()
                    .filter {
                        it.type == LiveChatType.GIFT || it.type == LiveChatType.SUPER_MESSAGE
                    }
                    .collect {
                        _liveViewUiState.update { it.copy(sendingGiftState = SendingGiftState.Error) }
                    }
            }
        }
    }

    /**
     * Property initializers run in declaration order after the init block above, so these read the
     * repository after setBigIcon and joinLive.
     */
    val isOnLive = repository.isOnLive()
    val timer = repository.timer
    val url = live.playbackUrl
    val isBigIcon = repository.isBigIcon()
    val viewingUserCount = repository.viewingUserCount
    val messages = repository.messages
    val waitingAnimationGift = arrayListOf<GiftItemEntity>()
    val overlayAnimation = repository.overlayAnimation
    /**
     * Viewers are shown unless a reserved live disables them; lives without a reservation default
     * to true.
     */
    val enableViewerCount = live.reservedLive?.enableViewerCount ?: true
    val likeCount = repository.likeCount
    val totalLikeCount = repository.totalLikeCount
    val randomTalk = repository.randomTalk
    val poked = repository.poked

    /**
     * CompositeDisposable.clear leaves the container reusable, so an earlier closeLive call from
     * the screen does not conflict with this one.
     */
    override fun onCleared() {
        closeLive()
        super.onCleared()
    }

    fun hideSendGiftError() {
        _liveViewUiState.update { it.copy(sendingGiftState = null) }
    }

    fun sendText(text: String, onSuccess: (() -> Unit) = {}) {
        // Without a logged-in user, the method returns without sending or calling onSuccess.
        val user = App.commonStore.currentState?.user ?: return
        val isBigIcon = App.commonStore.currentState?.session?.fanclub?.isBigIconClub ?: live.isBigIcon ?: false

        repository.sendLiveTextMessage(
            cardId = live.cardId,
            fanclubId = live.fanclubId,
            isBigIcon = isBigIcon,
            user = user,
            text = text,
            onSuccess = onSuccess,
        )?.addTo(disposable)
    }

    fun sendGift(gift: GiftItemEntity, onSuccess: ((GiftItemEntity) -> Unit) = {}) {
        val user = App.commonStore.currentState?.user ?: return
        val isBigIcon = App.commonStore.currentState?.session?.fanclub?.isBigIconClub ?: live.isBigIcon ?: false

        // For a gift worth 100 points, the state becomes InProgress(GIFT, 100); the GIFT type is
        // what lets the error collector replace it with Error.
        _liveViewUiState.update {
            it.copy(
                sendingGiftState = SendingGiftState.InProgress(
                    type = LiveChatType.GIFT,
                    point = gift.point,
                )
            )
        }

        // Success clears the state before handing the returned gift to the caller. A null return
        // from the repository adds nothing to disposable.
        repository.sendLiveGiftMessage(
            cardId = live.cardId,
            fanclubId = live.fanclubId,
            isBigIcon = isBigIcon,
            user = user,
            gift = gift,
            isAnonymous = userLiveChatAnonymousSetting.value,
            onSuccess = {
                _liveViewUiState.update { it.copy(sendingGiftState = null) }
                onSuccess(it)
            },
        )?.addTo(disposable)
    }

    /**
     * This follows sendGift but uses the SUPER_MESSAGE type and does not pass the anonymous
     * setting.
     */
    fun sendSuperComment(body: String, gift: GiftItemEntity, onSuccess: ((GiftItemEntity) -> Unit) = {}) {
        val user = App.commonStore.currentState?.user ?: return
        val isBigIcon = App.commonStore.currentState?.session?.fanclub?.isBigIconClub ?: live.isBigIcon ?: false

        _liveViewUiState.update {
            it.copy(
                sendingGiftState = SendingGiftState.InProgress(
                    type = LiveChatType.SUPER_MESSAGE,
                    point = gift.point,
                )
            )
        }

        repository.sendLiveSuperCommentMessage(
            cardId = live.cardId,
            fanclubId = live.fanclubId,
            isBigIcon = isBigIcon,
            user = user,
            body = body,
            gift = gift,
            onSuccess = {
                _liveViewUiState.update { it.copy(sendingGiftState = null) }
                onSuccess(it)
            },
        )?.addTo(disposable)
    }

    fun doLike(count: Int) {
        repository.doLike(count)
    }

    /**
     * Because it runs in viewModelScope, the refresh is cancelled if the ViewModel is cleared
     * first.
     */
    fun refreshBlockedList(blockedList: List<Int>) {
        viewModelScope.launch {
            repository.refreshBlockedList(blockedList)
        }
    }

    fun closeLive() {
        // This disposes the join, timer and like-counter subscriptions, along with any sends still
        // tracked.
        disposable.clear()
        repository.finishFirebase()
    }

    /**
     * Suspends until the data store emits, then returns only that first value.
     */
    suspend fun getUserAgeRange(): AgeRange {
        return userPreferences.userAgeRange.first()
    }

    fun setUserAgeRange(newAgeRange: AgeRange) {
        viewModelScope.launch {
            userPreferences.setUserAgeRange(newAgeRange)
        }
    }

    fun setUserLiveChatAnonymousSetting(newAnonymousSetting: Boolean) {
        viewModelScope.launch {
            userPreferences.setAnonymousLiveChatDefaultEnabled(newAnonymousSetting)
        }
    }

    fun reportThisLive(
        type: Int,
        reportedId: Long,
        report: String,
    ): Boolean =
        repository.report(fanclubId = live.fanclubId, id = reportedId, type = type, report = report)

    /**
     * A null sendingGiftState means no gift or super message is being sent or reported as failed.
     */
    data class LiveViewUiState(
        val isPortrait: Boolean = true,
        val sendingGiftState: SendingGiftState? = null,
    )

    sealed class SendingGiftState {
        data class InProgress(
            val type: LiveChatType,
            val point: Int,
        ) : SendingGiftState()
        data object Error : SendingGiftState()
    }

    class Factory(
        private val userPreferences: UserPreferencesDataStore,
        private val live: LiveViewingEntity
    ) : ViewModelProvider.Factory {

        /**
         * The factory ignores modelClass and always casts a new LiveViewingViewModel to T, so it
         * must only be asked for this class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LiveViewingViewModel(userPreferences, live) as T
        }
    }
}
