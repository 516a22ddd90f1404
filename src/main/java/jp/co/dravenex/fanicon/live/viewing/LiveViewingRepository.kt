/*
 * Holds the viewer-side state of one live stream and keeps it in sync with Firestore and the live
 * API. setupFirebase registers snapshot listeners on the stream's chat, random-talk, like, join,
 * watcher-count, poke, overlay and alive documents. Each listener posts into a private
 * MutableLiveData or MutableStateFlow that the UI observes through read-only properties. Chat
 * messages from Firestore, from the user's own sends and from synthetic join and random-talk
 * events all go through addMessage, which serialises updates with two mutexes and drops blocked
 * users. finishFirebase removes every registration, and the Rx send, like, join and timer methods
 * return Disposables for the caller to dispose.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.entity.LiveErrorEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageFromFireStoreEntity
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity
import jp.co.dravenex.fanicon.live.entity.RandomTalkRootEntity
import jp.co.dravenex.fanicon.live.util.Const

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

/**
 * One instance serves one LiveViewingEntity. setupFirebase must run before any listener-backed
 * state changes, and finishFirebase must run when viewing ends.
 */
class LiveViewingRepository(val live: LiveViewingEntity) {

    private companion object {
        const val TAG = "LiveViewingRepository"
    }

    private val logger by lazy { LogManagerDelegate.create(LiveViewingRepository::class.java) }

    /**
     * Null when App.shared or its Firestore is unavailable, in which case setupFirebase registers
     * no document listeners and the alive listener falls back only for reserved streams.
     */
    private val firestoreReference: CollectionReference? by lazy {
        App.shared?.provideFireStore()?.collection("lives")
    }
    /**
     * Each registration is kept so that finishFirebase can remove the listener; a field left null
     * is skipped there by the safe call.
     */
    private var randomTalkRegistration: ListenerRegistration? = null
    private var totalLikeCountRegistration: ListenerRegistration? = null
    private var watchUserRegistration: ListenerRegistration? = null
    private var joinRoomUserRegistration: ListenerRegistration? = null
    private var watchUserCountRegistration: ListenerRegistration? = null
    private var pokedRegistration: ListenerRegistration? = null
    private var overlayAnimationRegistration: ListenerRegistration? = null
    private var watchLiveMessagesListener: ListenerRegistration? = null
    /**
     * Only one random-talk countdown runs at a time: a new random-talk snapshot cancels the
     * previous job before starting its own.
     */
    private var randomTalkTimerJob: Job? = null

    // ブロックユーザー集計用ミューテックス
    private val blockUsersUpdateMutex = Mutex()

    // メッセージリスト集計用ミューテックス
    private val updateMessagesMutex = Mutex()

    // state: ブロックユーザー
    internal val blockUsers: HashSet<Int> by lazy {
        // Filled from the common session store on first access, or empty if the store has no block
        // list yet; after that it changes only through refreshBlockedList, under
        // blockUsersUpdateMutex.
        App.commonStore.currentState?.commonSessionState?.blockUserList?.toHashSet() ?: HashSet()
    }

    /**
     * SupervisorJob keeps one failed addMessage coroutine from cancelling the others launched in
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // state: 大きいアイコンか？
    private val _isBigIcon = MutableLiveData(false)
    /**
     * Exposed through isBigIcon(); setBigIcon posts, so it may be called from any thread.
     */
    private val isBigIcon = _isBigIcon.distinctUntilChanged()

    // state: メッセージ一覧ビューの表示・非表示
    private val _showSubContent = MutableLiveData(true)
    val showSubContent: LiveData<Boolean> = _showSubContent.distinctUntilChanged()

    // state: 視聴者数
    private val _viewingUserCount = MutableLiveData(0)
    val viewingUserCount: LiveData<Int> = _viewingUserCount.distinctUntilChanged()

    // state: 送信されたメッセージ一覧
    private val _messages = MutableStateFlow<List<LiveMessageEntity>>(listOf())
    /**
     * The block filter is applied again on every collection, so a user blocked after a message
     * arrived is hidden even before refreshBlockedList rewrites the stored list.
     */
    val messages: Flow<List<LiveMessageEntity>> =
        _messages.map { messages ->
            blockUsersUpdateMutex.withLock {
                messages.filter { it.user?.id !in blockUsers }
            }
        }

    // state: オーバーレイアニメーション有効＜無効＞
    private val _overlayAnimation = MutableLiveData<Boolean>(true)
    val overlayAnimation: LiveData<Boolean> = _overlayAnimation.distinctUntilChanged()

    // state: 現在のいいね数
    private var previousTotalLikeCount: Int = -1
    /**
     * Starts at -1 and carries no distinctUntilChanged, so two equal like bursts in a row both
     * reach observers.
     */
    private val _likeCount = MutableLiveData(previousTotalLikeCount)
    internal val likeCount: LiveData<Int> = _likeCount

    // state: 総いいね数
    private val _totalLikeCount = MutableLiveData(0)
    val totalLikeCount: LiveData<Int> = _totalLikeCount.distinctUntilChanged()

    // state: ランダムトークテーマ
    private val _randomTalk = MutableLiveData<RandomTalkEntity>()
    internal val randomTalk: LiveData<RandomTalkEntity> = _randomTalk.distinctUntilChanged()

    /**
     * Taken when the repository is built; join events and pokes dated at or before it are ignored,
     * so a viewer sees only what happened after opening the stream.
     */
    private val liveOpenedAt = Timestamp.now()

    // state: ポークされたかどうか
    private val _poked = MutableLiveData<Long>(-1)
    /**
     * -1 means no poke yet; afterwards it holds the poke time in epoch milliseconds.
     */
    val poked: LiveData<Long> = _poked.distinctUntilChanged()

    // state: ライブ状態
    private val _isOnLive = MutableLiveData<ViewingStatus>(ViewingStatus.Init)
    /**
     * Starts as Init; the only value posted here is Finished, from the alive listener.
     */
    private val isOnLive: LiveData<ViewingStatus> = _isOnLive.distinctUntilChanged()
    private var isOnLiveRegistration: ListenerRegistration? = null

    // state: エラーイベント
    private val _errors = MutableLiveData<LiveErrorEntity>()
    internal val errors: LiveData<LiveErrorEntity> = _errors.distinctUntilChanged()

    // state: 経過時間
    private val _timer = MutableLiveData<Long>()
    internal val timer: LiveData<Long> = _timer.distinctUntilChanged()

    // Repo
    private val liveDao by lazy { LiveDao() }

    // private/internal property
    private val likeCounterSubject = PublishSubject.create<Int>()

    /**
     * Registers every Firestore listener for this stream; calling it twice without finishFirebase
     * would overwrite the stored registrations, leaving the earlier listeners running.
     */
    fun setupFirebase(fanclubId: Int, userId: Int, isBigIcon: Boolean) {
        // The alive listener uses the passed fanclubId and live.cardId, not the host ids used
        // below.
        setIsOnLiveListener(fanclubId, live.cardId, live.isReserved)
        firestoreReference
            ?.document((live.hostFanclubId ?: fanclubId).toString())
            ?.let { fsRef ->
                val cardId = live.hostCardId ?: live.cardId
                logger.d("setup firestore listeners: cardId=$cardId, fanclubId=$fanclubId, userId=$userId")

                // setup watch live-message listener
                val messageRef = fsRef.collection("liveChatMessages")
                    .document(cardId.toString())
                    .collection("messages")
                setLiveMessageListener(messageRef, userId)

                // setup random talk data listener
                val randomTalkRef = fsRef.collection("randomTalks").document(cardId.toString())
                setRandomTalkListener(randomTalkRef)

                // setup total like-count listener
                val totalLikeCountRef = fsRef.collection("likes").document(cardId.toString())
                setTotalLikeCountListener(totalLikeCountRef)

                // setup listen watch users entered/leaved
                val watchUserRef = fsRef.collection("watchUsers")
                    .document(cardId.toString())
                    .collection("users")
                setWatchUserListener(watchUserRef)

                // number of watchers
                setWatchUserCountListener(cardId, fsRef)

                // setup poke
                val pokeRef = fsRef.collection("pokes").document(cardId.toString())
                setPokedListener(pokeRef, userId)

                // setup overlay animation listener
                firestoreReference?.document(live.fanclubId.toString())
                    ?.also { rootRef ->
                        val overlayAnimationRef = rootRef.collection("overlayAnimation")
                            .document(live.cardId.toString())
                        setOverlayAnimationListener(overlayAnimationRef)
                        // In big-icon mode the join listener is removed right after being
                        // registered, so no USER_JOIN messages appear.
                        if (isBigIcon) {
                            joinRoomUserRegistration?.remove()
                        }
                    }
            }
    }

    fun isBigIcon(): LiveData<Boolean> = isBigIcon

    fun setBigIcon(isBigIcon: Boolean) {
        _isBigIcon.postValue(isBigIcon)
    }

    fun toggleSubContent() {
        // A null value counts as hidden, so the first toggle shows the list; setValue requires the
        // main thread.
        _showSubContent.value = !(_showSubContent.value ?: false)
    }

    fun showSubContent() {
        _showSubContent.value = true
    }

    /**
     * Listens for viewers whose joinAt is after liveOpenedAt, ordered by joinAt. Each ADDED change
     * becomes a USER_JOIN chat entry; modified and removed changes are ignored.
     */
    private fun setWatchUserListener(
        usersRef: Query,
    ) {
        joinRoomUserRegistration = usersRef
            .orderBy("joinAt")
            .whereGreaterThan("joinAt", liveOpenedAt)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e)
                    return@addSnapshotListener
                }

                if (snapshot != null) {
                    snapshot.documentChanges
                        .groupBy({ it.type }, { it.document.toObject(LiveUserEntity::class.java) })
                        .let {
                            // The entry id is the negated user id, e.g. user 42 gives -42, keeping
                            // it apart from positive server message ids.
                            it[DocumentChange.Type.ADDED]?.forEach { entity ->
                                val message = LiveMessageEntity(
                                    id = -entity.id.toLong(),
                                    type = Const.LiveChatType.USER_JOIN.value,
                                    user = entity,
                                    gift = null,
                                    superComment = null,
                                )
                                addMessage(message)
                            }
                        }
                }
            }
    }

    /**
     * Mirrors the stream's watchUserCount document into viewingUserCount; a missing document or a
     * missing or non-Long total leaves the previous count in place and only logs.
     */
    private fun setWatchUserCountListener(cardId: Int, fsRef: DocumentReference) {
        watchUserCountRegistration = fsRef.collection("watchUserCount")
            .document(cardId.toString())
            .addSnapshotListener { snapshot, e ->
                // ドキュメントエラー
                if (e != null) {
                    logger.e("Error registering watch user count", e)
                    return@addSnapshotListener
                }

                // ドキュメントが取得できなかった場合
                if (snapshot == null || !snapshot.exists()) {
                    logger.e("No such document=(watchUserCount/$cardId)")
                    return@addSnapshotListener
                }

                // データを報告
                val totalUserCount = (snapshot.get("total") as? Long)?.toInt()
                if (totalUserCount != null) {
                    _viewingUserCount.postValue(totalUserCount)
                    return@addSnapshotListener
                }

                // key=(total)が取得できない
                logger.e("Field=(total) does not exist!")
            }
    }

    /**
     * Replaces the blocked set and then rewrites the stored message list without blocked users, so
     * later trimming in addMessage works on the filtered list.
     */
    suspend fun refreshBlockedList(blockedList: List<Int>) {
        blockUsersUpdateMutex.withLock {
            // The set is replaced under its own mutex. addMessage and the messages flow also read
            // it under this lock.
            blockUsers.clear()
            blockUsers.addAll(blockedList)
        }
        // リストの再フィルタリングを実行
        updateMessagesMutex.withLock {
            // Locks are taken in the same order as in addMessage, updateMessagesMutex first and
            // then blockUsersUpdateMutex, so the two paths cannot wait on each other.
            val filtered = blockUsersUpdateMutex.withLock {
                _messages.value.filter { it.user?.id !in blockUsers }
            }
            _messages.emit(filtered)
        }
    }

    /**
     * Streams chat messages ordered by id, keeping the last 75. Only ADDED changes are turned into
     * LiveMessageEntity, and messages sent by userId are skipped because sendLiveTextMessage and
     * the gift and super-comment senders already add the user's own messages locally.
     */
    private fun setLiveMessageListener(chatMessageRef: CollectionReference, userId: Int) {
        logger.d("setLiveMessageListener: userId=$userId")
        // The first snapshot reports every message in the window as ADDED, so up to 75 recent
        // messages are replayed into the list on setup.
        watchLiveMessagesListener = chatMessageRef
            .limitToLast(75)
            .orderBy("id", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, e ->
                // ドキュメントエラー
                if (e != null) {
                    logger.e("setLiveMessageListener: error=${e.message}", e)
                    return@addSnapshotListener
                }

                // ドキュメントが取得できなかった場合
                if (snapshot == null) {
                    logger.e("setLiveMessageListener: No such document")
                    return@addSnapshotListener
                }

                // 追加されたメッセージ一覧を追加
                snapshot.documentChanges
                    .filter { it.type == DocumentChange.Type.ADDED }
                    .map { it.document.toObject(LiveMessageFromFireStoreEntity::class.java) }
                    .filter { it.user?.id != userId }
                    .forEach { message ->
                        addMessage(
                            LiveMessageEntity(
                                id = message.id,
                                type = message.type,
                                body = message.body,
                                user = message.user,
                                isIcon = message.isIcon,
                                createdAt = message.getISO8601String(),
                                gift = message.gift,
                                superComment = message.superComment,
                                randomTalk = message.randomTalk,
                                poked = message.poked,
                                isAnonymous = message.isAnonymous,
                            )
                        )
                    }
            }
    }

    /**
     * Appends one message asynchronously on the repository scope. The whole read-modify-emit runs
     * under updateMessagesMutex, so concurrent calls from listeners, send callbacks and timers
     * never lose each other's messages; a message from a blocked user is dropped.
     */
    internal fun addMessage(message: LiveMessageEntity) {
        scope.launch {
            updateMessagesMutex.withLock {
                if (blockUsersUpdateMutex.withLock { message.user?.id in blockUsers }) {
                    return@launch
                }
                _messages.emit(
                    _messages.value.run {
                        // Trimming happens only once the list exceeds 75: at 76 entries it keeps
                        // the last 50 and appends, giving 51, so the list grows again before the
                        // next cut.
                        if (size > 75) {
                            takeLast(50).plus(message)
                        } else {
                            plus(message)
                        }
                    }
                )
            }
        }
    }

    fun getLikeCount(): LiveData<Int> = likeCount

    /**
     * Posts the stream's running total to totalLikeCount and the rise since the previous snapshot
     * to likeCount, for example 100 then 130 posts 30.
     */
    private fun setTotalLikeCountListener(totalLikeCountRef: DocumentReference) {
        totalLikeCountRegistration = totalLikeCountRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.w(TAG, "Listen failed.", e)
                return@addSnapshotListener
            }

            if (snapshot?.exists() == true) {
                // A missing total ends the callback without updating the baseline.
                val total = snapshot.get("total")?.let { (it as Long).toInt() } ?: return@addSnapshotListener
                _totalLikeCount.postValue(total)
                // The first snapshot only sets the baseline, so likes counted before opening are
                // not shown as a burst; a rise of 70 is capped to 40, and a drop posts nothing.
                if (previousTotalLikeCount >= 0) {
                    val diff = total - previousTotalLikeCount
                    if (diff > 0) {
                        _likeCount.postValue(diff.coerceAtMost(40))
                    }
                }
                previousTotalLikeCount = total
            }
        }
    }

    /**
     * Shows the current random-talk theme for three minutes after its fetchedAtTimestamp. A theme
     * is posted at once, added to the chat about two seconds later, and cleared when its time runs
     * out.
     */
    private fun setRandomTalkListener(randomTalkRef: DocumentReference) {
        randomTalkRegistration = randomTalkRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.w(TAG, "Listen failed.", e)
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                Gson().fromJson(JSONObject(snapshot.data).toString(), RandomTalkRootEntity::class.java)
                    ?.randomTalk
                    ?.let { randomTalk ->
                        val diff = System.currentTimeMillis() - randomTalk.fetchedAtTimestamp
                        // Example: fetched 60 s ago gives 180000 - 60000 = 120000 ms left; a
                        // future fetchedAt gives a negative diff, clamped to 0, so the full 180000
                        // ms.
                        val timeLeft = 1000 * 60 * 3 - diff.coerceAtLeast(0)
                        debugLog(this, "$timeLeft")
                        if (timeLeft > 0) {
                            _randomTalk.postValue(randomTalk)
                            randomTalkTimerJob?.cancel()
                            randomTalkTimerJob = CoroutineScope(Dispatchers.Default).launch {
                                // With 120000 ms left the chat entry is added after 2000 ms and
                                // the theme is cleared 118000 ms later; with only 1000 ms left it
                                // is added after 1000 ms and cleared immediately.
                                delay(timeLeft.coerceAtMost(1000L * 2))
                                // The id is the negated fetch time in seconds, e.g. fetchedAt 5000
                                // ms gives -5, so the same theme always yields the same id.
                                addMessage(
                                    LiveMessageEntity(
                                        id = -(randomTalk.fetchedAtTimestamp / 1000),
                                        type = Const.LiveChatType.RANDOM_TALK.value,
                                        gift = null,
                                        superComment = null,
                                        randomTalk = randomTalk,
                                    )
                                )
                                if (timeLeft > 1000L * 2) {
                                    delay(timeLeft - 1000L * 2)
                                }
                                // Posting null clears the theme even though the LiveData type is
                                // non-null.
                                _randomTalk.postValue(null)
                            }
                        }
                    }
            }
        }
    }

    fun getRandomTalk(): LiveData<RandomTalkEntity> = randomTalk

    /**
     * The poke document maps user ids, as strings, to Timestamps; only this user's entry is read.
     */
    private fun setPokedListener(pokeRef: DocumentReference, userId: Int) {
        pokedRegistration = pokeRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.w(TAG, "Listen failed.", e)
                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                snapshot.data?.get(userId.toString())?.let {
                    (it as Timestamp).apply {
                        // A poke at or before liveOpenedAt is treated as old and ignored.
                        if (compareTo(liveOpenedAt) > 0) {
                            _poked.postValue(toDate().time)
                        }
                    }
                }
            }
        }
    }

    fun isOnLive(): LiveData<ViewingStatus> = isOnLive

    /**
     * Watches the alives document for the stream; reserved streams live under fanistreams, others
     * under the lives collection, and without that collection no listener is registered.
     */
    private fun setIsOnLiveListener(fanclubId: Int, liveId: Int, isReserved: Boolean) {
        App.shared?.provideFireStore()
            ?.let { fs ->
                val fStoreReference = if (isReserved) {
                    fs.collection("fanistreams")
                } else {
                    firestoreReference
                } ?: return
                isOnLiveRegistration =
                    fStoreReference.document(fanclubId.toString()).collection("alives").document(liveId.toString())
                        .addSnapshotListener { snapshot, e ->
                            if (e != null) {
                                Log.w(TAG, "Listen failed.", e)
                                _isOnLive.postValue(ViewingStatus.Finished)
                                return@addSnapshotListener
                            }

                            (snapshot?.get("alive") as? Boolean)?.let { isOnLive ->
                                if (!isOnLive) {
                                    // A listener error is also treated as the stream ending; alive
                                    // true or a missing field changes nothing.
                                    _isOnLive.postValue(ViewingStatus.Finished)
                                }
                            }
                        }
            }
    }

    /**
     * Removes every Firestore listener and stops the random-talk countdown; the Rx Disposables
     * returned by the other methods stay with the caller.
     */
    fun finishFirebase() {
        isOnLiveRegistration?.remove()
        pokedRegistration?.remove()
        randomTalkRegistration?.remove()
        totalLikeCountRegistration?.remove()
        joinRoomUserRegistration?.remove()
        watchUserRegistration?.remove()
        overlayAnimationRegistration?.remove()
        watchUserCountRegistration?.remove()
        watchLiveMessagesListener?.remove()
        randomTalkTimerJob?.cancel()
        randomTalkTimerJob = null
    }

    fun getErrors(): LiveData<LiveErrorEntity> = errors

    /**
     * Adds the text to the local list right away, then sends it. The local entry is never removed
     * or replaced, even on failure, because the chat listener skips this user's own messages.
     */
    fun sendLiveTextMessage(
        cardId: Int,
        fanclubId: Int,
        isBigIcon: Boolean,
        user: UserEntity,
        text: String,
        onSuccess: () -> Unit = {}
    ): Disposable {
        // The send time in milliseconds serves as the local message id.
        val taskId = System.currentTimeMillis()
        val item = LiveUserEntity(
            id = user.id,
            name = user.name,
            avatarUrl = user.avatarUrl,
            demographic = user.demographic,
            sex = user.sex,
        )
        val createdAt = Date().toString()
        addMessage(
            LiveMessageEntity(
                id = taskId,
                body = text,
                user = item,
                isIcon = false,
                createdAt = createdAt,
            )
        )
        // Called before the request is made, so it signals that the message was queued locally,
        // not that the server accepted it.
        onSuccess()
        return liveDao.sendLiveTextMessage(cardId, user, fanclubId, text, isBigIcon)
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                when (result) {
                    is LiveDao.SendLiveResult.Success -> {}
                    is LiveDao.SendLiveResult.Failure -> {
                        Log.e(TAG, "Failed to send text message: code=(${result.error.code}, message=(${result.error.message})")
                        _errors.postValue(result.error)
                    }
                }
            }
    }

    /**
     * Unlike text, the gift appears in the list only after the server succeeds, using the message
     * the server returns; onSuccess also runs only then.
     */
    fun sendLiveGiftMessage(
        cardId: Int,
        fanclubId: Int,
        isBigIcon: Boolean,
        user: UserEntity,
        gift: GiftItemEntity,
        isAnonymous: Boolean,
        onSuccess: (GiftItemEntity) -> Unit = {}
    ): Disposable {
        return liveDao.sendLiveGiftMessage(
            cardId = cardId,
            user = user,
            fanclubId = fanclubId,
            giftId = gift.id,
            isBigIcon = isBigIcon,
            isAnonymous = isAnonymous,
        )
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                when (result) {
                    is LiveDao.SendLiveResult.Success -> {
                        addMessage(result.message)
                        onSuccess(gift)
                    }
                    is LiveDao.SendLiveResult.Failure -> {
                        Log.e(TAG, "Failed to send super stamp: code=(${result.error.code}, message=(${result.error.message})")
                        _errors.postValue(result.error)
                    }
                }
            }
    }

    /**
     * Same flow as sendLiveGiftMessage: the server-returned message is added and onSuccess runs
     * only on success, while failures are posted to errors.
     */
    fun sendLiveSuperCommentMessage(
        cardId: Int,
        fanclubId: Int,
        isBigIcon: Boolean,
        user: UserEntity,
        body: String,
        gift: GiftItemEntity,
        onSuccess: (GiftItemEntity) -> Unit = {}
    ): Disposable {
        return liveDao.sendLiveSuperMessage(
            cardId = cardId,
            user = user,
            fanclubId = fanclubId,
            body = body,
            giftId = gift.id,
            isBigIcon = isBigIcon,
        )
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                when (result) {
                    is LiveDao.SendLiveResult.Success -> {
                        addMessage(result.message)
                        onSuccess(gift)
                    }
                    is LiveDao.SendLiveResult.Failure -> {
                        Log.e(TAG, "Failed to send super comment: code=(${result.error.code}, message=(${result.error.message})")
                        _errors.postValue(result.error)
                    }
                }
            }
    }

    fun getTimer(): LiveData<Long> = timer

    /**
     * Posts the elapsed stream time in milliseconds once per second on a new thread until the
     * returned Disposable is disposed.
     */
    @SuppressLint("CheckResult")
    fun initTimer(liveStartedAt: Date): Disposable {
        val viewingStartedAt = Date()
        val timeGap = viewingStartedAt.time - liveStartedAt.time
        // interval emits 0 after the first second, so with a live started 10 s before viewing the
        // posts are 10000, 11000, 12000 and so on.
        val disposable = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.newThread()).subscribe {
            _timer.postValue(timeGap + it * 1000)
        }
        return disposable
    }

    /**
     * Batches doLike calls into one-second windows and sends their sum; empty or zero-sum windows
     * send nothing. Example: three doLike(1) calls within a second produce one sendLiveLike with
     * 3.
     */
    @SuppressLint("CheckResult")
    fun initLikeCounter(cardId: Int, fanclubId: Int): Disposable {
        val disposable = likeCounterSubject
            .buffer(1, TimeUnit.SECONDS)
            .map { it.sum() }
            .filter { it > 0 }
            .flatMap {
                // この間は処理をブロックしない
                liveDao.sendLiveLike(cardId, fanclubId, it).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        return disposable
    }

    /**
     * Only counts once initLikeCounter has subscribed; values pushed earlier are lost, since a
     * PublishSubject does not replay.
     */
    fun doLike(count: Int) {
        likeCounterSubject.onNext(count)
    }

    /**
     * Fire-and-forget join request on the io scheduler; the result is not observed here.
     */
    @SuppressLint("CheckResult")
    fun joinLive(cardId: Int, fanclubId: Int): Disposable {
        val disposable = liveDao.joinLive(cardId, fanclubId)
            .subscribeOn(Schedulers.io())
            .subscribe()
        return disposable
    }

    /**
     * Delegates to LiveDao and returns its result directly, on the calling thread.
     */
    fun report(fanclubId: Int, id: Long, type: Int, report: String): Boolean {
        return liveDao.sendMessageReport(fanclubId, id, type, report)
    }

    /**
     * Posts the enabled flag of the overlay document; a missing document or field leaves the
     * previous value, which starts as true.
     */
    private fun setOverlayAnimationListener(overlayRef: DocumentReference) {
        overlayAnimationRegistration = overlayRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.w(TAG, "Listen failed.", e)
                return@addSnapshotListener
            }

            if (snapshot?.exists() == true) {
                val enabled = snapshot.get("enabled")?.let { it as Boolean } ?: return@addSnapshotListener
                _overlayAnimation.postValue(enabled)
            }
        }
    }

    /**
     * Viewing lifecycle exposed by isOnLive: Init until the alive listener reports the end, then
     * Finished.
     */
    sealed class ViewingStatus {
        object Init : ViewingStatus()
        data class OnLive(val id: Int) : ViewingStatus()
        object Finished : ViewingStatus()
    }
}
