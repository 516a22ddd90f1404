/*
 * Holds the state of a one-to-one chat screen: the conversation id, the loaded message list, load
 * and send statuses, and the message being composed. Public actions launch coroutines on
 * viewModelScope and call PrivateChatRepository or the image and video send use cases. Results are
 * published through LiveData, one-shot toasts and loading-dialog flags go through SingleLiveEvent,
 * and send errors go through a channel-backed Flow. Fetch and send calls read the conversation id
 * from messageId, which holds 0 until createFetchMessageIdAction posts the fetched value. The
 * createUpdate* actions fill privateChatInputState, sendMsg sends every part that is set and then
 * resets it, and init mirrors the stored age range into a StateFlow.
 */
package jp.co.dravenex.fanicon.privatechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.domain.media.MediaUploadException
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.entity.VideoEntity
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.model.user.AgeRange
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.SingleLiveEvent
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.view.input.FaniconInputCancelImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The ids are vars so resetDefaultInfo can point an existing instance at another conversation; the
 * factory below supplies the starting values.
 */
class PrivateChatViewModel(
    private val sendVideoMessageUseCase: SendVideoMessageUseCase,
    private val sendImageMessageUseCase: SendImageMessageUseCase,
    val userPreferences: UserPreferencesDataStore,
    var fanclubId: Int,
    var ownerId: Int,
    var userId: Int
) : ViewModel() {

    /**
     * mediaIsConfirmed is null until the user first confirms or cancels a picked medium, then true
     * or false.
     */
    data class UiState(
        val mediaIsConfirmed: Boolean? = null,
        val mediaType: Const.MediaType? = null,
        val image: ImageEntity? = null
    )

    /**
     * Built lazily, so the repository is created by the first action that uses it.
     */
    private val repository: PrivateChatRepository by lazy { PrivateChatRepository() }
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    var isOwnerOnline = MutableLiveData<Boolean>()
    var forceScroll = MutableLiveData<Boolean>()
    var owner = MutableLiveData<UserEntity>()
    /**
     * Kept oldest first: older pages are reversed and prepended, newer pages are reversed and
     * appended.
     */
    var messages = MutableLiveData<List<PrivateChatMessageEntity>>(listOf())
    /**
     * Stays 0 until the conversation id is fetched; createSetLoadingNewMessageAction treats 0 as
     * not ready.
     */
    var messageId = MutableLiveData<Int>(0)
    var planName = MutableLiveData<String>("プラン")
    var olderMessageLoadStatus = MutableLiveData<Const.LoadStatus>(Const.LoadStatus.IDLE)
    var newerMessageLoadStatus = MutableLiveData<Const.LoadStatus>(Const.LoadStatus.IDLE)
    var messageSendStatus = MutableLiveData<Const.SendStatus>(Const.SendStatus.IDLE)
    /**
     * Plain field, not observable; the update actions replace it and sendMsg reads it and resets
     * it.
     */
    var privateChatInputState: PrivateChatInputState = PrivateChatInputState()
    var unreadCounts = MutableLiveData<List<UnreadTalkCountEntity>>(listOf())
    var playbackVoiceState = MutableLiveData<PrivateChatVoiceState>()

    private val _showOnBoardDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showOnBoardDialogLiveData: LiveData<Boolean> = _showOnBoardDialogLiveData

    val showLoadingDialogLiveData = SingleLiveEvent<Boolean>()
    val showToastMsgLiveData = SingleLiveEvent<Int>()
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes it, and
     * receiveAsFlow hands each error to only one collector.
     */
    private val errorsChannel = Channel<ErrorEntity>()
    val errors: Flow<ErrorEntity> = errorsChannel.receiveAsFlow()
    /**
     * Local mirror of the stored age range, kept current by the collector in init.
     */
    private val userAgeRange = MutableStateFlow(AgeRange.UNDEFINED)

    fun clear() {
        messages.postValue(listOf())
    }

    /**
     * Only the three ids change; messages and messageId keep their values until they are cleared
     * or fetched again.
     */
    fun resetDefaultInfo(fanclubId: Int, ownerId: Int, userId: Int) {
        this.fanclubId = fanclubId
        this.ownerId = ownerId
        this.userId = userId
    }

    fun createFetchMessageIdAction() {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-null id is posted to messageId; a null result shows the network error toast
            // instead.
            repository.createFetchMessageIdAction(fanclubId, ownerId, userId)?.run {
                messageId.postValue(this)
            } ?: run {
                showToastMsgLiveData.postValue(R.string.common_networkerror)
            }
        }
    }

    fun createFetchOwnerInfoAction() {
        viewModelScope.launch(Dispatchers.IO) {
            val ownerInfo: UserEntity? = repository.createFetchOwnerInfoAction(ownerId)
            // A null result is posted as it is.
            owner.postValue(ownerInfo)
        }
    }

    fun createFetchNewMessageAction() {
        messageId.value?.let { messageId ->
            viewModelScope.launch(Dispatchers.IO) {
                // The newest loaded id is the cursor; it is null when nothing is loaded, so the
                // repository gets no lower bound.
                val latestMessageId: Int? = messages.value?.lastOrNull()?.id
                val newMessages =
                    repository.createFetchNewMessageAction(
                        privateChatId = messageId,
                        lastMessageId = latestMessageId,
                    )
                // Reset to IDLE whatever the fetch returned, so the next
                // createSetLoadingNewMessageAction can start another load.
                newerMessageLoadStatus.postValue(Const.LoadStatus.IDLE)
                if (!messages.value.isNullOrEmpty()) {
                    // Nothing is appended when the last fetched entry has id 0. An empty result
                    // gives null, which passes the check and appends nothing. Example: loaded
                    // [1,2], fetched [4,3], reversed to [3,4], gives [1,2,3,4].
                    if (newMessages.lastOrNull()?.id != 0) {
                        // Set on the main thread so the read of the current list and the write
                        // happen together, instead of through a delayed postValue.
                        viewModelScope.launch(Dispatchers.Main) {
                            messages.value = messages.value!! + newMessages.reversed()
                        }
                    }
                } else {
                    // With no messages loaded yet, the reversed page becomes the whole list.
                    messages.postValue(newMessages.reversed())
                }
            }
        }
    }

    fun createFetchOldMessages() {
        messageId.value?.let { messageId ->
            viewModelScope.launch(Dispatchers.IO) {
                // The oldest loaded id is the cursor for the page before it.
                val firstMessage: Int? = messages.value?.firstOrNull()?.id
                val newMessages =
                    repository.fetchOldMessages(
                        messageId,
                        firstMessageId = firstMessage,
                    )
                // An empty page marks older history COMPLETED; createSetLoadingOldMessageAction
                // needs IDLE, so no further older loads start.
                olderMessageLoadStatus.postValue(
                    if (newMessages.isEmpty()) {
                        Const.LoadStatus.COMPLETED
                    } else {
                        Const.LoadStatus.IDLE
                    },
                )
                // Example: fetched [9,8], reversed to [8,9], placed before loaded [10,11], gives
                // [8,9,10,11].
                messages.postValue(newMessages.reversed() + messages.value!!)
            }
        }
    }

    fun createSetLoadingNewMessageAction() {
        // Moves to LOADING only once the conversation id is known and no newer load is already
        // running.
        if (messageId.value != 0 && newerMessageLoadStatus.value != Const.LoadStatus.LOADING) {
            newerMessageLoadStatus.value = Const.LoadStatus.LOADING
        }
    }

    fun createSetLoadingOldMessageAction() {
        // Older history loads only while both directions are idle, so the two loads never run
        // together and a COMPLETED history stays finished.
        if (newerMessageLoadStatus.value == Const.LoadStatus.IDLE &&
            olderMessageLoadStatus.value == Const.LoadStatus.IDLE
        ) {
            olderMessageLoadStatus.value = Const.LoadStatus.LOADING
        }
    }

    /**
     * Sends each part that is set, in the order text, image, stamp, video, gift, so one call can
     * produce several messages. The composed state is cleared at the end even if some parts
     * failed.
     */
    fun sendMsg() {
        viewModelScope.launch(Dispatchers.IO) {
            val inputState = privateChatInputState
            // If the id is null the coroutine returns before the input is reset.
            val messageId = messageId.value ?: return@launch
            if (inputState.message.isNotNullAndEmpty()) {
                repository
                    .sendTextMessage(
                        messageId,
                        PrivateChatService.MessageData.TextMessageData(
                            fanclubId = fanclubId,
                            userId = userId,
                            body = inputState.message.orEmpty(),
                        ),
                    )?.let { commentEntity ->
                        addSentMessageAction(commentEntity)
                    } ?: run {
                    showToastMsgLiveData.postValue(R.string.common_networkerror)
                }
            }
            if (inputState.image != null) {
                // The loading dialog stays up across the remaining parts and is hidden only after
                // all of them have finished.
                showLoadingDialogLiveData.postValue(true)
                sendImageMessageUseCase(
                    messageId,
                    fanclubId,
                    userId,
                    inputState.image,
                ).onFailure {
                    // Cancellation is rethrown so a cancelled scope ends the coroutine instead of
                    // being reported as a send error.
                    if (it is CancellationException) throw it
                    sendError(mapSendMessageError(it))
                }.onSuccess { commentEntity ->
                    addSentMessageAction(commentEntity)
                }
            }

            if (inputState.stamp != null) {
                repository
                    .sendStampMessage(
                        messageId,
                        PrivateChatService.MessageData.StampMessageData(
                            fanclubId = fanclubId,
                            userId = userId,
                            stampId = inputState.stamp.id,
                        ),
                    )?.let { commentEntity ->
                        addSentMessageAction(commentEntity)
                    } ?: run {
                    showToastMsgLiveData.postValue(R.string.common_networkerror)
                }
            }

            if (inputState.video != null) {
                showLoadingDialogLiveData.postValue(true)
                sendVideoMessageUseCase(
                    messageId,
                    fanclubId,
                    userId,
                    inputState.video.video,
                    inputState.video.imageEntity,
                ).onFailure {
                    if (it is CancellationException) throw it
                    sendError(mapSendMessageError(it))
                }.onSuccess { commentEntity ->
                    addSentMessageAction(commentEntity)
                }
            }

            // The gift request also carries the composed text as its body.
            if (inputState.gift != null) {
                val response =
                    repository
                        .sendGiftMessage(
                            privateChatId = messageId,
                            data =
                                PrivateChatService.MessageData.GiftMessageData(
                                    fanclubId = fanclubId,
                                    userId = userId,
                                    giftId = inputState.gift.id,
                                    body = inputState.message,
                                ),
                        )
                response?.let {
                    // A response with ng set reports its error and adds no message; ok being set
                    // deducts the gift's points in the shared store.
                    if (response.ng != null) {
                        sendError(response.error!!)
                    } else {
                        if (response.ok != null) {
                            App.commonStore.dispatch(
                                FanclubSessionActionCreator.createPointUsedAction(inputState.gift.point),
                            )
                        }
                        response.messageComment?.let { commentEntity ->
                            addSentMessageAction(commentEntity)
                        }
                    }
                }
            }
            // Replacing the whole state clears every part, including any that failed.
            privateChatInputState = PrivateChatInputState()
            showLoadingDialogLiveData.postValue(false)
        }
    }

    /**
     * Upload and API exceptions keep their own code and message; any other throwable becomes code
     * "-1" with an empty message.
     */
    private fun mapSendMessageError(throwable: Throwable): ErrorEntity =
        when (throwable) {
            is MediaUploadException -> {
                ErrorEntity(
                    code = throwable.code,
                    message = throwable.message,
                    null,
                )
            }

            is ApiException -> {
                ErrorEntity(
                    code = throwable.code,
                    message = throwable.message,
                    null,
                )
            }

            else -> {
                ErrorEntity(
                    code = "-1",
                    message = "",
                    null,
                )
            }
        }

    /**
     * The send status becomes COMPLETED whether or not a message came back; only a non-null
     * message is appended and forces a scroll.
     */
    private fun addSentMessageAction(message: PrivateChatMessageEntity?) {
        if (message != null) {
            messageSendStatus.postValue(Const.SendStatus.COMPLETED)
            viewModelScope.launch(Dispatchers.Main) {
                messages.value = messages.value!! + message
            }
            forceScroll.postValue(true)
        } else {
            messageSendStatus.postValue(Const.SendStatus.COMPLETED)
        }
    }

    fun createUpdateNeednessScrollMessageAction(scroll: Boolean) {
        forceScroll.postValue(scroll)
    }

    /**
     * The local list is filtered by commentId only when the repository reports success; on failure
     * nothing changes.
     */
    fun createDeleteMessageAction(
        messageId: Int,
        commentId: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.createDeleteMessageAction(messageId, commentId)) {
                val filteredSendMessages = this@PrivateChatViewModel.messages.value!!.filter { it.id != commentId }
                this@PrivateChatViewModel.messages.postValue(filteredSendMessages)
            }
        }
    }

    fun createFetchUnreadPrivateChatTalkCountsAction() {
        viewModelScope.launch(Dispatchers.IO) {
            val unreadCountMessages = repository.fetchUnreadTalkCounts(fanclubId)
            unreadCountMessages.forEach {
                // The entry for the current owner is marked selected before the list is posted.
                if (it.user.id == ownerId) it.setSelected(true)
            }
            unreadCounts.postValue(unreadCountMessages)
        }
    }

    fun createUpdateTextMessageDataAction(message: String?) {
        // These update actions copy the state, so the other composed parts are kept.
        privateChatInputState = privateChatInputState.copy(message = message)
    }

    fun createUpdateImageMessageDataAction(image: ImageEntity?) {
        privateChatInputState = privateChatInputState.copy(image = image)
    }

    fun createUpdateStampMessageDataAction(stamp: StampItemEntity?) {
        privateChatInputState = privateChatInputState.copy(stamp = stamp)
    }

    fun createUpdateGiftMessageDataAction(gift: GiftItemEntity?) {
        privateChatInputState = privateChatInputState.copy(gift = gift)
    }

    fun createUpdateVideoMessageDataAction(video: VideoEntity?) {
        // Unlike the others, this builds a fresh state that holds only the video, dropping text,
        // image, stamp and gift, and marks the send as in progress.
        privateChatInputState = PrivateChatInputState(video = video)
        messageSendStatus.postValue(Const.SendStatus.SENDING)
    }

    fun createSelectPlaybackVoiceAction(voiceFileUrl: String?) {
        val voiceState = playbackVoiceState.value
        // Works as a toggle. With "a" playing, selecting "a" posts null and stops it; selecting
        // "b" posts "b".
        val currentVoiceFileUrl =
            if (voiceState?.fileUrl == voiceFileUrl) {
                null
            } else {
                voiceFileUrl
            }
        playbackVoiceState.postValue((PrivateChatVoiceState(currentVoiceFileUrl)))
    }

    // With more than two plans, show the highest-level talk-enabled plan;
    // otherwise show the plan whose talk setting differs from the user's plan.
    fun setPlanNmae() {
        // With more than two plans, a fanclub with no talk-enabled plan gets the default label.
        // Otherwise every plan whose enableTalk differs from the user's plan is written in turn,
        // so the last match wins and no match leaves planName unchanged. With no fanclub the size
        // counts as 0, and the else branch finds no plans.
        val fanclubEntity = App.commonStore.currentState?.session?.fanclub
        val user = App.commonStore.currentState?.plan
        val plan = fanclubEntity?.plans
        if (fanclubEntity?.plans?.size ?: 0 > 2) {
            planName.value =
                fanclubEntity
                    ?.plans
                    ?.filter {
                        it.enableTalk == true
                    }?.maxByOrNull {
                        it.level
                    }?.name ?: "プラン"
        } else {
            plan
                ?.filter { it.enableTalk != user?.enableTalk }
                ?.forEach {
                    planName.value = it.name ?: "プラン"
                }
        }
    }

    /**
     * A missing flag means the dialog was never shown: it is requested once and the flag is
     * stored, so later calls find it and do nothing.
     */
    fun checkIfShowOnBoardDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            val flag = repository.fetchPrivateChatOnBoardFlag()
            if (flag == null) {
                _showOnBoardDialogLiveData.postValue(true)
                repository.insertPrivateChatOnBoardFlag()
            }
        }
    }

    /**
     * Launched in its own coroutine so callers on the IO dispatcher do not wait for a collector to
     * take the error.
     */
    private fun sendError(error: ErrorEntity) {
        viewModelScope.launch { errorsChannel.send(error) }
    }

    fun onSendImageConfirmAction(
        mediaType: Const.MediaType,
        imageEntity: ImageEntity,
        videoFileUrl: String? = null,
    ) {
        // A video is composed only for VIDEO with a file URL; any other case composes the image
        // and clears gift and stamp.
        if (mediaType == Const.MediaType.VIDEO && videoFileUrl != null) {
            createUpdateVideoMessageDataAction(VideoEntity(File(videoFileUrl), imageEntity))
        } else {
            createUpdateImageMessageDataAction(imageEntity)
            createUpdateGiftMessageDataAction(null)
            createUpdateStampMessageDataAction(null)
        }
        FaniconInputConfirmImageSelectedEvent(Const.InputPage.TALK).send()
        // The UI state records the confirmed type and preview image for observers of uiState.
        viewModelScope.launch {
            _uiState.emit(_uiState.value.copy(mediaIsConfirmed = true, mediaType = mediaType, image = imageEntity))
        }
    }

    fun onSendImageCancelAction() {
        // Only the image part is cleared; a composed video stays in the input state.
        createUpdateImageMessageDataAction(null)
        FaniconInputCancelImageEvent(Const.InputPage.TALK).send()
        viewModelScope.launch {
            _uiState.emit(_uiState.value.copy(mediaIsConfirmed = false, mediaType = null, image = null))
        }
    }

    /**
     * Returns UNDEFINED until the preferences flow has emitted once.
     */
    fun getUserAgeRange(): AgeRange = userAgeRange.value

    /**
     * Only writes to storage; the local mirror picks up the new value through the collector in
     * init.
     */
    fun setUserAgeRange(newAgeRange: AgeRange) {
        viewModelScope.launch {
            userPreferences.setUserAgeRange(newAgeRange)
        }
    }

    init {
        viewModelScope.launch {
            // collectLatest keeps running for the ViewModel's lifetime and copies each stored
            // value into the mirror.
            userPreferences.userAgeRange
                .collectLatest { newAgeRange ->
                    userAgeRange.value = newAgeRange
                }
        }
    }

    /**
     * Passes the use cases, the preferences store and the ids into each new instance.
     */
    class PrivateChatViewModelFactory(
        private val sendVideoMessageUseCase: SendVideoMessageUseCase,
        private val sendImageMessageUseCase: SendImageMessageUseCase,
        private val userPreferences: UserPreferencesDataStore,
        private val fanclubId: Int,
        private val ownerId: Int,
        private val userId: Int,
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; the factory always builds PrivateChatViewModel and
         * casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PrivateChatViewModel(
                sendVideoMessageUseCase = sendVideoMessageUseCase,
                sendImageMessageUseCase = sendImageMessageUseCase,
                userPreferences = userPreferences,
                fanclubId = fanclubId,
                ownerId = ownerId,
                userId = userId,
            ) as T
    }
}
