/*
 * Keeps the state of a streamer's live broadcast in LiveData and links it to the server API and to
 * Firestore. initLive asks the server to create the live and, on success, fills title, type and
 * live and moves status to STARTING. liveStarted then attaches snapshot listeners under the
 * fanclub's Firestore document, using the live id for each path, and liveFinished removes them
 * while the status is PUBLISHING. Listener callbacks post to LiveData from background threads, and
 * message updates run under firebaseWatchMutex so the kept list of up to 100 distinct messages
 * stays consistent. Controller toggles, reservation data, random talk countdowns, pokes, reports
 * and multihost calls each wrap one DAO call or one LiveData update.
 */
package jp.co.dravenex.fanicon.live.publish

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.twitter.sdk.android.core.TwitterSession

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.HashSet
import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.dao.icon.AccountDao
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.room.OnBoardFlagDao
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.util.extend.toNonNull
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.api.dao.LiveStreamDao
import jp.co.dravenex.fanicon.live.api.dao.ReservedLiveDao
import jp.co.dravenex.fanicon.live.entity.IconLiveEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageFromFireStoreEntity
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.entity.MultihostLiveInitialEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkRootEntity
import jp.co.dravenex.fanicon.live.entity.ReservedLiveEntity
import jp.co.dravenex.fanicon.live.util.ConnectTwitterErrorEvent
import jp.co.dravenex.fanicon.live.util.Const.LivePublishContentType
import jp.co.dravenex.fanicon.live.util.Const.LiveStreamStatus
import jp.co.dravenex.fanicon.live.util.Const.RANDOM_TALK_DISPLAY_SECOND

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

class LivePublishRepository {

    /**
     * Player controls for the broadcast. By default the stream is unmuted, speech is off, gift pop
     * is on, the front camera is used, the filter is "off" and audioMode is true. Each toggle
     * stores a new copy, so the distinctUntilChanged view emits only when a field really changes.
     */
    data class ControllerSetting constructor(
        val mute: Boolean = false,
        val speech: Boolean = false,
        val enableGiftPop: Boolean = true,
        val switchCamera: String = "front",
        val videoFilterName: String = "off",
        val audioMode: Boolean = true
    )

    /**
     * Draft of a reserved live. reserve and resetLiveSetting create it with the current time,
     * isFanistream false and isFreeForMember true. deleteThumbnail and uploadReserveImage later
     * replace only its imageUrl.
     */
    data class ReserveData(
        val imageUrl: String,
        val startDate: Date,
        val isFanistream: Boolean,
        val isFreeForMember: Boolean
    )

    /**
     * Init lasts until the alive listener reports. OnLive is set only when the alive document has
     * alive == true. Finished is set only when that listener fails.
     */
    sealed class FirebaseStatus {
        object Init : FirebaseStatus()
        object OnLive : FirebaseStatus()
        object Finished : FirebaseStatus()
    }

    private val logger: Logger by lazy { LogManagerDelegate.create("LIVE-LIVE_PUBLISH_REPO") }

    /**
     * Room DAO opened on first use. Only the audio-mode tooltip flag methods at the end use it.
     */
    private val onBoardFlagDao: OnBoardFlagDao by lazy { App.room.onBoardFlagDao() }

    private val _title: MutableLiveData<String> = MutableLiveData()
    /**
     * distinctUntilChanged means setting the same title twice notifies observers once.
     */
    val title: LiveData<String> = _title.distinctUntilChanged()

    private val _thumbnailImageFileUrl: MutableLiveData<String> = MutableLiveData<String>()
    val thumbnailImageFileUrl: LiveData<String> = _thumbnailImageFileUrl.distinctUntilChanged()

    /**
     * Starts as LIVE. initLive sends whatever type is current, and liveStarted reads it to decide
     * whether to watch the alive document.
     */
    private val _type: MutableLiveData<Const.LiveType> = MutableLiveData(Const.LiveType.LIVE)
    val type: LiveData<Const.LiveType> = _type.distinctUntilChanged()
    /**
     * Set by initLive or onJoinedMultihostLive. Its id names the Firestore document of every
     * listener, so it must be set before liveStarted runs.
     */
    private val _live: MutableLiveData<IconLiveEntity> = MutableLiveData()
    val live: LiveData<IconLiveEntity> = _live.distinctUntilChanged()
    private val _publishEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val publishEnabled: LiveData<Boolean> = _publishEnabled.distinctUntilChanged()
    /**
     * The usual path is IDLE, then INIT in initLive, then STARTING after the server answers, then
     * PUBLISHING after liveStarted, then the status passed to liveFinished.
     */
    private val _status: MutableLiveData<LiveStreamStatus> = MutableLiveData(LiveStreamStatus.IDLE)
    val status: LiveData<LiveStreamStatus> = _status.distinctUntilChanged()
    private val _isOnLive: MutableLiveData<FirebaseStatus> = MutableLiveData(FirebaseStatus.Init)
    val isOnLive: LiveData<FirebaseStatus> = _isOnLive.distinctUntilChanged()

    /**
     * Starts as an empty CompositeDisposable, so dispose() in liveFinished and
     * setRandomTalkListener can run before any countdown exists.
     */
    private var randomTalkTimerDisposable: Disposable = CompositeDisposable()
    private val streamDao: LiveStreamDao by lazy { LiveStreamDao() }

    /**
     * Taken by addMessage around the read-modify-write of internalMessages. It is internal so
     * other code in the module can lock the same list.
     */
    internal val firebaseWatchMutex: Mutex = Mutex()

    // マルチホストライブでこの値が入っている場合はライブカードの取得などが本人のものでも自分主宰のライブの場合とで異なるため注意が必要
    private var multihostLiveGuestInfo: LivePublishViewModel.MultihostGuestInfo? = null

    /**
     * Must be called before firestoreReference is first read, because that lazy value reads
     * liveFanclubId only once. It also turns on the random talk listener in liveStarted and the
     * work of onJoinedMultihostLive.
     */
    fun setMultihostLiveGuestInfo(info: LivePublishViewModel.MultihostGuestInfo) {
        multihostLiveGuestInfo = info
    }

    /**
     * Uses setValue, so it must be called on the main thread. The same holds for the other
     * non-posting setters here.
     */
    fun setTitle(title: String) {
        _title.value = title
    }

    fun setType(type: Const.LiveType) {
        logger.d("setType: $type")
        _type.value = type
    }

    fun isPublishEnabled(enabled: Boolean) {
        _publishEnabled.value = enabled
    }

    private var isOnLiveRegistration: ListenerRegistration? = null
    /**
     * Watches alives/<live id>. A true alive field moves isOnLive to OnLive. A false or missing
     * field, or a missing document, leaves it unchanged. A listen error sets Finished.
     */
    private fun setIsOnLiveListener() {
        val doc = firestoreReference?.collection("alives")?.document(_live.value?.id.toString())
        isOnLiveRegistration = doc?.addSnapshotListener { snapshot, e ->
            if (e != null) {
                logger.w("Listen failed.", e)
                _isOnLive.postValue(FirebaseStatus.Finished)
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                // Comparing with == true makes null or non-Boolean values count as not live.
                val isOnLive = snapshot.get("alive") == true
                if (isOnLive) _isOnLive.postValue(FirebaseStatus.OnLive)
            }
        }
    }

    /**
     * Sets INIT at once and then asks the server to create the live on the io scheduler. Returns
     * null without any server call when the type is unset. The caller owns the returned
     * Disposable.
     */
    fun initLive(
        fanclubId: Int,
        reservedLive: ReservedLiveEntity? = null,
        isPortrait: Boolean = true
    ): Disposable? {
        _status.value = LiveStreamStatus.INIT
        val type = _type.value ?: return null
        // The title comes from the reserved live first, then from the current title if it is not
        // blank. For example, with no reservation and a title of "  ", null is sent.
        val title = reservedLive?.title ?: this.title.value?.let { if (it.isNotBlank()) it else null }
        return streamDao.initLive(
            fanclubId,
            type,
            title,
            reservedLive,
            isPortrait,
            _thumbnailImageFileUrl.value
        )
            .subscribeOn(Schedulers.io())
            .subscribe { result, throwable ->
                if (throwable != null) {
                    // A transport or parse error always gives FAILED_TO_STREAM with a fixed
                    // message.
                    _status.postValue(LiveStreamStatus.FAILED_TO_STREAM.setMessage("配信の開始に失敗しました"))
                    debugLog(this, throwable.message ?: "")
                    return@subscribe
                }

                val error = result.second
                if (error != null) {
                    // Only error code "1100" maps to OTHER_ICON_STARTING_LIVE. Every other server
                    // error becomes FAILED_TO_STREAM with the server's message, or "" when that
                    // message is null.
                    if (error.code == "1100") {
                        // 他のIconがライブ配信中の場合のエラーメッセージ
                        _status.postValue(LiveStreamStatus.OTHER_ICON_STARTING_LIVE.setMessage(error.message ?: ""))
                        return@subscribe
                    }

                    _status.postValue(LiveStreamStatus.FAILED_TO_STREAM.setMessage(error.message ?: ""))
                    return@subscribe
                }

                // A success with no entity posts nothing, so the status stays INIT.
                result.first?.let {
                    _title.postValue(it.title)
                    _type.postValue(it.type)
                    _live.postValue(it)
                    _status.postValue(LiveStreamStatus.STARTING)
                }
            }
    }

    /**
     * On failure it only posts FAILED_TO_STREAM and attaches no listeners. On success, PUBLISHING
     * is posted 500 ms later from a background coroutine, while the listeners are attached at
     * once.
     */
    fun liveStarted(success: Boolean, isBigIcon: Boolean) {
        logger.d("liveStarted: $success, isBigIcon=($isBigIcon)")
        if (!success) {
            _status.postValue(LiveStreamStatus.FAILED_TO_STREAM)
            return
        }

        CoroutineScope(Dispatchers.Default).launch {
            delay(500)
            _status.postValue(LiveStreamStatus.PUBLISHING)
        }

        // Removes any earlier registrations first, so calling liveStarted again does not stack
        // duplicate listeners.
        isOnLiveRegistration?.remove()
        watchUserRegistration?.remove()
        messageRegistration?.remove()
        totalLikeCountRegistration?.remove()
        randomTalkRegistration?.remove()
        watchUserCountRegistration?.remove()

        val liveType = type.value
        // QA lives skip the alive listener, so isOnLive keeps its last value for them.
        if (liveType != null && liveType != Const.LiveType.QALIVE) setIsOnLiveListener()
        // Big icons get no join messages for viewers. The viewer count is still watched.
        if (!isBigIcon) {
            setWatchUserListener()
        }
        setUserCountListener()
        setMessageListener()
        setTotalLikeCountListener()

        // Only multihost guests watch random talks. The path
        // lives/<liveFanclubId>/randomTalks/<liveCardId> is built directly, not from
        // firestoreReference.
        multihostLiveGuestInfo?.let { guestInfo ->
            App.shared?.provideFireStore()
                ?.collection("lives")
                ?.document("${guestInfo.liveFanclubId}")
                ?.collection("randomTalks")
                ?.document("${guestInfo.liveCardId}")
                ?.let { docRef ->
                    setRandomTalkListener(docRef)
                }
        }
    }

    /**
     * Does nothing unless the status is PUBLISHING, so repeated finish calls take effect once. It
     * stops timer posts, removes every listener and cancels both random talk countdowns.
     */
    fun liveFinished(liveStatus: LiveStreamStatus) {
        logger.d("liveFinished: $liveStatus")
        if (_status.value != LiveStreamStatus.PUBLISHING) return

        stopTimer = true
        _status.value = liveStatus

        isOnLiveRegistration?.remove()
        watchUserRegistration?.remove()
        messageRegistration?.remove()
        totalLikeCountRegistration?.remove()
        randomTalkRegistration?.remove()
        watchUserCountRegistration?.remove()
        randomTalkTimerJob?.cancel()
        randomTalkTimerDisposable.dispose()
    }

    /**
     * Returns a cold Single, so nothing runs until the caller subscribes. A true result posts a
     * copy of the current live. A false result, or no current live, leaves _live untouched.
     */
    fun limitLive(cardId: Int, fanclubId: Int): Single<Boolean> {
        return streamDao.limitLive(cardId, fanclubId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (!it) return@doOnSuccess
                val currentLive = _live.value ?: return@doOnSuccess
                _live.postValue(currentLive.copy())
            }
    }

    /**
     * Same flow as limitLive, using the guest id in place of the fanclub id.
     */
    fun limitGuestLive(cardId: Int, liveGuestId: Int): Single<Boolean> {
        return streamDao.limitGuestLive(cardId, liveGuestId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (!it) return@doOnSuccess
                val currentLive = _live.value ?: return@doOnSuccess
                _live.postValue(currentLive.copy())
            }
    }

    private var watchUserRegistration: ListenerRegistration? = null

    /**
     * Listens to watchUsers/<live id>/users and groups each snapshot's changes by type. Firestore
     * reports every existing document as ADDED in the first snapshot, so viewers already present
     * when the listener attaches also produce join messages.
     */
    private fun setWatchUserListener() {
        watchUserRegistration =
            firestoreReference
                ?.collection("watchUsers")
                ?.document(_live.value?.id.toString())
                ?.collection("users")
                ?.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        logger.w("Listen failed.", e)
                        return@addSnapshotListener
                    }

                    snapshot?.documentChanges?.let { changes ->
                        val changesMap = mutableMapOf<DocumentChange.Type, MutableList<LiveUserEntity>>()
                        for (change in changes) {
                            changesMap.getOrPut(change.type) { mutableListOf() }.apply {
                                add(change.document.toObject(LiveUserEntity::class.java))
                            }
                        }

                        // Only ADDED is used. MODIFIED and REMOVED changes are collected but
                        // ignored.
                        changesMap[DocumentChange.Type.ADDED]?.forEach {
                            // ブロック中のユーザーは除外
                            if (blockUsers.any { blockUserId -> blockUserId == it.id }) {
                                return@forEach
                            }

                            // Each join message runs in its own coroutine, so join messages from
                            // one snapshot have no guaranteed order.
                            CoroutineScope(Dispatchers.Default).launch {
                                addUserJoinMessage(it)
                            }
                        }
                    }
                }
    }

    private var watchUserCountRegistration: ListenerRegistration? = null
    private val _userCount = MutableLiveData(0)
    val userCount: LiveData<Int> = _userCount.distinctUntilChanged()

    /**
     * Read once when the repository is built. Blocks made later are not applied to users or
     * comments.
     */
    private val blockUsers: List<Int> = App.commonStore.currentState?.commonSessionState?.blockUserList ?: listOf()
    /**
     * Reads the total field of watchUserCount/<live id>. Firestore integers arrive as Long, so a
     * missing or non-Long total logs an error and posts nothing.
     */
    private fun setUserCountListener() {
        watchUserCountRegistration =
            firestoreReference
                ?.collection("watchUserCount")
                ?.document(_live.value?.id.toString())
                ?.let { docRef ->
                    docRef.addSnapshotListener { snapshot, exception ->
                        if (exception != null) {
                            logger.e("Error registering watch user count listener", exception)
                            return@addSnapshotListener
                        }
                        if (snapshot != null && snapshot.exists()) {
                            val userCount = (snapshot.get("total") as? Long)?.toInt()
                            if (userCount != null) {
                                _userCount.postValue(userCount)
                            } else {
                                logger.e("Field=(total) does not exist!")
                            }
                        } else {
                            logger.e("No such document=(watchUserCount/${_live.value?.id})")
                        }
                    }
                }
    }

    private var messageRegistration: ListenerRegistration? = null
    /**
     * The deduplicated, capped message list. It is only replaced inside firebaseWatchMutex in
     * addMessage.
     */
    internal var internalMessages: List<LiveMessageEntity> = listOf()
    internal val _messages: MutableLiveData<List<LiveMessageEntity>> = MutableLiveData()
    val messages: LiveData<List<LiveMessageEntity>> = _messages.distinctUntilChanged()
    /**
     * Posted from the snapshot size. It counts every document in the messages collection,
     * including those from blocked users, and is not capped at 100.
     */
    private val _messageCount: MutableLiveData<Int> = MutableLiveData(0)
    val messageCount = _messageCount.distinctUntilChanged()

    private fun setMessageListener() {
        messageRegistration =
            firestoreReference
                ?.collection("liveChatMessages")
                ?.document(_live.value?.id.toString())
                ?.collection("messages")
                ?.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        logger.w("Listen failed.", e)
                        return@addSnapshotListener
                    }
                    _messageCount.postValue(snapshot?.size())

                    snapshot?.documentChanges?.let { changes ->
                        val changesMap = mutableMapOf<DocumentChange.Type, MutableList<LiveMessageFromFireStoreEntity>>()
                        for (change in changes) {
                            changesMap.getOrPut(change.type) { mutableListOf() }.apply {
                                add(change.document.toObject(LiveMessageFromFireStoreEntity::class.java))
                            }
                        }
                        // Only newly added documents become messages. A message with a null user
                        // never matches a blocked id, so it is kept.
                        changesMap[DocumentChange.Type.ADDED]?.forEach {
                            // ブロック中のユーザーのコメントは除外
                            if (blockUsers.any { blockUserId -> blockUserId == it.user?.id }) {
                                return@forEach
                            }

                            // The Firestore entity is copied field by field into the UI entity,
                            // with the timestamp converted by getISO8601String.
                            addMessage(
                                LiveMessageEntity(
                                    it.id,
                                    it.type,
                                    it.body,
                                    it.user,
                                    it.isIcon,
                                    it.getISO8601String.invoke(),
                                    it.gift,
                                    it.superComment,
                                    it.randomTalk,
                                    it.poked,
                                    it.isAnonymous
                                )
                            )
                        }
                    }
                }
    }

    /**
     * Appends under the mutex, keeps the first message for each id and then keeps the newest 100.
     * For example, with ids [1,2,3] and a new id 2, the list stays [1,2,3]. With 100 kept messages
     * and a new id, the oldest is dropped. The caller may join the returned Job.
     */
    internal fun addMessage(message: LiveMessageEntity): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            firebaseWatchMutex.withLock {
                // コメントの重複を除外
                val newMessages = (internalMessages + message)
                    .fold(HashSet<Long>() to mutableListOf<LiveMessageEntity>()) { (exists, acc), cur ->
                        if (exists.add(cur.id)) acc.add(cur)
                        exists to acc
                    }.second.takeLast(100)

                // The post and the assignment both happen inside the lock, so a concurrent
                // addMessage always starts from the list just posted.
                _messages.postValue(newMessages)
                internalMessages = newMessages
            }
        }
    }

    private var totalLikeCountRegistration: ListenerRegistration? = null
    /**
     * -1 means no total has been seen yet. The first snapshot only sets the baseline and emits no
     * likeCount.
     */
    var internalTotalLikeCount: Int = -1
        private set
    private val _totalLikeCount: MutableLiveData<Int> = MutableLiveData(0)
    val totalLikeCount = _totalLikeCount.distinctUntilChanged()
    /**
     * Starts at the same -1 and has no distinctUntilChanged view, so two bursts of equal size each
     * notify observers.
     */
    private val _likeCount: MutableLiveData<Int> = MutableLiveData(internalTotalLikeCount)
    val likeCount: LiveData<Int> = _likeCount

    /**
     * Posts the raw total and the growth since the last snapshot, capped at 40. For example, going
     * from 10 to 25 posts 15, and going from 10 to 100 posts 40. A drop posts no burst but still
     * resets the baseline.
     */
    private fun setTotalLikeCountListener() {
        totalLikeCountRegistration =
            firestoreReference
                ?.collection("likes")
                ?.document(_live.value?.id.toString())
                ?.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        logger.w("Listen failed.", e)
                        return@addSnapshotListener
                    }

                    val totalCount = snapshot?.let {
                        if (it.exists()) (it.get("total") as Long).toInt() else null
                    }
                    totalCount?.let { count ->
                        _totalLikeCount.postValue(count)
                        if (internalTotalLikeCount >= 0) {
                            val diff = count - internalTotalLikeCount
                            if (diff > 0) {
                                _likeCount.postValue(diff.coerceAtMost(40))
                            }
                        }
                        internalTotalLikeCount = count
                    }
                }
    }

    /**
     * Resolved on first access to lives/<guest liveFanclubId or own fanclub id>. When the session
     * has no fanclub it is null, and every listener registration stays null.
     */
    private val firestoreReference: DocumentReference? by lazy {
        App.commonStore.currentState?.iconState?.sessionState?.fanclub?.let { fanclub ->
            val liveFanclubId = multihostLiveGuestInfo?.liveFanclubId ?: fanclub.id
            App.shared?.provideFireStore()
                ?.collection("lives")
                ?.document("$liveFanclubId")
        }
    }

    private val _controllerSetting = MutableLiveData(ControllerSetting())
    val controllerSetting: LiveData<ControllerSetting> = _controllerSetting.distinctUntilChanged()

    /**
     * Each toggle flips one field in a fresh copy. If the value were null it would stay null.
     */
    fun toggleMute() {
        _controllerSetting.value = _controllerSetting.value?.let {
            it.copy(mute = !it.mute)
        }
    }

    fun toggleSpeech() {
        _controllerSetting.value = _controllerSetting.value?.let {
            it.copy(speech = !it.speech)
        }
    }

    fun switchCamera(position: String) {
        _controllerSetting.value = _controllerSetting.value?.let {
            it.copy(switchCamera = position)
        }
    }

    fun toggleVideoFilter(name: String) {
        _controllerSetting.value = controllerSetting.value?.copy(videoFilterName = name)
    }

    /**
     * Flips gift pop locally first and then sends the new flag. On failure it posts the opposite
     * value back. For example, true becomes false at once, and an error restores true.
     */
    fun toggleGiftPop(cardId: Int, fanclubId: Int): Disposable {
        val current = _controllerSetting.value
        val enableGiftPop = current?.let { !it.enableGiftPop } ?: false
        _controllerSetting.value = current?.copy(enableGiftPop = enableGiftPop)
        return streamDao.postOverlayAnimation(cardId, fanclubId, enableGiftPop)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {
                    logger.w("postOverlayAnimation failed.", it)
                    _controllerSetting.postValue(_controllerSetting.value?.copy(enableGiftPop = !enableGiftPop))
                })
    }

    fun toggleAudioModel() {
        _controllerSetting.value = _controllerSetting.value?.let {
            it.copy(audioMode = !it.audioMode)
        }
    }

    private val _timer = MutableLiveData<Long>()
    val timer = _timer.distinctUntilChanged()
    private var stopTimer = false

    /**
     * Emits elapsed milliseconds on a new thread. The first tick comes after one second and
     * carries 0, then 1000 follows, and so on. stopTimer only suppresses posts, so the caller must
     * dispose the returned Disposable.
     */
    fun initTimer(): Disposable {

        return Observable.interval(
            1, TimeUnit.SECONDS,
            Schedulers.newThread()
        ).subscribe {
            if (!stopTimer) {
                _timer.postValue(it * 1000)
            }
        }
    }

    internal val _randomTalk = MutableLiveData<RandomTalkEntity>()
    val randomTalk = _randomTalk.distinctUntilChanged()
    private var randomTalkRegistration: ListenerRegistration? = null

    private var randomTalkTimerJob: Job? = null

    /**
     * Fetches a talk, posts it and schedules addRandomTalkAfterDelay in a coroutine. It then runs
     * a countdown of 181 one-second ticks posting RANDOM_TALK_DISPLAY_SECOND minus the tick. An
     * error or the end of the countdown clears randomTalk to null.
     */
    fun getRandomTalk(fanclubId: Int): Disposable {
        return streamDao.getRandomTalk(fanclubId)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .doOnSuccess { talk ->
                _randomTalk.postValue(talk)
                CoroutineScope(Dispatchers.Default).launch {
                    addRandomTalkAfterDelay(talk ?: return@launch)
                }
            }
            .flatMapObservable {
                // 180秒のカウントダウン
                Observable.intervalRange(0, 181, 0, 1000, TimeUnit.MILLISECONDS)
            }
            .doOnNext {
                _randomTalkTimer.postValue(RANDOM_TALK_DISPLAY_SECOND - it)
            }
            .doOnError {
                _randomTalk.postValue(null)
            }
            .doOnComplete {
                _randomTalk.postValue(null)
            }
            .subscribe({}, { logger.w("getRandomTalk failed.", it) })
    }

    /**
     * Converts the snapshot map to JSON and parses it with Gson. The remaining time is 180000 ms
     * minus the time since fetchedAtTimestamp, with negative elapsed time clamped to 0. For
     * example, a talk fetched 30 s ago leaves 150000 ms, while a talk older than 180 s is ignored.
     */
    private fun setRandomTalkListener(docRef: DocumentReference) {
        randomTalkRegistration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                logger.w("Random talk Listen failed.", e)
                return@addSnapshotListener
            }
            if (snapshot == null || !snapshot.exists()) return@addSnapshotListener

            val gson = Gson()
            val data = snapshot.data
            val entity = gson.fromJson(
                JSONObject(data).toString(),
                RandomTalkRootEntity::class.java
            )

            entity?.randomTalk?.let { talk ->
                val now = System.currentTimeMillis()
                val remainMilliSeconds =
                    180000L - (now - talk.fetchedAtTimestamp).coerceAtLeast(0L)
                if (remainMilliSeconds > 0) {
                    _randomTalk.postValue(talk)

                    // Cancels the previous display job, so a newer talk replaces the one on
                    // screen.
                    randomTalkTimerJob?.cancel()
                    randomTalkTimerJob = CoroutineScope(Dispatchers.Default).launch {
                        showRandomTalk(
                            remainMilliSeconds,
                            2000L,
                            talk
                        )
                    }

                    // Replaces the previous countdown. Each tick posts whole seconds left. For
                    // 150000 ms, the first tick after one second posts 150, then 149, and so on,
                    // and it stops once the remainder reaches 0.
                    randomTalkTimerDisposable.dispose()
                    randomTalkTimerDisposable =
                        Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val remains = remainMilliSeconds - it * 1000
                                if (remains <= 0) {
                                    // Ticks start one second after subscribe returns, so by then
                                    // the field already holds this subscription.
                                    randomTalkTimerDisposable.dispose()
                                    return@subscribe
                                }

                                _randomTalkTimer.postValue(remains / 1000)
                            }
                }
            }
        }
    }

    /**
     * Shared by the getRandomTalk and setRandomTalkListener countdowns. Whichever posts last wins.
     */
    private val _randomTalkTimer = MutableLiveData<Long>()
    val randomTalkTimer = _randomTalkTimer.distinctUntilChanged()

    private val _contentType =
        MutableLiveData<LivePublishContentType>(LivePublishContentType.DEFAULT)
    val contentType = _contentType.distinctUntilChanged()

    fun setContentType(type: LivePublishContentType) {
        _contentType.value = type
    }

    internal val _pokedMsg = MutableLiveData<LiveMessageEntity>(null)
    val pokedMsg = _pokedMsg.distinctUntilChanged()

    /**
     * Pokes a viewer and passes the server's success flag to markPokedUserMessages on a background
     * coroutine.
     */
    fun sendPoke(fanclubId: Int, user: LiveUserEntity): Disposable {
        return streamDao.sendPoke(fanclubId, user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe { success ->
                CoroutineScope(Dispatchers.Default).launch {
                    markPokedUserMessages(user, success)
                }
            }
    }

    /**
     * Pokes from a specific message by also sending its id, then passes the success flag to
     * markPokedMessage.
     */
    fun sendPoke(fanclubId: Int, message: LiveMessageEntity, userId: Int): Disposable {
        return streamDao.sendPoke(fanclubId, userId, message.id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe { success ->
                CoroutineScope(Dispatchers.Default).launch {
                    markPokedMessage(message, success)
                }
            }
    }

    private val _liveReportAmount: MutableLiveData<Int> = MutableLiveData<Int>()
    val liveReportAmount = _liveReportAmount.distinctUntilChanged()

    /**
     * Stops the elapsed timer whether the report arrives or fails. The total amount is posted only
     * when present.
     */
    fun getReport(cardId: Int, fanclubId: Int): Disposable {
        return streamDao.getLiveReport(cardId, fanclubId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe({ report ->
                    stopTimer = true
                    report?.totalAmount?.let {
                        _liveReportAmount.postValue(it)
                    }
                }, {
                    stopTimer = true
                })
    }

    val _isDeleteArchiveFile = MutableLiveData<Boolean>()
    val isDeleteArchiveFile = _isDeleteArchiveFile.distinctUntilChanged()

    /**
     * Posts the deletion result on the io thread. The caller keeps the Disposable.
     */
    fun deleteLiveArchiveFile(cardId: Int, fanclubId: Int): Disposable {
        return streamDao.deleteLiveArchiveFile(cardId, fanclubId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { isSuccess -> _isDeleteArchiveFile.postValue((isSuccess)) }
                .subscribe()
    }

    // ------------------- Reserve ---------------------

    private val reservedLiveDao: ReservedLiveDao by lazy { ReservedLiveDao() }

    private val _isReserve: MutableLiveData<Boolean> = MutableLiveData(false)
    val isReserve: LiveData<Boolean> = _isReserve.distinctUntilChanged()

    private val _reserveData: MutableLiveData<ReserveData?> = MutableLiveData(null)
    val reserveData = _reserveData.distinctUntilChanged()

    /**
     * The flag is always updated. Default draft data, using the hero image or else the cover
     * image, is created only when none exists, so later calls keep the user's edits.
     */
    fun reserve(reserve: Boolean, fanclub: FanclubEntity) {
        _isReserve.value = reserve
        if (_reserveData.value == null) {
            _reserveData.value =
                ReserveData(
                    fanclub.heroImageUrl ?: fanclub.coverFileUrl,
                    Date(),
                    false,
                    true
                )
        }
    }

    /**
     * Clears the thumbnail to an empty string, and also clears the draft image when a draft
     * exists.
     */
    fun deleteThumbnail() {
        _thumbnailImageFileUrl.postValue("")
        val current = _reserveData.value ?: return
        _reserveData.postValue(current.copy(imageUrl = ""))
    }

    /**
     * Posts the URL from the io thread and updates the draft image only when a draft exists. No
     * upload happens here.
     */
    fun uploadReserveImage(imageUrl: String): Disposable {
        return Completable.create {
            _thumbnailImageFileUrl.postValue(imageUrl)
            val current = _reserveData.value ?: return@create
            _reserveData.postValue(current.copy(imageUrl = imageUrl))
        }
        .subscribeOn(Schedulers.io())
        .subscribe()
    }

    /**
     * Unlike reserve, always replaces the draft with fresh defaults and turns reservation off.
     */
    fun resetLiveSetting(fanclub: FanclubEntity) {
        _isReserve.value = false
        _reserveData.value =
            ReserveData(
                fanclub.heroImageUrl ?: fanclub.coverFileUrl,
                Date(),
                false,
                true
            )
    }

    /**
     * Returns null instead of a Single when toNonNull yields null for the title/draft pair.
     * Otherwise it saves on io and delivers on the main thread.
     */
    fun saveReserveLive(fanclubId: Int): Single<Pair<Map<String, Any>?, ErrorEntity?>?>? {
        return (_title.value to _reserveData.value)
            .toNonNull()
            ?.let { (title, reserveData) ->
                reservedLiveDao.saveReserveLive(fanclubId, title, reserveData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            }
    }

    // ------------------- User ---------------------

    private val accountDao: AccountDao by lazy { AccountDao() }

    /**
     * Subscribes without a scheduler, so the call runs wherever accountDao's Single runs. A
     * throwable is only logged. An error entity is sent as ConnectTwitterErrorEvent. A false
     * result does nothing. A true result dispatches a fetch of the icon user to refresh the
     * session.
     */
    fun connectTwitter(fanclubId: Int, data: TwitterSession): Disposable {
        return accountDao.connectTwitter(
            fanclubId,
            data.userId.toString(),
            data.authToken.token,
            data.authToken.secret
        )
            .subscribe { result, throwable ->
                throwable?.let {
                    debugLog(this, "failed to connect twitter: $fanclubId")
                    Log.e(this.simpleName(), it.message, it)
                    return@subscribe
                }

                val success = result.first
                val error = result.second

                error?.let {
                    ConnectTwitterErrorEvent(error).send()
                    return@subscribe
                }

                if (!success) return@subscribe

                App.commonStore.dispatch(SessionActionCreator.createFetchIconUserAction())
            }
    }

    private val liveDao: LiveDao by lazy { LiveDao() }

    /**
     * Any failure maps to false, so callers never see an error.
     */
    fun fetchTwitterLivingSameTimeSetting(fanclubId: Int): Single<Boolean> {
        return accountDao.fetchTwitterSetting(fanclubId)
            .map {
                it.enableTwitterLivingTheSameTime
            }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
    }

    // ライブカードのサムネイルのアップロード
    fun uploadCard(
        fanclubId: Int,
        cardId: Int,
        imageUrl: String
    ): Disposable {
        // The thumbnail LiveData is updated before the upload and whatever its outcome.
        _thumbnailImageFileUrl.postValue(imageUrl)
        return streamDao.postCustomThumbnail(cardId, fanclubId, imageUrl)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Acts only for multihost guests. It posts PUBLISHING and sets a placeholder live whose id is
     * the live card id, so the listeners from liveStarted use that card's documents.
     */
    fun onJoinedMultihostLive() {
        multihostLiveGuestInfo?.let {
            _status.postValue(LiveStreamStatus.PUBLISHING)

            _live.value = IconLiveEntity(
                id = it.liveCardId,
                type = Const.LiveType.LIVE,
                title = "",
                firebaseUrl = "",
                isFanistream = false
            )
        }
    }

    /**
     * Maps the response to the three fields needed to join the stage. No scheduler is applied.
     */
    fun initialMultihostLive(cardId: Int): Single<MultihostLiveInitialEntity> =
        streamDao.initialMultihostLive(cardId).map {
            MultihostLiveInitialEntity(
                it.stageArn,
                it.hostParticipantToken,
                it.invitationUrl
            )
        }

    /**
     * Returns true only when execForBody yields a body whose ok is non-null. A null body or null
     * ok gives false.
     */
    fun updateMultihostLiveGuest(
        cardId: Int,
        liveGuestId: Int,
        inLive: Boolean
    ): Boolean =
        liveDao.updateMultihostLiveParticipant(cardId, liveGuestId, inLive)
            .execForBody()?.ok != null

    /**
     * Same result rule as updateMultihostLiveGuest, for changing the live type.
     */
    fun updateMultihostLiveType(
        cardId: Int,
        liveGuestId: Int,
        liveType: Int
    ): Boolean =
        liveDao.updateMultihostLiveType(cardId, liveGuestId, liveType)
            .execForBody()?.ok != null

    /**
     * A null result means the audio-mode tooltip flag has not been stored.
     */
    fun fetchLiveAudioModelToolTipOnBoardFlag(): OnBoardFlag? =
        onBoardFlagDao.get(Const.OnBoardType.LIVE_AUDIO_MODE_TOOL_TIP)

    /**
     * subscribe() starts the insert, and its result is ignored.
     */
    fun insertLiveAudioModelToolTipOnBoardFlag() {
        onBoardFlagDao.insert(OnBoardFlag(Const.OnBoardType.LIVE_AUDIO_MODE_TOOL_TIP))
            .subscribe()
    }
}
