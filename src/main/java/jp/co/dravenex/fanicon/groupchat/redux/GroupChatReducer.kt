/*
 * Turns group chat actions into new GroupChatState values without changing the old state. Most
 * list-changing actions sort messages by id and keep one message per id, either inline or through
 * combineMessages, and reset both last-icon message ids to -1. Older and newer paging each keep a
 * load status that moves between IDLE, LOADING and COMPLETED. Composer fields (body, image, stamp,
 * gift, gift source, reply target) are cleared together when a send completes. Block filtering is
 * applied to highlights and members but not to messageList.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import java.util.TreeSet

import jp.co.dravenex.fanicon.core.redux.BaseReducer
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

/**
 * Singleton reducer with no fields of its own, so every result depends only on the incoming state
 * and action.
 */
object GroupChatReducer : BaseReducer<GroupChatState, GroupChatAction> {
    /**
     * Each branch returns a copy made with state.copy, so fields not named in a branch keep their
     * previous values.
     */
    override fun reduce(state: GroupChatState, action: GroupChatAction): GroupChatState = when (action) {
        is GroupChatMessage.SetInitialMessages -> state.copy(
                messageList = action.messages,
                watchMessage = action.watchMessages,
                lastReadMessageId = action.lastReadMessageId
        )
        is SetMessageAction -> {
            // sortedBy is stable and distinctBy keeps the first occurrence, so for two entries
            // with id 7, the one earlier in action.list survives.
            val sortedList = action.list
                    .sortedBy { it.id }
                    .distinctBy { it.id }
            state.copy(
                    messageList = sortedList,
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1,
                    olderMessageLoadStatus = Const.LoadStatus.IDLE
            )
        }
        is SetAppointedMessageAction -> {
            // Merges the two pages into one id-sorted list with no repeated ids before the
            // reply-jump marker is applied.
            val combinedList = combineMessages(action.formers, action.latters).map {
                // Only the appointed message carries the back-to-original id; every other message
                // in the merged list gets it set to null, so one marker exists at a time.
                if (it.id == action.appointedMessageId)
                    it.copy(goBackOriginalMessageId = action.backToOriginalMessageId)
                else {
                    if (it.goBackOriginalMessageId != null) {
                        it.copy(goBackOriginalMessageId = null)
                    } else {
                        it.copy(goBackOriginalMessageId = null)
                    }
                }

            }
            // Leaves watch mode and sets both paging directions to IDLE, so loading can continue
            // both ways from the appointed message.
            state.copy(
                    watchMessage = false,
                    messageList = combinedList,
                    appointedMessageId = action.appointedMessageId,
                    newerMessageLoadStatus = Const.LoadStatus.IDLE,
                    olderMessageLoadStatus = Const.LoadStatus.IDLE
            )
        }

        is SetAppointedMessageIdAction -> {
            // Unlike SetAppointedMessageAction, markers already on other messages are kept; only
            // the message whose id matches is updated.
            val updateList = state.messageList.map {
                if (it.id == action.appointedMessageId) {
                     it.copy(goBackOriginalMessageId = action.backToOriginalMessageId)
                } else {
                    it
                }

            }
             state.copy(
                    messageList = updateList,
                    appointedMessageId = action.appointedMessageId
            )
        }

        is ClearGoBackOriginalMessageIdAction -> {
            // Clears the marker on every message and also drops appointedMessageId, so no
            // jump-back target remains.
            val updateList = state.messageList.map {
                    it.copy(goBackOriginalMessageId = null)

            }
             state.copy(
                    messageList = updateList,
                    appointedMessageId = null
            )
        }

        is ClearAppointedMessageIdAction -> {
                    state.copy(
                    appointedMessageId = null)
        }

        is SetLoadingOlderMessageStatusAction -> {
            // Moves to LOADING only from IDLE; when already LOADING or COMPLETED the same state
            // instance is returned, so a repeated request does not restart or reopen paging.
            if (state.olderMessageLoadStatus == Const.LoadStatus.IDLE) {
                state.copy(
                        olderMessageLoadStatus = Const.LoadStatus.LOADING
                )
            } else {
                state
            }
        }
        is SetLoadingNewerMessageStatusAction -> {
            // Same IDLE-only guard as the older direction, applied to newer messages.
            if (state.newerMessageLoadStatus == Const.LoadStatus.IDLE) {
                state.copy(
                        newerMessageLoadStatus = Const.LoadStatus.LOADING
                )
            } else {
                state
            }
        }
        is SetLastIconMessageAction -> {
            // Direction decides which last-icon id is kept; the other one is reset to -1, so at
            // most one direction holds a value.
            if (action.direction == GroupChatActionCreator.FetchDirection.FORWARDS) {
                val sortedList = action.list.sortedBy { it.id }.distinctBy { it.id }
                state.copy(
                        watchMessage = false,
                        messageList = sortedList,
                        backwardsLastIconMessageId = -1,
                        forwardsLastIconMessageId = action.lastIconMessageId,
                        olderMessageLoadStatus = Const.LoadStatus.IDLE,
                        newerMessageLoadStatus = Const.LoadStatus.IDLE,
                        shouldForceScroll = false
                )
            } else {
                // Same list handling as the forwards branch; only the two last-icon ids are
                // swapped.
                val sortedList = action.list.sortedBy { it.id }.distinctBy { it.id }
                state.copy(
                        watchMessage = false,
                        messageList = sortedList,
                        backwardsLastIconMessageId = action.lastIconMessageId,
                        forwardsLastIconMessageId = -1,
                        olderMessageLoadStatus = Const.LoadStatus.IDLE,
                        newerMessageLoadStatus = Const.LoadStatus.IDLE,
                        shouldForceScroll = false
                )
            }
        }
        is SetLatestMessageAction -> {
            // Enters watch mode, marks newer paging COMPLETED, and asks the view to force-scroll.
            val sortedList = action.list.sortedBy { it.id }.distinctBy { it.id }
            state.copy(
                    messageList = sortedList,
                    watchMessage = true,
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1,
                    olderMessageLoadStatus = Const.LoadStatus.IDLE,
                    newerMessageLoadStatus = Const.LoadStatus.COMPLETED,
                    shouldForceScroll = true
            )
        }
        is AppendOldMessageAction -> {
            // An empty page marks older paging COMPLETED, so further
            // SetLoadingOlderMessageStatusAction dispatches leave the state unchanged.
            val loadStatus = if (action.list.isEmpty()) Const.LoadStatus.COMPLETED else Const.LoadStatus.IDLE
            state.copy(
                    messageList = combineMessages(
                            listA = action.list.asReversed(),
                            listB = state.messageList),
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1,
                    olderMessageLoadStatus = loadStatus
            )
        }
        is AppendNewerMessageAction -> {
            // A page of 24 messages gives COMPLETED and turns watchMessage on; a page of exactly
            // 25 keeps the status IDLE and watchMessage off.
            val loadStatus = if (action.list.size < 25) Const.LoadStatus.COMPLETED else Const.LoadStatus.IDLE
            state.copy(
                    watchMessage = action.list.size < 25,
                    messageList = combineMessages(
                            listA = state.messageList,
                            listB = action.list),
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1,
                    newerMessageLoadStatus = loadStatus
            )
        }
        is AppendWatchedMessageAction -> {
            // State messages are added first, so when an id repeats, the copy already in state is
            // the one kept.
            val combinedList = combineMessages(
                    listA = state.messageList,
                    listB = action.list)
            val updateWatchList = try {
                // Only non-icon messages that have a gift and whose user is not blocked become new
                // highlights.
                val filtered: List<GroupChatMessageEntity> = action.list.filter { !it.isIcon && !state.blockUserList.contains(it.user?.id) && null != it.gift }
                val newHighlights = if (filtered.isNotEmpty()) {
                    filtered
                } else {
                    null
                }
                // New highlights are appended to the existing ones and the whole list is
                // re-sorted; the existing highlights are not deduplicated against the new ones.
                if (newHighlights != null) {
                    (state.highlights + newHighlights)
                            .sortedWith(Comparator<GroupChatMessageEntity> { o1, o2 ->
                                val forComparing = (o2.gift?.point ?: 0) - (o1.gift?.point ?: 0)
                                // Higher gift point comes first, with a missing gift counting as
                                // 0. For example, points 100 and 50 give forComparing -50, so the
                                // 100-point message sorts first.
                                when {
                                    forComparing > 0 -> 1
                                    forComparing < 0 -> -1
                                    else -> {
                                        // ポイントが同じならcreatedAtが新しい順
                                        val fcAsComparator = o2.createdAt.time.compareTo(o1.createdAt.time)
                                        when {
                                            fcAsComparator > 0 -> 1
                                            fcAsComparator < 0 -> -1
                                            else -> 0
                                        }
                                    }
                                }
                            })
                } else {
                    state.highlights
                }
            }catch (e:Exception){
                // Any exception while building highlights replaces them with an empty list; the
                // merged messageList is still applied.
                e.printStackTrace()
                listOf()
            }
            state.copy(
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1,
                    messageList = combinedList,
                    highlights = updateWatchList
            )
        }
        is RemoveMessageAction -> {
            // Ids are gathered into a set first, so each message check is a set lookup instead of
            // a scan of action.list.
            val messageIds = action.list.map { it.id }.toSet()
            val filtered = state.messageList.filterNot { messageIds.contains(it.id) }
            state.copy(
                    messageList = filtered,
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1
            )
        }
        is DeleteMessageAction -> {
            val filtered = state.messageList.filterNot { it.id == action.messageId }
            state.copy(
                    messageList = filtered,
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1
            )
        }
        is SetReplyTargetMessageAction -> {
            // Dispatching the message that is already the reply target clears it, which makes this
            // a toggle. Either way any user target is dropped.
            val m = if (state.replyTarget.message?.id == action.message?.id) null else action.message
            // Choosing a reply target also clears the image, stamp, gift and gift source, so only
            // text can accompany a reply.
            val updateReplyTarget = state.replyTarget.copy(message = m, user = null)
            state.copy(
                    messageImage = null,
                    messageStamp = null,
                    messageGift = null,
                    replyTarget = updateReplyTarget,
                    sendGiftSource = null
            )
        }
        is SetReplyTargetUserAction -> {
            // Replying to a user clears any message target, so at most one of message or user is
            // set.
            val updateReplyTarget = state.replyTarget.copy(message = null, user = action.user)
            state.copy(
                    messageImage = null,
                    messageStamp = null,
                    messageGift = null,
                    replyTarget = updateReplyTarget,
                    sendGiftSource = null
            )
        }
        is SetNeednessScrollMessageAction -> state.copy(shouldForceScroll = action.shouldScroll)
        is SetTextMessageDataAction -> state.copy(messageBody = action.message)
        is SetImageMessageDataAction -> state.copy(messageImage = action.image)
        is SetStampMessageDataAction -> state.copy(messageStamp = action.stamp, messageGift = null, sendGiftSource = null)
        is SetGiftMessageDataAction -> {
            // A new gift keeps the current gift source; clearing the gift also clears its source.
            val src = if (action.gift != null) {
                state.sendGiftSource
            } else null
            // Selecting or clearing a gift always clears the stamp, mirroring
            // SetStampMessageDataAction, which clears the gift.
            state.copy(messageStamp = null, messageGift = action.gift, sendGiftSource = src)
        }
        is SetGiftSourceAction -> state.copy(sendGiftSource = action.clickGiftSource)
        is SetSendingMessageAction -> state.copy(messageSendStatus = Const.SendStatus.SENDING)
        is SetSendMessageIdleAction -> state.copy(messageSendStatus = Const.SendStatus.IDLE)
        is SetSendMessageCompletedAction -> state.copy(
                watchMessage = true,
                backwardsLastIconMessageId = -1,
                forwardsLastIconMessageId = -1,
                messageSendStatus = Const.SendStatus.COMPLETED,
                messageImage = null,
                messageStamp = null,
                shouldForceScroll = true,
                messageGift = null,
                replyTarget = GroupChatReplyTarget(),
                sendGiftSource = null
        )
        is AddSentMessageAction -> {
            // Reads state.replyTarget, so this must be handled before
            // SetSendMessageCompletedAction resets it, or the sent copy has no reply target
            // attached.
            val message = action.message
            message?.let {
                state.copy(
                        messageList = state.messageList + it.copy(replyTargetMessage = state.replyTarget.message),
                        messageBody = if ((state.messageImage != null) || (state.messageStamp != null)) state.messageBody else null
                )
            } ?: run {
                //メッセージが返ってこなかったときも一旦リセットさせる
                state.copy(
                        messageSendStatus = Const.SendStatus.COMPLETED,
                        messageImage = null,
                        messageStamp = null
                )
            }
        }
        is SetWelcomeTargetAction ->
            state.copy(welcomeTarget = action.user)
        is SetHasShownHelloStampDialogAction ->
            state.copy(hasShownHelloStamp = action.hasShown)
        is GroupChatMessage.SetBlockedUsers -> {
            // messageList is left unfiltered here; only highlights and memberList drop blocked
            // users.
            val blockedUserIds = action.blockedUsersIds
            val highlights = state.highlights.filter {
                !action.blockedUsersIds.contains(it.user?.id)
            }
            val filteredRoomMeber = state.memberList.filter { !action.blockedUsersIds.contains(it.id) }
            state.copy(blockUserList = blockedUserIds, highlights = highlights, memberList = filteredRoomMeber)
        }
        is SetMemberAction -> {
            // Filters against the block list already in state; members added before the block list
            // is set are filtered later when SetBlockedUsers runs.
            val filteredMember = action.list.filter { !state.blockUserList.contains(it.id) }
            state.copy(memberList = filteredMember)
        }
        is TranslateMessageAction -> {
            // Looks up the "body" entry for each message id; messages without one stay unchanged.
            // The translation goes into tempBody, so the original body is kept.
            val list = state.messageList.map { msg ->
                action.translated[msg.id]?.get("body")?.let {
                    //メッセージに変化があるときは temp body に設定する
                    msg.copy(tempBody = it, isTranslated = true)
                } ?: msg
            }
            state.copy(
                    messageList = list,
                    backwardsLastIconMessageId = -1,
                    forwardsLastIconMessageId = -1
            )
        }
        is SetHighlightAction -> {
            //ブロックしたユーザーが送ったメッセージをハイライトに表示しない
            val highlights = action.list.filter {
                // A highlight whose user is null is kept unless the block list contains null.
                !state.blockUserList.contains(it.user?.id)
            }
            state.copy(highlights = highlights)
        }
        is SetAnonymousAction->{
            state.copy(isAnonymous = action.isAnonymous)
        }
        else -> state
    }

    /**
     * Merges two lists into one sorted by ascending id with one message per id, whatever order the
     * inputs arrive in.
     */
    private fun combineMessages(listA: List<GroupChatMessageEntity>, listB: List<GroupChatMessageEntity>): List<GroupChatMessageEntity> {

        // The comparator treats equal ids as the same element, and TreeSet does not replace an
        // element it already holds.
        val set = TreeSet<GroupChatMessageEntity>(Comparator { o1, o2 -> o1.id - o2.id })
        // listA is added first, so its entry wins over listB's for a shared id. For example, if
        // both lists hold id 42, the listA copy is returned.
        set.addAll(listA)
        set.addAll(listB)

        return set.toList()
    }
}
