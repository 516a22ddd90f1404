/*
 * Drives a one-to-one talk screen between the signed-in user and one fan user. It resolves the
 * conversation's message id, loads that fan's member card, serves message pages to the paging
 * list, deletes messages, toggles voice playback and sends text, stamp, image, voice or video
 * messages. Repository and use-case calls are Rx sources, and every subscription goes into one
 * CompositeDisposable that is cleared in onCleared. Paging, deleting and sending all read
 * messageId.value, so loadMessageId must have delivered an id first; until then they return empty
 * pages, do nothing or fall back to IDLE. Each successful send or delete invalidates the data
 * source so the list reloads, and media confirmation state and send errors reach the screen
 * through uiState and errors.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PositionalDataSource
import androidx.paging.toLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.io.File

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity
import jp.co.dravenex.fanicon.talk.icon.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.talk.icon.domain.SendVoiceMessageUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class IconTalkDetailViewModel (
    private val sendImageMessageUseCase: SendImageMessageUseCase,
    private val sendVoiceMessageUseCase: SendVoiceMessageUseCase,
    private val sendVideoMessageUseCase: SendVideoMessageUseCase,
    val fanUserId: Int
) : ViewModel() {

    /**
     * Every network call except the three send use cases goes through this repository, as does
     * voice playback.
     */
    private val repository = IconTalkDetailRepository()

    private val messageIdData = MutableLiveData<Int>()
    /**
     * loadInitial, loadRange, deleteMessage and both sendMessage overloads read messageId.value.
     * As a distinctUntilChanged mediator it only follows messageIdData while observed, so the
     * screen must observe messageId for those reads to see the id.
     */
    val messageId =  messageIdData.distinctUntilChanged()

    /**
     * icon member card for the selected fan user
     */
    private val userCardData = MutableLiveData<IconMemberCardUserEntity>()
    val userCard: LiveData<IconMemberCardUserEntity> = userCardData

    /** send */
    private val sendStatusData = MutableLiveData(Const.SendStatus.IDLE)
    /**
     * The SENDING guard in sendMessage reads sendStatusData directly, not this deduplicated view.
     */
    val sendStatus: LiveData<Const.SendStatus> = sendStatusData.distinctUntilChanged()

    /**
     * Holds the card's duration as (years, months, days) and is recomputed whenever a new card is
     * posted.
     */
    val userJoinedPeriod = userCardData.map { Triple(it.durationY, it.durationM, it.durationD) }

    /** Media */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A Channel() with no capacity is a rendezvous channel, so each send suspends until a
     * collector takes the error; receiveAsFlow hands each error to only one collector.
     */
    internal val errorsChannel = Channel<ErrorEntity>()
    val errors: Flow<ErrorEntity> = errorsChannel.receiveAsFlow()

    /**
     * mediaIsConfirmed is null before any choice, true after confirm and false after cancel.
     */
    data class UiState(
        val mediaIsConfirmed: Boolean? = null,
        val mediaType: Const.MediaType? = null,
        val image: ImageEntity? = null,
    )

    /**
     * Draft of the message being composed. The update methods replace one field at a time with
     * copy, and a successful send resets it to all nulls.
     */
    private var privateChatInputState: PrivateChatInputState = PrivateChatInputState()
    private var disposable = CompositeDisposable()

    /**
     * Destructures the session into user and fanclub and asks for the conversation id between that
     * user and fanUserId. postValue is used because the callback may run off the main thread. On
     * failure the id stays unset, which leaves paging and sending inert.
     */
    fun loadMessageId(){
        App.commonStore.currentState?.session?.let {
            val (user, fanclub) = it
            disposable += repository.loadMessageId(fanclub.id, user.id, fanUserId)
                .subscribe { messageId, error ->
                    if(error != null) {
                        debugLog(this, "failed to message id: ${fanclub.id}, $fanUserId")
                        Log.e(simpleName(), error.message, error)
                        return@subscribe
                    }
                    messageIdData.postValue(messageId)
                }
        }
    }

    /**
     * Loads the member card of fanUserId for the session's fan club and publishes it to userCard
     * and, through the map, to userJoinedPeriod. Nothing is posted on failure.
     */
    fun loadUserCard() {
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            disposable += repository.loadUserCard(fanclub.id, fanUserId)
                .subscribe { userCard, error ->
                    if(error != null) {
                        debugLog(this, "failed to user card: ${fanclub.id}, $fanUserId")
                        Log.e(simpleName(), error.message, error)
                        return@subscribe
                    }
                    userCardData.postValue(userCard)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending load, delete and send subscription so no callback runs after the
        // view model is gone.
        disposable.clear()
    }

    private val dataSourceFactory = IconTalkMessageDataSourceFactory(this)
    /**
     * Config(10, 10, false, 10) means a page size of 10, a prefetch distance of 10, placeholders
     * off and an initial load hint of 10.
     */
    val list = dataSourceFactory
        .toLiveData(Config(10, 10, false, 10))

    /**
     * Invalidating makes the paging list build a new data source and reload. If no source exists
     * yet, this does nothing.
     */
    private fun invalidateDataSource() {
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    /**
     * Always reports the first page at position 0 without a total count. A failed load reports an
     * empty list with a total of 0, and a missing messageId reports an empty list.
     */
    fun loadInitial(rowCount: Int, callback: PositionalDataSource.LoadInitialCallback<TalkMessageEntity>) {
        messageId.value?.let { messageId ->
            disposable += repository.loadInitial(messageId, rowCount).subscribe { list, error ->
                if(error != null) {
                    debugLog(this, "failed to load initial message: $messageId")
                    Log.e(simpleName(), error.message, error)
                    callback.onResult(listOf(), 0, 0)
                    return@subscribe
                }
                callback.onResult(list, 0)
            }
        } ?: callback.onResult(listOf(), 0)
    }

    /**
     * Note the argument order: the repository takes (messageId, offset, rowCount) while this
     * method receives rowCount first. On error or a missing messageId it returns an empty list.
     */
    fun loadRange(rowCount: Int, offset: Int, callback: PositionalDataSource.LoadRangeCallback<TalkMessageEntity>) {
        messageId.value?.let { messageId ->
            disposable += repository.loadRange(messageId, offset, rowCount).subscribe { list, error ->
                if(error != null) {
                    debugLog(this, "failed to load initial message: $messageId")
                    Log.e(simpleName(), error.message, error)
                    callback.onResult(listOf())
                    return@subscribe
                }
                callback.onResult(list)
            }
        } ?: callback.onResult(listOf())
    }

    /**
     * Uses the fanclubId passed in, not the session's. On success it reloads the list, and without
     * a messageId nothing is sent.
     */
    fun deleteMessage(fanclubId: Int, commentId: Int) {
        messageId.value?.let { messageId ->
            disposable += repository.deleteMessage(fanclubId, messageId, commentId).subscribe { _, error ->
                if(error != null) {
                    debugLog(this, "failed to delete message: $messageId, $commentId")
                    Log.e(simpleName(), error.message, error)
                    return@subscribe
                }
                invalidateDataSource()
            }
        }
    }

    private val playingVoiceUrlData = MutableLiveData<String>()
    val playingVoiceUrl: LiveData<String> = playingVoiceUrlData.distinctUntilChanged()

    /**
     * Toggles playback state. Tapping the URL that is already playing sets null; any other URL
     * replaces it. For example, "a" playing and "a" tapped gives null, while "b" tapped gives "b".
     * A null message while nothing plays leaves null.
     */
    fun playVoice(message: TalkMessageEntity?) {
        repository.playVoice(message)
        playingVoiceUrlData.value = if (playingVoiceUrlData.value == message?.voice?.fileUrl) null else message?.voice?.fileUrl
        invalidateDataSource() // conversation の再描画を走らせる
    }

    /**
     * Each update keeps the other draft fields as they are. Only text, stamp and image are read by
     * the argument-less sendMessage.
     */
    fun updateInputTextMessage(message: String?) {
        privateChatInputState = privateChatInputState.copy(text = message)
    }

    fun updateInputImageMessage(image: ImageEntity?) {
        privateChatInputState = privateChatInputState.copy(image = image)
    }

    fun updateInputStampMessage(stamp: StampItemEntity?) {
        privateChatInputState = privateChatInputState.copy(stamp = stamp)
    }

    fun updateInputVideoMessage(video: File?) {
        privateChatInputState = privateChatInputState.copy(video = video)
    }

    fun updateInputVoiceMessage(voice: File?) {
        privateChatInputState = privateChatInputState.copy(voice = voice)
    }

    fun updateInputVideoThumbnail(videoThumbnail: ImageEntity?) {
        privateChatInputState = privateChatInputState.copy(videoThumbnail = videoThumbnail)
    }

    /**
     * Sends the draft's text, then its stamp, then its image, in that order. Each part is skipped
     * when unset, and the draft's voice and video are not sent here. For example, a draft with
     * text "hi" and an image sends the text and then the image, and then resets the draft. If any
     * step fails, the later steps do not run, the draft is kept and the status returns to IDLE.
     */
    fun sendMessage() {
        if(sendStatusData.value == Const.SendStatus.SENDING) {
            // 送信中状態の時は処理しない
            return
        } else sendStatusData.postValue(Const.SendStatus.SENDING)
        // Without a messageId or a session, the status set to SENDING above is put back to IDLE
        // and nothing is sent.
        messageId.value?.let { messageId ->
            App.commonStore.currentState?.session?.let {
                val (user, fanclub) = it
                // The Any() seed starts the chain so each flatMap can either send its part or pass
                // a placeholder value along.
                disposable += Observable.just(Any())
                    .flatMap { if(privateChatInputState.text.isNotNullAndEmpty())
                        repository.sendText(fanclub.id, messageId, user.id, fanUserId, privateChatInputState.text!!).doOnSuccess { invalidateDataSource() }.toObservable()
                    else Observable.just(Any()) }
                    .flatMap { if(privateChatInputState.stamp != null)
                        repository.sendStamp(fanclub.id, messageId, user.id, fanUserId, privateChatInputState.stamp!!).doOnSuccess { invalidateDataSource() }.toObservable()
                    else Observable.just(Any()) }
                    .flatMap { if(privateChatInputState.image != null)
                        // rxSingle runs the suspending use case, and getOrThrow turns a failed
                        // Result into an Rx error that ends the chain.
                        rxSingle {
                            sendImageMessageUseCase.invoke(messageId, fanclub.id, user.id, fanUserId, privateChatInputState.image!!).getOrThrow()
                        }.doOnSuccess { message ->
                            repository.addMessage(message)
                            invalidateDataSource()
                        }.toObservable()
                    else Observable.just(Any()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        privateChatInputState = PrivateChatInputState() // Reset
                        invalidateDataSource()
                        sendStatusData.postValue(Const.SendStatus.COMPLETED)
                    }, { error ->
                        debugLog(this, "failed to send message: $messageId")
                        Log.e(simpleName(), error.message, error)
                        sendStatusData.postValue(Const.SendStatus.IDLE)
                    })
            } ?: sendStatusData.postValue(Const.SendStatus.IDLE)
        } ?: sendStatusData.postValue(Const.SendStatus.IDLE)
    }

    // TODO consider processing
    fun sendMessage(
        text: String? = null,
        stamp: StampItemEntity? = null,
        image: ImageEntity? = null,
        voice: File? = null,
        video: File? = null,
        videoThumbnail: ImageEntity? = null,
    ) {
        // Sends only the first non-null argument in the order text, stamp, image, voice, video.
        // For example, text "hi" together with an image sends just the text. It does not read the
        // draft, yet it resets the draft on success.
        if(sendStatusData.value == Const.SendStatus.SENDING) {
            // 送信中状態の時は処理しない
            return
        } else sendStatusData.postValue(Const.SendStatus.SENDING)
        messageId.value?.let { messageId ->
            App.commonStore.currentState?.session?.let { activeSession ->
                val (activeUser, fanclub) = activeSession
                val single = when {
                    text != null -> repository.sendText(fanclub.id, messageId, activeUser.id, fanUserId, text)
                    stamp != null -> repository.sendStamp(fanclub.id, messageId, activeUser.id, fanUserId, stamp)
                    // Media messages are also added to the repository's local list on success, so
                    // the reload shows them.
                    image != null -> rxSingle {
                        sendImageMessageUseCase.invoke(
                            messageId,
                            fanclub.id,
                            activeUser.id,
                            fanUserId,
                            image
                        ).onSuccess { talkMessageEntity ->
                            // 送信成功時にローカルにも直接追加
                            repository.addMessage(talkMessageEntity)
                        }.getOrThrow()
                    }
                    voice != null -> rxSingle {
                        sendVoiceMessageUseCase.invoke(
                            messageId,
                            fanclub.id,
                            activeUser.id,
                            fanUserId,
                            voice
                        ).onSuccess { talkMessageEntity ->
                            // 送信成功時にローカルにも直接追加
                            repository.addMessage(talkMessageEntity)
                        }.getOrThrow()
                    }
                    // videoThumbnail!! runs inside rxSingle, so a missing thumbnail surfaces as
                    // this Single's error and takes the failure path below.
                    video != null -> rxSingle {
                        sendVideoMessageUseCase.invoke(
                            messageId,
                            fanclub.id,
                            activeUser.id,
                            fanUserId,
                            video,
                            videoThumbnail!!
                        ).onSuccess { talkMessageEntity ->
                            // 送信成功時にローカルにも直接追加
                            repository.addMessage(talkMessageEntity)
                        }.getOrThrow()
                    }
                    else -> null
                }
                // No payload was given: an error with code "-1" is emitted and the status returns
                // to IDLE.
                if (single == null) {
                    debugLog(this, "missing sending message data")
                    viewModelScope.launch {
                        errorsChannel.send(ErrorEntity("-1", "", false)) // TODO: 要追加
                    }
                    sendStatusData.postValue(Const.SendStatus.IDLE)
                } else {
                    // No scheduler is set here, so this callback may run on any thread; postValue
                    // is used for that reason.
                    disposable += single.subscribe { _, error ->
                        if (error != null) {
                            debugLog(this, "failed to send message:")
                            debugLog(
                                this,
                                "$messageId, text=$text, stamp=$stamp, image=$image, voice=$voice, video=$video"
                            )
                            Log.e(simpleName(), error.message, error)
                            sendStatusData.postValue(Const.SendStatus.IDLE)
                            // The error send runs in viewModelScope because sending on the
                            // rendezvous channel suspends until it is collected.
                            viewModelScope.launch {
                                errorsChannel.send(ErrorEntity("-1", "", false)) // TODO: 要追加
                            }
                            return@subscribe
                        } else {
                            privateChatInputState = PrivateChatInputState() // Reset
                            invalidateDataSource()
                            sendStatusData.postValue(Const.SendStatus.COMPLETED)
                        }
                    }
                }
            } ?: sendStatusData.postValue(Const.SendStatus.IDLE)
        } ?: sendStatusData.postValue(Const.SendStatus.IDLE)
    }

    /**
     * All fields are nullable, and a default instance means an empty draft.
     */
    data class PrivateChatInputState(
        val text: String? = null,
        val stamp: StampItemEntity? = null,
        val image: ImageEntity? = null,
        val voice: File? = null,
        val video: File? = null,
        val videoThumbnail: ImageEntity? = null,
    )

    /**
     * A video with a file URL is sent at once through the argument overload. Anything else,
     * including a video without a URL, is stored as the draft image and clears the draft stamp, so
     * the next sendMessage() sends the image. The confirmed state is published in both cases.
     */
    fun onSendImageConfirmAction(mediaType: Const.MediaType, imageEntity: ImageEntity, videoFileUrl: String? = null){
        if (mediaType == Const.MediaType.VIDEO && videoFileUrl != null) {
            sendMessage(
                video = File(videoFileUrl),
                videoThumbnail = imageEntity,
            )
        } else {
            updateInputImageMessage(imageEntity)
            updateInputStampMessage(null)
        }
        /**
         * The confirm event is sent for the talk input page.
         */
        FaniconInputConfirmImageSelectedEvent(Const.InputPage.TALK).send()
        /**
         * The copy uses uiState's value at the time the coroutine runs, and only the media fields
         * change.
         */
        viewModelScope.launch {
            _uiState.emit(_uiState.value.copy(
                mediaIsConfirmed = true,
                mediaType = mediaType,
                image = imageEntity
            ))
        }
    }

    /**
     * Clears only the draft image; text and stamp stay. The media fields of uiState are reset with
     * mediaIsConfirmed set to false.
     */
    fun onSendImageCancelAction(){
        updateInputImageMessage(null)
        FaniconInputCancelImageEvent(Const.InputPage.TALK).send()
        viewModelScope.launch {
            _uiState.emit(_uiState.value.copy(
                mediaIsConfirmed = false,
                mediaType = null,
                image = null
            ))
        }
    }

}
