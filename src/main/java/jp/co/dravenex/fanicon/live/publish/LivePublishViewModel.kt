/*
 * Backs a live-broadcast publishing screen. It exposes the LivePublishRepository's LiveData
 * streams and forwards screen actions to that repository. Every Rx subscription goes into one
 * CompositeDisposable. That container, the random-talk timer, the Firestore listener and the
 * recording analytics are all torn down in onCleared. A non-null multihostGuestInfo makes the
 * instance act as a multihost guest, so card-scoped calls use the guest's card id instead of the
 * current live id. A Firestore snapshot listener on the participants collection turns document
 * changes into join requests, guest card ids, host-finish handling and a joining-progress
 * timestamp.
 */
package jp.co.dravenex.fanicon.live.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration
import com.twitter.sdk.android.core.TwitterSession

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.DelegateRecordingAnalytics
import jp.co.dravenex.fanicon.core.analytics.api.event.LiveClickEvent
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.gpuv.camerarecorder.LensFacing
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.entity.MultihostLiveInitialEntity
import jp.co.dravenex.fanicon.live.entity.ReservedLiveEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * fanclubId is the id used by most repository calls and Firestore paths. Whether
 * multihostGuestInfo is null decides both isMultihostGuest and enablePoke at construction time,
 * and neither changes afterwards.
 */
class LivePublishViewModel(
    val fanclubId: Int,
    val multihostGuestInfo: MultihostGuestInfo?,
    val analytics: Analytics,
    internal val mediaUploadUseCase: ImageUploadUseCase,
) : ViewModel() {

    /**
     * The logger is created on first use, not when the ViewModel is built.
     */
    internal val logger: Logger by lazy { LogManagerDelegate.create("LIVE-LIVE_PUBLISH_VM") }

    /**
     * guestLiveCardId stays null until the Firestore listener sees this guest's own participant
     * document carrying a cardId. Until then, the guest branches of toggleGiftPop, getReport and
     * deleteLiveArchiveFile do nothing, and uploadCard falls back to the live id.
     */
    data class MultihostGuestInfo(
        val liveCardId: Int,
        val liveGuestId: Int,
        val liveFanclubId: Int,
        val participantToken: String,
        var guestLiveCardId: Int? = null
    )

    /**
     * Passes its stored arguments straight to the constructor. create always builds a
     * LivePublishViewModel, whatever modelClass asks for, hence the unchecked cast.
     */
    class LivePublishViewModelFactory(
        private val fanclubId: Int,
        private val multihostGuestInfo: MultihostGuestInfo?,
        private val analytics: Analytics,
        private val mediaUploadUseCase: ImageUploadUseCase,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LivePublishViewModel(
                fanclubId,
                multihostGuestInfo,
                analytics,
                mediaUploadUseCase
            ) as T
        }
    }

    /**
     * Holds every Rx subscription started here except the random-talk timer. Clearing it in
     * onCleared stops pending requests from delivering into a discarded ViewModel.
     */
    private val disposable = CompositeDisposable()

    internal val repository = LivePublishRepository()

    /**
     * Logs on Dispatchers.IO within viewModelScope. It must be stopped in onCleared.
     */
    internal val recordingAnalytics = DelegateRecordingAnalytics(
        analytics,
        viewModelScope,
        Dispatchers.IO
    )

    val title = repository.title
    val thumbnailImageFileUrl = repository.thumbnailImageFileUrl
    val type = repository.type
    fun setTitle(title: String) {
        repository.setTitle(title)
    }

    fun setType(type: Const.LiveType) {
        repository.setType(type)
    }

    val live = repository.live

    /**
     * The first member mirrors the repository's flag, and the second only writes it back.
     */
    val publishEnabled = repository.publishEnabled
    fun isPublishEnabled(enabled: Boolean) {
        repository.isPublishEnabled(enabled)
    }

    val status = repository.status
    val isOnLive = repository.isOnLive

    /**
     * Read-only view of the repository's archive-deletion state, which deleteLiveArchiveFile
     * drives.
     */
    val isDeleteFile: LiveData<Boolean> = repository.isDeleteArchiveFile

    /** IVSファイルの選択 */
    private val _isIVSDefault = MutableLiveData<Boolean>()
    /**
     * Posting the same choice twice notifies observers only once, because of distinctUntilChanged.
     */
    val isIVSDefault = _isIVSDefault.distinctUntilChanged()
    fun setIvsType(isDefault: Boolean) {
        _isIVSDefault.postValue(isDefault)
    }

    /**
     * Poking is offered only on the hosting side. A guest instance never enables it.
     */
    val enablePoke = multihostGuestInfo == null

    /**
     * Emits the entity fetched by initMultihostLive, once per successful fetch.
     */
    val multihostLiveInitialData = SingleLiveEvent<MultihostLiveInitialEntity>()

    /**
     * The fields are the live id, the requesting participant's liveGuestId and their name (which
     * may be null). It fires only while hosting, for documents in waiting-approval status.
     */
    val multihostLiveRequestingParticipant = SingleLiveEvent<Triple<Int, Int, String?>>()

    /**
     * Starts as null. After each snapshot it holds the latest approval time in epoch milliseconds,
     * or 0L when no approved participant changed in that snapshot.
     */
    val showGuestJoiningProgress = MutableLiveData<Long?>()

    /**
     * multihostLiveParticipantLeft carries the leaving participant's name from participantLeft.
     * multihostLiveJoinAsParticipant carries the guest's participant token.
     */
    val multihostLiveParticipantLeft = SingleLiveEvent<String?>()
    val multihostLiveJoinAsParticipant = SingleLiveEvent<String?>()
    private var firebaseListenerRegistration: ListenerRegistration? = null

    val isMultihostGuest: Boolean = multihostGuestInfo != null

    /**
     * Does nothing on the host side. For a guest, it stores the info in the repository before
     * emitting the token, so observers reacting to the token find the repository already set up.
     */
    fun joinAsParticipant() {
        multihostGuestInfo?.let {
            repository.setMultihostLiveGuestInfo(it)
            multihostLiveJoinAsParticipant.postValue(it.participantToken)
        }
    }

    /**
     * Starts true. initLive and getMsgListHeight both read it.
     */
    val isPortrait = MutableLiveData(true)

    private val _isCameraOccupied = MutableLiveData(false)
    val isCameraOccupied: LiveData<Boolean> = _isCameraOccupied

    private val _filterLive = MutableLiveData<GlFilter?>()
    val filterLive: LiveData<GlFilter?> = _filterLive

    /**
     * The repository's filter toggle runs on every call, even when the filter itself is unchanged.
     * The filter LiveData is posted only when the new filter differs from the current value.
     */
    fun changeFilter(filter: GlFilter?, name: String) {
        toggleVideoFilter(name)
        if (_filterLive.value != filter) {
            _filterLive.postValue(filter)
        }
    }

    private val _enableTwitterLivingSameTimeSetting = MutableLiveData<Boolean>()
    val enableTwitterLivingSameTimeSetting: LiveData<Boolean> =
        _enableTwitterLivingSameTimeSetting

    fun setEnableTwitterLivingSameTime(enable: Boolean) {
        _enableTwitterLivingSameTimeSetting.postValue(enable)
    }

    /**
     * Starts as FRONT, and switchCamera flips it.
     */
    private val _lensFacing = MutableLiveData(LensFacing.FRONT)
    val lensFacing: LiveData<LensFacing> = _lensFacing

    private val _showLiveAudioModelToolTipFlow = MutableStateFlow(false)
    val showLiveAudioModelToolTipFlow = _showLiveAudioModelToolTipFlow.asStateFlow()

    /**
     * If fetching the simultaneous-Twitter setting fails, the error is swallowed and the setting
     * stays unset rather than false.
     */
    init {
        repository.fetchTwitterLivingSameTimeSetting(fanclubId)
            .subscribe({
                _enableTwitterLivingSameTimeSetting.postValue(it)
            }, {
                // do nothing
            })
            .addTo(disposable)

        // Collects live values for as long as viewModelScope is active.
        viewModelScope.launch {
            live.asFlow().collect(LiveIdAnalyticsCollector(this@LivePublishViewModel))
        }
    }

    val timer = repository.timer
    val messages = repository.messages
    val pokedMsg = repository.pokedMsg
    /**
     * Read without the mutex; adds and removes go through waitingAnimationMutex.
     */
    val waitingAnimationGift: List<GiftItemEntity> get() = _waitingAnimationGift
    private val _waitingAnimationGift = arrayListOf<GiftItemEntity>()
    private val waitingAnimationMutex = Mutex()
    val userCount = repository.userCount
    val messageCount = repository.messageCount
    val likeCount = repository.likeCount
    val totalLikeCount = repository.totalLikeCount
    val liveReportAmount = repository.liveReportAmount

    /**
     * Holds a string resource id, such as the network error posted by initMultihostLive.
     */
    val errorMsg = SingleLiveEvent<Int>()

    val controllerSetting = repository.controllerSetting
    /**
     * Portrait gives 0.45 and landscape gives 1.0. The !! relies on isPortrait never being set to
     * null.
     */
    fun getMsgListHeight() = if (isPortrait.value!!) 0.45F else 1.0F

    /**
     * Does nothing without a current fanclub. The repository may return no disposable, in which
     * case nothing is tracked.
     */
    fun initLive() {
        App.commonStore.currentState?.fanclub?.let { fanclub ->
            isPortrait.value?.let { isPortrait ->
                repository.initLive(fanclub.id, isPortrait = isPortrait)?.addTo(disposable)
            }
        }
    }

    /**
     * Same as initLive, but seeds the live from a reserved broadcast and does not pass
     * orientation.
     */
    fun initReservedLive(reservedLive: ReservedLiveEntity) {
        App.commonStore.currentState?.fanclub?.let { fanclub ->
            repository.initLive(fanclub.id, reservedLive)?.addTo(disposable)
        }
    }

    /**
     * Reads the fanclub through session, unlike initLive. The elapsed timer starts only when the
     * broadcast actually started.
     */
    fun liveStarted(success: Boolean) {
        logger.d("liveStarted: $success")
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            repository.liveStarted(success, fanclub.isBigIconClub)
            if (success) {
                repository.initTimer().addTo(disposable)
            }
        }
    }

    /**
     * Runs on the main dispatcher, since the Firestore listener also calls it when the host's
     * document reports LIVE_FINISHED.
     */
    fun liveFinished(liveStatus: jp.co.dravenex.fanicon.live.util.Const.LiveStreamStatus) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.liveFinished(liveStatus)
        }
    }

    /**
     * Needs a current live even on the guest side, though the guest branch uses liveCardId and
     * liveGuestId instead of the live id. A true result turns off the simultaneous-Twitter
     * setting. Errors are ignored.
     */
    fun limitLive() {
        live.value?.let { liveEntity ->
            if (isMultihostGuest) {
                multihostGuestInfo?.let { guestInfo ->
                    repository.limitGuestLive(guestInfo.liveCardId, guestInfo.liveGuestId)
                        .subscribe({ limited ->
                            if (limited) {
                                _enableTwitterLivingSameTimeSetting.postValue(false)
                            }
                        }, {
                            // do nothing
                        })
                        .addTo(disposable)
                }
            } else {
                repository.limitLive(liveEntity.id, fanclubId)
                    .subscribe({ limited ->
                        if (limited) {
                            _enableTwitterLivingSameTimeSetting.postValue(false)
                        }
                    }, {
                        // do nothing
                    })
                    .addTo(disposable)
            }
        }
    }

    fun toggleMute() = repository.toggleMute()
    fun toggleSpeech() = repository.toggleSpeech()
    fun toggleAudioModel() {
        repository.toggleAudioModel()
    }

    /**
     * Guests target their own card id and hosts target the current live. When the relevant id is
     * missing, nothing happens.
     */
    fun toggleGiftPop() {
        if (isMultihostGuest) {
            multihostGuestInfo?.guestLiveCardId?.let {
                repository.toggleGiftPop(it, fanclubId).addTo(disposable)
            }
        } else {
            live.value?.let {
                repository.toggleGiftPop(it.id, fanclubId).addTo(disposable)
            }
        }
    }

    fun toggleVideoFilter(name: String) {
        repository.toggleVideoFilter(name)
    }

    /**
     * Reads the current lens. FRONT switches the repository to "back" and posts BACK; anything
     * else switches to "front" and posts FRONT.
     */
    fun switchCamera() {
        _lensFacing.apply {
            if (value == LensFacing.FRONT) {
                repository.switchCamera("back")
                postValue(LensFacing.BACK)
            } else {
                repository.switchCamera("front")
                postValue(LensFacing.FRONT)
            }
        }
    }

    var isNotificationGift = false
    /**
     * Appends asynchronously in viewModelScope, so the gift shows up in the list only after the
     * coroutine acquires the lock.
     */
    fun addWaitingAnimationGift(gift: GiftItemEntity) {
        viewModelScope.launch {
            waitingAnimationMutex.withLock {
                _waitingAnimationGift.add(gift)
            }
        }
    }

    /**
     * Returns null when no gift is waiting. It suspends while another coroutine holds the lock.
     */
    suspend fun removeFirstWaitingAnimationGift() =
        waitingAnimationMutex.withLock { _waitingAnimationGift.removeFirstOrNull() }

    // ランダムトークのタイマーDisposable
    private var randomTalkTimerDisposable: Disposable? = null

    val randomTalk = repository.randomTalk

    // ランダムトークのタイマー(ミリ秒)
    val randomTalkTimer: LiveData<Long> =
        repository.randomTalkTimer.map {
            it.times(1000).toLong()
        }

    val contentType = repository.contentType
    /**
     * An active timer is disposed before a new one is requested, so at most one random-talk timer
     * runs. The timer is kept apart from the composite so it can be replaced on its own.
     */
    fun selectRandomTalk() {
        randomTalkTimerDisposable?.takeUnless { it.isDisposed }?.dispose()
        App.commonStore.currentState?.fanclub?.id?.let { fanclubId ->
            randomTalkTimerDisposable = repository.getRandomTalk(fanclubId)
        }
    }

    fun showDefaultContent() = repository.setContentType(
        jp.co.dravenex.fanicon.live.util.Const.LivePublishContentType.DEFAULT
    )

    fun showInfoContent() = repository.setContentType(
        jp.co.dravenex.fanicon.live.util.Const.LivePublishContentType.INFO
    )

    /**
     * Pokes a user directly, scoped to the current fanclub.
     */
    fun onPoke(user: LiveUserEntity) {
        App.commonStore.currentState?.fanclub?.id?.let { fanclubId ->
            repository.sendPoke(fanclubId, user).addTo(disposable)
        }
    }

    /**
     * Pokes the author of a message. Messages without a user are skipped, and the user's id is
     * sent alongside the message.
     */
    fun onPoke(message: LiveMessageEntity) {
        App.commonStore.currentState?.fanclub?.id?.let { fanclubId ->
            message.user?.let {
                repository.sendPoke(fanclubId, message, it.id)
            }
        }
    }

    /**
     * Fetches the report for the guest card or the current live, using the same id selection as
     * toggleGiftPop.
     */
    fun getReport() {
        if (isMultihostGuest) {
            multihostGuestInfo?.guestLiveCardId?.let {
                repository.getReport(it, fanclubId).addTo(disposable)
            }
        } else {
            live.value?.let {
                repository.getReport(it.id, fanclubId).addTo(disposable)
            }
        }
    }

    /**
     * Deletes the archive for the guest card or the current live, using the same id selection as
     * toggleGiftPop.
     */
    fun deleteLiveArchiveFile() {
        if (isMultihostGuest) {
            multihostGuestInfo?.guestLiveCardId?.let {
                repository.deleteLiveArchiveFile(it, fanclubId).addTo(disposable)
            }
        } else {
            live.value?.let {
                repository.deleteLiveArchiveFile(it.id, fanclubId).addTo(disposable)
            }
        }
    }

    fun reserve(reserve: Boolean, fanclub: FanclubEntity) {
        repository.reserve(reserve, fanclub)
    }

    /**
     * A null image removes the current thumbnail. Otherwise the upload runs as a coroutine in
     * viewModelScope.
     */
    fun uploadReserveImage(image: ImageEntity?) {
        image?.let {
            viewModelScope.launch(block = UploadReserveImageAction(it, this@LivePublishViewModel))
        } ?: run {
            repository.deleteThumbnail()
        }
    }

    /**
     * Prefers the guest's card id over the live id. When both are null, nothing is uploaded.
     */
    fun uploadCard(image: ImageEntity) {
        App.commonStore.currentState?.fanclub?.let { fanclub ->
            val cardId = multihostGuestInfo?.guestLiveCardId
                ?: live.value?.id

            if (cardId != null) {
                viewModelScope.launch(block = UploadCardAction(image, this@LivePublishViewModel, fanclub, cardId))
            }
        }
    }

    fun resetLiveSetting() {
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            repository.resetLiveSetting(fanclub)
        }
    }

    val reserveData = repository.reserveData

    val isReserve = repository.isReserve

    /**
     * Returns null when the repository has nothing to save. Otherwise the callback receives either
     * the result pair or the error, and the subscription is also tracked for clearing.
     */
    fun saveReserveLive(
        fanclubId: Int,
        callback: (Pair<Map<String, Any>?, ErrorEntity?>?, Throwable?) -> Unit
    ): Disposable? {
        return repository.saveReserveLive(fanclubId)?.subscribe(callback)?.addTo(disposable)
    }

    /**
     * The random-talk timer is disposed separately because it is not in the composite. The
     * Firestore listener must be removed explicitly, or it keeps delivering snapshots.
     */
    override fun onCleared() {
        randomTalkTimerDisposable?.dispose()
        disposable.clear()
        firebaseListenerRegistration?.remove()
        recordingAnalytics.stop()

        super.onCleared()
    }

    fun connectTwitter(fanclubId: Int, data: TwitterSession) {
        repository.connectTwitter(fanclubId, data).addTo(disposable)
    }

    fun setCameraOccupied() {
        _isCameraOccupied.postValue(true)
    }

    /**
     * Passing null makes the listener treat this device as not hosting. No join requests are
     * emitted, and showGuestJoiningProgress is posted as 0L on every snapshot.
     */
    fun onJoinedMultihostLive() {
        repository.onJoinedMultihostLive()
        startWatchMultihostFirestoreCollection(null)
    }

    /**
     * Needs a current live. On success the entity is both posted and handed to onInitiated. On
     * failure onInitiated receives null and a network error message is posted.
     */
    fun initMultihostLive(onInitiated: (MultihostLiveInitialEntity?) -> Unit) {
        live.value?.let {
            repository.initialMultihostLive(it.id)
                .subscribeOn(Schedulers.io())
                .subscribe({ multihostLiveInitialEntity ->
                    multihostLiveInitialData.postValue(multihostLiveInitialEntity)
                    onInitiated(multihostLiveInitialEntity)
                }, {
                    onInitiated(null)
                    errorMsg.postValue(
                        R.string.common_networkerror
                    )
                })
                .addTo(disposable)
        }
    }

    fun updateMultihostLiveGuest(cardId: Int, liveGuestId: Int, inLive: Boolean) {
        (viewModelScope + Dispatchers.IO).launch {
            repository.updateMultihostLiveGuest(cardId, liveGuestId, inLive)
        }
    }

    /**
     * Sends the ordinal of the selected type, falling back to LIVE when no type has been chosen.
     */
    fun updateMultihostLiveType(cardId: Int, liveGuestId: Int) {
        (viewModelScope + Dispatchers.IO).launch {
            repository.updateMultihostLiveType(
                cardId, liveGuestId, (type.value ?: Const.LiveType.LIVE).ordinal
            )
        }
    }

    /**
     * Looks up the departing participant by liveGuestId and posts the first match's name, but only
     * if that name is a String. Failed queries are not handled.
     */
    fun participantLeft(liveGuestId: Int) {
        live.value?.let { liveEntity ->
            App.shared?.provideFireStore()?.collection(
                "lives/${fanclubId}/multihost/${liveEntity.id}/participants"
            )?.whereEqualTo("liveGuestId", liveGuestId)?.get()?.run {
                addOnSuccessListener { snapshot ->
                    snapshot.documents.firstOrNull()?.get("name")?.let {
                        if (it is String) multihostLiveParticipantLeft.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * The live id comes from the current live, falling back to the guest's liveCardId. The fanclub
     * segment of the path is the host's fanclub for a guest and this fanclubId otherwise. Passing
     * a non-null entity marks this device as hosting.
     */
    fun startWatchMultihostFirestoreCollection(multiHostLiveEntity: MultihostLiveInitialEntity?) {
        logger.d("startWatchMultihostFirestoreCollection")

        (live.value?.id ?: multihostGuestInfo?.liveCardId)?.let { liveId ->
            val liveFanclubId = if (isMultihostGuest) {
                multihostGuestInfo?.liveFanclubId
            } else {
                fanclubId
            }

            App.shared?.provideFireStore()?.collection(
                "lives/${liveFanclubId}/multihost/${liveId}/participants"
            )?.run {
                logger.d("Observe document changes")

                // Snapshots that arrive with an error, or without data, are ignored.
                firebaseListenerRegistration = this.addSnapshotListener { querySnapShots, error ->
                    if (error == null && querySnapShots != null) {

                        val isHostingLive = multiHostLiveEntity != null
                        // Reset for each snapshot, so the progress value reflects only the changes
                        // in that snapshot.
                        var mostRecentApprovedAt = 0L

                        querySnapShots.documentChanges?.let { documentChanges ->
                            logger.d("FirebaseFirestore document change")

                            documentChanges.forEach { documentChange ->
                                val participantLiveGuestId =
                                    documentChange.document.data["liveGuestId"] as Long?
                                val isUserHost = documentChange.document.data["isHost"] as Boolean
                                val participantStatus =
                                    documentChange.document.data["status"] as Long
                                val approvedAt = documentChange.document.data["approvedAt"] as Timestamp?
                                val guestCardId = documentChange.document.data["cardId"] as Long?
                                logger.d(
                                    "Document change: " +
                                            "liveGuestId=($participantLiveGuestId), " +
                                            "isHost=($isUserHost), " +
                                            "status=($participantStatus), " +
                                            "approvedAt=($approvedAt), " +
                                            "guestCardId=($guestCardId), " +
                                            "isMeHost=($isHostingLive)"
                                )

                                // Matches this guest's own document and records its card id for
                                // the card-scoped actions.
                                if (participantLiveGuestId?.toInt() == multihostGuestInfo?.liveGuestId
                                    && guestCardId != null
                                ) {
                                    multihostGuestInfo?.guestLiveCardId = guestCardId.toInt()
                                }

                                if (isHostingLive) {
                                    if (approvedAt != null &&
                                        participantStatus.toInt() == Const.MultihostInvitationStatus.APPROVED.status
                                    ) {
                                        // Converts the Timestamp to milliseconds; for example, 100
                                        // seconds and 250000000 nanoseconds give 100250.
                                        val milliseconds =
                                            approvedAt.seconds * 1000 + approvedAt.nanoseconds / 1000000

                                        if (milliseconds > mostRecentApprovedAt) {
                                            mostRecentApprovedAt = milliseconds
                                        }
                                    }
                                }

                                participantLiveGuestId?.let {
                                    val participantName =
                                        documentChange.document.data["name"] as String?
                                    if (isHostingLive &&
                                        participantStatus.toInt() == Const.MultihostInvitationStatus.WAITING_APPROVAL.status
                                    ) {
                                        // setValue requires the main thread. Firestore delivers
                                        // listeners registered without an executor on the main
                                        // thread.
                                        multihostLiveRequestingParticipant.setValue(
                                            Triple(
                                                liveId,
                                                it.toInt(),
                                                participantName
                                            )
                                        )
                                    }
                                }

                                // A host document reporting LIVE_FINISHED ends this broadcast with
                                // HOST_CLOSE.
                                if (isUserHost) {
                                    if (participantStatus.toInt() == Const.MultihostInvitationStatus.LIVE_FINISHED.status) {
                                        liveFinished(jp.co.dravenex.fanicon.live.util.Const.LiveStreamStatus.HOST_CLOSE)
                                    }
                                }
                            }

                            // Posted once per snapshot, after every change in it has been scanned.
                            if (mostRecentApprovedAt > 0) {
                                showGuestJoiningProgress.postValue(mostRecentApprovedAt)
                            } else {
                                showGuestJoiningProgress.postValue(0L)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every controllerSetting read uses !!, so this must be called only after the repository has
     * set controllerSetting.
     */
    fun recodeStartLiveEvent() {
        recordingAnalytics.logEvent(
            LiveClickEvent.Status.LiveConfiguration.let {
                LiveClickEvent(
                    "配信開始",
                    it,
                    mapOf(
                        "video_filter" to controllerSetting.value!!.videoFilterName,
                        "is_reading_out_enabled" to controllerSetting.value!!.speech,
                        "camera_position" to controllerSetting.value!!.switchCamera,
                        "is_suitable_for_chat" to controllerSetting.value!!.audioMode
                    )
                )
            }
        )
    }

    /**
     * Shows the tooltip at most once. When no flag record exists, the flow is set to true and the
     * flag is stored, so later calls return early.
     */
    fun checkIfShowLiveAudioModelToolTip() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.fetchLiveAudioModelToolTipOnBoardFlag()
            if (result != null) {
                return@launch
            }
            _showLiveAudioModelToolTipFlow.value = true
            repository.insertLiveAudioModelToolTipOnBoardFlag()
        }
    }

    /**
     * Like recodeStartLiveEvent, this requires controllerSetting to be set. The fourth entry here
     * records the gift-pop setting instead of the audio mode.
     */
    fun recodeEndLiveEvent() {
        recordingAnalytics.logEvent(
            LiveClickEvent.Status.Live.let {
                LiveClickEvent(
                    "配信終了",
                    it,
                    mapOf(
                        "video_filter" to controllerSetting.value!!.videoFilterName,
                        "is_reading_out_enabled" to controllerSetting.value!!.speech,
                        "camera_position" to controllerSetting.value!!.switchCamera,
                        "is_screen_effects_enabled" to controllerSetting.value!!.enableGiftPop
                    )
                )
            }
        )
    }

    /**
     * Forwards an arbitrary click event to the same recording analytics as the start and end
     * events.
     */
    fun addEventLog(event: LiveClickEvent) {
        recordingAnalytics.logEvent(event)
    }
}
