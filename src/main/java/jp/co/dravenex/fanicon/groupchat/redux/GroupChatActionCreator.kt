/*
 * Builds the actions the group chat store reduces, each wrapped in an RxJava source that the
 * caller subscribes to and dispatches. Network reads and writes go through the lazily created
 * GroupChatDao and TranslateDao, while the initial load and the blocked-user stream go through two
 * executors that also use Room DAOs. Creators that only carry a value use Observable.just. The
 * fetch and send creators make blocking DAO calls inside Observable.create, so the work runs on
 * whichever scheduler subscribes. Sending reads the message draft from the store's current state,
 * so the set-message-data actions must be dispatched before createSendMessageAction is subscribed.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import android.util.Log

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Optional

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.event.ToastEvent
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.groupchat.api.dao.GroupChatDao
import jp.co.dravenex.fanicon.groupchat.api.dao.TranslateDao
import jp.co.dravenex.fanicon.groupchat.api.service.GroupChatService
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.redux.executor.LoadInitialMessagesExecutor
import jp.co.dravenex.fanicon.groupchat.redux.executor.ObserveBlockedUsersExecutor
import jp.co.dravenex.fanicon.groupchat.usecase.SendImageMessageUseCase
import jp.co.dravenex.fanicon.groupchat.util.DeleteMessageSuccessEvent
import jp.co.dravenex.fanicon.groupchat.util.EmptyIconMessageEvent
import jp.co.dravenex.fanicon.groupchat.util.ShowLoadingDialogEvent

import kotlin.jvm.optionals.getOrNull

/**
 * Stateless apart from the lazily built DAOs and executors, so every creator may be called
 * repeatedly and each call builds a fresh source.
 */
object GroupChatActionCreator {

  // Number of messages fetched per request
  private const val LOAD = 30

  /**
   * The default lazy mode locks on first access, so concurrent first callers share one instance.
   */
  private val groupChatDao by lazy { GroupChatDao() }

  private val translateDao by lazy { TranslateDao() }

  /**
   * LazyThreadSafetyMode.NONE skips the locking the two DAO fields use, so the first
   * initialisation is not guarded against concurrent access.
   */
  private val loadInitialMessagesExecutor by lazy(LazyThreadSafetyMode.NONE) {
    LoadInitialMessagesExecutor(
        LogManagerDelegate.create("GROUP-CHAT"),
        App.room.groupChatReadCommentDao(),
        groupChatDao
    )
  }

  private val observeBlockUsersExecutor by lazy(LazyThreadSafetyMode.NONE) {
    ObserveBlockedUsersExecutor(
      LogManagerDelegate.create("GROUP-CHAT"),
      App.room.blockUserDao()
    )
  }

  /**
   * Hands the executor an internal action and returns its stream of follow-up actions unchanged.
   */
  fun createObserveBlockedUsersAction(): Observable<GroupChatAction> {
    return observeBlockUsersExecutor(GroupChatInternalAction.ObserverBlockedUsersAction)
  }

  /**
   * A null fan list from the DAO becomes an empty list, so the member action always carries a
   * list.
   */
  fun createFetchMemberAction(fanclubId: Int): Single<GroupChatAction> = Single.create {
    it.onSuccess(SetMemberAction(groupChatDao.fetchFans(fanclubId).orEmpty()))
  }

  fun createFetchInitMessageAction(fanclubId: Int): Observable<GroupChatAction> {
    return loadInitialMessagesExecutor.execute(GroupChatInternalAction.LoadInitialMessagesAction(fanclubId))
  }

  fun crateFetchLatestMessageAction(fanclubId: Int): Observable<GroupChatAction> =
    Observable.create {
      // Emits exactly one SetLatestMessageAction holding up to LOAD messages, or an empty list
      // when the DAO returns null.
      it.onNext(
        SetLatestMessageAction(
          groupChatDao.fetchGroupChatMessageList(fanclubId, LOAD)
            .orEmpty()
        )
      )
      it.onComplete()
    }

  fun createFetchAppointedMessageAction(
    fanclubId: Int,
    appointedMessageId: Int,
    backToOriginalMessageId: Int? = null
  ): Observable<GroupChatAction> {
    return Observable.create {
      // The ids are emitted first with empty lists so the state can record the target message
      // before either network call returns.
      it.onNext(
        SetAppointedMessageAction(
          emptyList(),
          emptyList(),
          appointedMessageId,
          backToOriginalMessageId
        )
      )

      // Adding one keeps this request from using the same id as the maxId request below; for a
      // target of 500, this asks with sinceId 501 and the next asks with maxId 500.
      val olderList =
        groupChatDao.fetchGroupChatMessageList(fanclubId, LOAD, sinceId = appointedMessageId + 1)
          ?: emptyList()
      val newerList =
        groupChatDao.fetchGroupChatMessageList(fanclubId, LOAD, maxId = appointedMessageId)
          ?: emptyList()
      // The second emission replaces the placeholder; a failed page (null) becomes an empty list
      // rather than an error.
      it.onNext(
        SetAppointedMessageAction(
          olderList,
          newerList,
          appointedMessageId,
          backToOriginalMessageId
        )
      )
      it.onComplete()
    }
  }

  fun createSetAppointedMessageIdAction(appointedMessageId: Int, backToOriginalMessageId: Int?): Observable<GroupChatAction> =
    Observable.just(SetAppointedMessageIdAction(appointedMessageId, backToOriginalMessageId))

  fun createClearGoBackOriginalMessageIdAction(): Observable<GroupChatAction> =
    Observable.just(ClearGoBackOriginalMessageIdAction)

  fun createClearAppointedMessageIdAction(): Observable<GroupChatAction> = Observable.just(ClearAppointedMessageIdAction)

  fun createSetMessageAction(list: List<GroupChatMessageEntity>): Observable<GroupChatAction> =
    Observable.just(SetMessageAction(list))

  fun createAppendWatchedMessageAction(list: List<GroupChatMessageEntity>): Observable<GroupChatAction> =
    Observable.just(AppendWatchedMessageAction(list))

  fun createRemoveMessageAction(list: List<GroupChatMessageEntity>): Observable<GroupChatAction> =
    Observable.just(RemoveMessageAction(list))

  fun createSetLoadingOlderMessageStatusAction(): Observable<GroupChatAction> =
    Observable.just(SetLoadingOlderMessageStatusAction)

  fun createSetLoadingNewerMessageStatusAction(): Observable<GroupChatAction> =
    Observable.just(SetLoadingNewerMessageStatusAction)

  /**
   * Pages in the direction the DAO's sinceId parameter selects, anchored at oldestId; a null id is
   * passed through to the DAO as is.
   */
  fun createFetchOlderMessageAction(fanclubId: Int, oldestId: Int?) =
    Observable.create<GroupChatAction> {
      it.onNext(
        AppendOldMessageAction(
          groupChatDao.fetchGroupChatMessageList(
            fanclubId,
            LOAD,
            sinceId = oldestId
          ).orEmpty()
        )
      )
      it.onComplete()
    }

  /**
   * Counterpart of the older-page fetch, using maxId anchored at latestId; a null page becomes an
   * empty list.
   */
  fun createFetchNewerMessageAction(fanclubId: Int, latestId: Int?) =
    Observable.create<GroupChatAction> {
      it.onNext(
        AppendNewerMessageAction(
          groupChatDao.fetchGroupChatMessageList(
            fanclubId,
            LOAD,
            maxId = latestId
          ).orEmpty()
        )
      )
      it.onComplete()
    }

  fun createDeleteMessageAction(fanclubId: Int, messageId: Int): Observable<GroupChatAction> =
    Observable.create<GroupChatAction> { emitter ->
      if (groupChatDao.deleteGroupChatMessage(fanclubId, messageId)) {
        emitter.onNext(DeleteMessageAction(messageId))
      }
      emitter.onComplete()
    }.doOnNext {
      DeleteMessageSuccessEvent.send()
    }

  fun createFetchLatestIconMessageAction(
    fanclubId: Int,
    maxId: Int,
    fetchDirection: FetchDirection
  ): Maybe<GroupChatAction> {
    // In RxJava 2, flatMapSingle on a Maybe fails with NoSuchElementException when no icon message
    // is found, so that case also ends in the error handler that sends EmptyIconMessageEvent.
    return groupChatDao.fetchGroupChatIconLatestMessage(
      fanclubId, maxId, fetchDirection.direction
    ).flatMapSingle { iconMessage ->
      val olderMessages =
        groupChatDao.fetchGroupChatMessageListSingle(fanclubId, LOAD, sinceId = iconMessage.id)
          .onErrorReturnItem(emptyList())

      val newerMessages =
        groupChatDao.fetchGroupChatMessageListSingle(fanclubId, LOAD, maxId = iconMessage.id)
          .onErrorReturnItem(emptyList())

      // zip waits for both pages; the map below orders them as older, icon, newer, so with 30
      // older and 30 newer the list holds 61 messages.
      Single.zip(
        olderMessages,
        newerMessages,
        { older, newer ->
          Triple(iconMessage, older, newer)
        }
      )
    }.map { (iconMessage, olderMsg, newerMsg) ->
      SetLastIconMessageAction(
        olderMsg + listOf(iconMessage) + newerMsg,
        iconMessage.id,
        fetchDirection
      ) as GroupChatAction
    }.toMaybe().doOnError { e ->
      Log.e("GroupChatActionCreator", "Error fetching latest icon message", e)
      // After logging and notifying, onErrorComplete turns the failure into an empty completion so
      // no error reaches the store.
      EmptyIconMessageEvent.send()
    }.onErrorComplete()
  }

  fun createSetSendingMessageAction(): Observable<GroupChatAction> = Observable.just(SetSendingMessageAction)

  fun createSendMessageAction(
    fanclubId: Int,
    userId: Int,
    sendImageMessageUseCase: SendImageMessageUseCase
  ): Observable<GroupChatAction> = Observable.create { emitter ->
    val groupChatState = GroupChatStoreProvider.instance().currentState
    // Collects every part that the server accepted, so one press can yield several sent messages.
    val msgList = mutableListOf<GroupChatMessageEntity>()
    groupChatState?.apply {
      // Text goes alone only without a gift, because the gift request carries the body itself
      // unless it is anonymous.
      if (messageBody.isNotNullAndEmpty() && messageGift == null) {
        // The reply user comes from the replied message's author, falling back to a directly
        // chosen reply user.
        groupChatDao.sendTextMessage(
          GroupChatService.MessageData.TextMessageData(
            fanclubId = fanclubId,
            userId = userId,
            body = messageBody!!,
            replyTargetUserId = replyTarget.message?.user?.id
              ?: replyTarget.user?.id,
            replyTargetMessageId = replyTarget.message?.id
          )
        )
          ?.run {
            msgList.add(this)
          }
      }
      messageImage?.run {
        // The image upload blocks this thread; wrapping in Optional lets blockingGet return an
        // empty default when the use case completes without a message.
        ShowLoadingDialogEvent.send()
        sendImageMessageUseCase.invoke(
          fanclubId = fanclubId,
          userId = userId,
          image = this
        )
          .map { Optional.of(it) }
          .blockingGet(Optional.empty())
          .getOrNull()
          ?.run {
            msgList.add(this)
          }
      }
      messageStamp?.run {
        groupChatDao.sendStampMessage(
          GroupChatService.MessageData.StampMessageData(fanclubId, userId, id)
        )?.run {
          msgList.add(this)
        }
      }
      messageGift?.run {
        // An anonymous gift drops the body, so the text is sent neither here nor as a separate
        // text message.
        groupChatDao.sendGiftMessage(
          GroupChatService.MessageData.GiftMessageData(
            fanclubId = fanclubId,
            userId = userId,
            giftId = id,
            body = if (isAnonymous) null else messageBody,
            isAnonymous = isAnonymous
          )
        )?.run {
          msgList.add(this)
          // Points are deducted in the shared store only after the server returns the gift
          // message.
          App.commonStore.dispatch(FanclubSessionActionCreator.createPointUsedAction(point))
        }
      }
    }
    // When the subscriber has already gone, nothing is emitted, although the sends above have
    // already run.
    if (!emitter.isDisposed) {
      // Each sent message is added before the completed status; if every part failed or nothing
      // was set, a network-error toast is shown and the status returns to idle.
      if (msgList.isNotEmpty()) {
        msgList.forEach {
          emitter.onNext(AddSentMessageAction(it))
        }
        emitter.onNext(SetSendMessageCompletedAction)
      } else {
        ToastEvent(R.string.common_networkerror).send()
        emitter.onNext(SetSendMessageIdleAction)
      }
      emitter.onComplete()
    }
  }

  fun createSetTextMessageDataAction(message: String?): Observable<GroupChatAction> =
    Observable.just(SetTextMessageDataAction(message))

  /**
   * Takes the input's text as the message body before a send.
   */
  fun createSetMessageDataAction(fanclubId: Int, inputStatus: String?): Observable<GroupChatAction> =
    Observable.just(SetTextMessageDataAction(inputStatus))

  /**
   * A null image clears the image part of the draft, as a null does for the stamp and gift setters
   * below.
   */
  fun createSetImageMessageDataAction(image: ImageEntity?): Observable<GroupChatAction> =
    Observable.just(SetImageMessageDataAction(image))

  fun createSetStampMessageDataAction(stamp: StampItemEntity?): Observable<GroupChatAction> =
    Observable.just(SetStampMessageDataAction(stamp))

  fun createSetGiftMessageDataAction(gift: GiftItemEntity?): Observable<GroupChatAction> =
    Observable.just(SetGiftMessageDataAction(gift))

  fun createSetGiftSourceAction(clickGiftSource: String): Observable<GroupChatAction> =
    Observable.just(SetGiftSourceAction(clickGiftSource))

  fun createSetReplyTargetMessageAction(message: GroupChatMessageEntity?): Observable<GroupChatAction> =
    Observable.just(SetReplyTargetMessageAction(message))

  fun createSetReplyTargetUserAction(user: UserEntity): Observable<GroupChatAction> =
    Observable.just(SetReplyTargetUserAction(user))

  /**
   * Returns the bare action, not an Observable like the other creators.
   */
  fun createUpdateNeednessScrollMessageAction(forceScroll: Boolean) =
    SetNeednessScrollMessageAction(forceScroll)

  fun createFetchWelcomeTargetAction(fanclubId: Int) = Observable.create<GroupChatAction> {
    // A null welcome target emits nothing and just completes, leaving the state as it was.
    groupChatDao.fetchWelcomeTarget(fanclubId)?.run {
      it.onNext(SetWelcomeTargetAction(this))
    }
    it.onComplete()
  }

  fun createFakeWelcomTargetAction(user: UserEntity): Observable<GroupChatAction> =
    Observable.just(SetWelcomeTargetAction(user))

  /**
   * Passing null as the target clears it.
   */
  fun createClearWelcomeTargetAction(): Observable<GroupChatAction> = Observable.just(SetWelcomeTargetAction(null))

  fun createFetchHasShownHelloStampDialogAction(fanclubId: Int) = Observable.create<GroupChatAction> {
    // Emits exactly one action carrying the stored flag for this fan club.
    it.onNext(SetHasShownHelloStampDialogAction(groupChatDao.fetchHasShownHelloStampDialog(fanclubId)))
    it.onComplete()
  }

  fun createSendHasShownHelloStampDialogAction(fanclubId: Int) = Observable.create<GroupChatAction> {
    // The flag is set to true in state after the call, whatever the DAO returns.
    groupChatDao.sendHasShownHelloStampDialog(fanclubId)
    it.onNext(SetHasShownHelloStampDialogAction(true))
    it.onComplete()
  }

  /**
   * Only sets the stamp part of the draft; sending still needs createSendMessageAction.
   */
  fun createSendHelloStampAction(): Observable<GroupChatAction> = Observable.just(SetStampMessageDataAction(StampItemEntity(19)))

  fun createTranslateMessagesAction(messages: List<GroupChatMessageEntity>): Single<GroupChatAction> =
    translateDao.translateMessage(
      messages.associate {
        Pair(it.id, mapOf("body" to (it.body ?: "")))
      }
    )
      .checkResponse { it.translated }
      .map { TranslateMessageAction(it) }

  /**
   * Any error while fetching highlights becomes an empty completion, so the store is left
   * unchanged.
   */
  fun createFetchHighlight(fanclubId: Int): Maybe<GroupChatAction> = groupChatDao.fetchHighlights(fanclubId)
    .map { SetHighlightAction(it) as GroupChatAction }
    .onErrorComplete()

  fun createSetAnonymousAction(isAnonymousGiftEnabled: Boolean): Observable<GroupChatAction> =
    Observable.just(SetAnonymousAction(isAnonymous = isAnonymousGiftEnabled))

  /**
   * The direction string is what the icon-message request receives, and the chosen value is also
   * carried in SetLastIconMessageAction.
   */
  enum class FetchDirection(val direction: String) {
    BACKWARDS("backwards"),
    FORWARDS("forwards")
  }
}
