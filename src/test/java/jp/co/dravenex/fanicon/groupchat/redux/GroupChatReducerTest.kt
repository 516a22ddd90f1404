/*
 * Checks GroupChatReducer.reduce as a pure function: each test builds a GroupChatState, applies
 * actions and inspects the state that comes out, with no store or threads. msg builds a message
 * for user 10 with body "m<id>", no gift, not an icon message and created at time 0 unless told
 * otherwise. reduce folds several actions left to right, so a test reads as a sequence of
 * dispatches. The tests cover paging statuses, merging pages by id, gift highlights, reply and
 * attachment rules, and sent messages.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import java.util.Date
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The group chat reducer: paging statuses, merging pages by id, highlights, reply/attachment rules, sent messages. */
class GroupChatReducerTest {
    /**
     * Defaults matter below: every message shares user 10 unless given another, which is why
     * blocking user 10 later clears all highlights.
     */
    private fun msg(id: Int, body: String = "m$id", userId: Int = 10, gift: GiftItemEntity? = null, isIcon: Boolean = false, at: Long = 0) =
        GroupChatMessageEntity(id = id, body = body, user = UserEntity(id = userId), gift = gift, isIcon = isIcon, createdAt = Date(at))

    /**
     * Applies the actions in order, each to the previous result; with no actions it returns the
     * state unchanged.
     */
    private fun reduce(state: GroupChatState, vararg actions: GroupChatAction) = actions.fold(state) { s, a -> GroupChatReducer.reduce(s, a) }

    @Test
    fun olderPagingLoadsOnlyFromIdleAndAnEmptyPageCompletes() {
        val loading = reduce(GroupChatState(), SetLoadingOlderMessageStatusAction)
        assertEquals(LoadStatus.LOADING, loading.olderMessageLoadStatus)
        val completed = reduce(loading, AppendOldMessageAction(emptyList()))
        assertEquals(LoadStatus.COMPLETED, completed.olderMessageLoadStatus)
        // a completed history is not asked again
        assertSame(completed, reduce(completed, SetLoadingOlderMessageStatusAction))
        // A non-empty older page, such as one message, returns the status to IDLE so that paging
        // can continue.
        assertEquals(LoadStatus.IDLE, reduce(loading, AppendOldMessageAction(listOf(msg(1)))).olderMessageLoadStatus)
    }

    @Test
    fun aShortNewerPageStopsPagingAndResumesWatchingAFullOneDoesNot() {
        // The page-size boundary: 24 messages, one short of 25, mark newer paging COMPLETED and
        // turn watching on; 25 keep it IDLE with watching off.
        val short = reduce(GroupChatState(), AppendNewerMessageAction((1..24).map { msg(it) }))
        assertEquals(LoadStatus.COMPLETED, short.newerMessageLoadStatus)
        assertTrue(short.watchMessage)
        val full = reduce(GroupChatState(), AppendNewerMessageAction((1..25).map { msg(it) }))
        assertEquals(LoadStatus.IDLE, full.newerMessageLoadStatus)
        assertFalse(full.watchMessage)
    }

    @Test
    fun pagesMergeInIdOrderOlderPagesReplaceAndNewerPagesKeepExistingCopies() {
        val state = GroupChatState(messageList = listOf(msg(5, "old5"), msg(7, "old7")))
        // The older page's copy of id 5 replaces the existing one ("new5") and id 3 is inserted in
        // front, giving ids 3, 5, 7.
        val older = reduce(state, AppendOldMessageAction(listOf(msg(5, "new5"), msg(3))))
        assertEquals(listOf(3, 5, 7), older.messageList.map { it.id })
        assertEquals("new5", older.messageList[1].body)
        // A newer page keeps the existing id 7 ("old7") and appends 9, giving 5, 7, 9.
        val newer = reduce(state, AppendNewerMessageAction(listOf(msg(9), msg(7, "new7"))))
        assertEquals(listOf(5, 7, 9), newer.messageList.map { it.id })
        assertEquals("old7", newer.messageList[1].body)
    }

    @Test
    fun replacingListsDropsDuplicateIdsAndRecordsTheIconMessageByDirection() {
        val list = listOf(msg(4), msg(2, "first"), msg(2, "second"))
        // Of the two id-2 entries the first is kept, and the list is ordered by id: 2 ("first"),
        // then 4.
        assertEquals(listOf("first", "m4"), reduce(GroupChatState(), SetMessageAction(list)).messageList.map { it.body })
        val forwards = reduce(GroupChatState(backwardsLastIconMessageId = 9),
            SetLastIconMessageAction(list, 2, GroupChatActionCreator.FetchDirection.FORWARDS))
        assertEquals(2 to -1, forwards.forwardsLastIconMessageId to forwards.backwardsLastIconMessageId)
        val backwards = reduce(GroupChatState(forwardsLastIconMessageId = 9),
            SetLastIconMessageAction(list, 2, GroupChatActionCreator.FetchDirection.BACKWARDS))
        assertEquals(-1 to 2, backwards.forwardsLastIconMessageId to backwards.backwardsLastIconMessageId)
    }

    @Test
    fun appointedMessageAloneKeepsTheWayBack() {
        val formers = listOf(msg(1).copy(goBackOriginalMessageId = 50))
        // Formers hold id 1 carrying a stale goBack value of 50; the appointed id is 2, the way
        // back is 99, and watching starts on.
        val state = reduce(GroupChatState(watchMessage = true), SetAppointedMessageAction(formers, listOf(msg(2), msg(3)), 2, 99))
        // Only the appointed message keeps the way back (99); the stale 50 on id 1 is cleared.
        assertEquals(listOf(null, 99, null), state.messageList.map { it.goBackOriginalMessageId })
        assertFalse(state.watchMessage)
        assertEquals(2, state.appointedMessageId)
    }

    @Test
    fun watchedGiftsFromFansBecomeHighlightsByPointsThenNewestAndBlockedUsersAreLeftOut() {
        val state = GroupChatState(blockUserList = setOf(66), highlights = listOf(msg(1, gift = GiftItemEntity(id = 1, point = 100), at = 1000)))
        val watched = listOf(
            msg(2, gift = GiftItemEntity(id = 2, point = 100), at = 2000),
            msg(3, gift = GiftItemEntity(id = 3, point = 500), at = 500),
            msg(4, gift = GiftItemEntity(id = 4, point = 900), userId = 66),
            msg(5, gift = GiftItemEntity(id = 5, point = 900), isIcon = true),
            msg(6),
        )
        // Id 4 is from the blocked user 66, id 5 is an icon message and id 6 has no gift, so none
        // of them becomes a highlight.
        val next = reduce(state, AppendWatchedMessageAction(watched))
        // Id 3 (500 points) comes first; ids 2 and 1 tie at 100 points, and id 2 leads as the
        // newer one (2000 ms against 1000 ms).
        assertEquals(listOf(3, 2, 1), next.highlights.map { it.id })
        // the chat itself still shows every watched message
        assertEquals(listOf(2, 3, 4, 5, 6), next.messageList.map { it.id })
        // blocking later removes a user's highlights and membership, not the messages
        val blocked = reduce(next, GroupChatMessage.SetBlockedUsers(setOf(10)))
        // Every highlight is from the default user 10, so blocking that user empties them while
        // all 5 messages stay.
        assertEquals(emptyList<Int>(), blocked.highlights.map { it.id })
        assertEquals(5, blocked.messageList.size)
    }

    @Test
    fun choosingTheSameReplyTargetAgainClearsItAndDropsPendingAttachments() {
        val target = msg(8)
        val withAttachments = GroupChatState(messageStamp = StampItemEntity(1), messageGift = GiftItemEntity(id = 2), sendGiftSource = "x")
        // Choosing a reply target drops a pending stamp, gift and gift source together.
        val replying = reduce(withAttachments, SetReplyTargetMessageAction(target))
        assertEquals(8, replying.replyTarget.message?.id)
        assertNull(replying.messageStamp)
        assertNull(replying.messageGift)
        assertNull(replying.sendGiftSource)
        // Choosing the same target again toggles the reply off.
        assertNull(reduce(replying, SetReplyTargetMessageAction(target)).replyTarget.message)
    }

    @Test
    fun aStampAndAGiftAreNeverPendingTogetherAndClearingTheGiftClearsItsSource() {
        // Setting a gift removes the pending stamp but keeps the gift source "button".
        val gift = reduce(GroupChatState(messageStamp = StampItemEntity(1), sendGiftSource = "button"), SetGiftMessageDataAction(GiftItemEntity(id = 3)))
        assertNull(gift.messageStamp)
        assertEquals("button", gift.sendGiftSource)
        // A null gift clears its source as well.
        assertNull(reduce(gift, SetGiftMessageDataAction(null)).sendGiftSource)
        val stamp = reduce(gift, SetStampMessageDataAction(StampItemEntity(2)))
        assertNull(stamp.messageGift)
    }

    @Test
    fun aSentMessageCarriesTheReplyTargetAndKeepsTheTextOnlyWhenAnAttachmentWentWithIt() {
        val target = msg(1)
        // A text-only send attaches the reply target to the added message and empties the input
        // text.
        val textOnly = reduce(GroupChatState(messageBody = "hi", replyTarget = GroupChatReplyTarget(message = target)), AddSentMessageAction(msg(2)))
        assertEquals(target, textOnly.messageList.single().replyTargetMessage)
        assertNull(textOnly.messageBody)
        // When a stamp went with the message, the typed text "hi" is kept.
        assertEquals("hi", reduce(GroupChatState(messageBody = "hi", messageStamp = StampItemEntity(1)), AddSentMessageAction(msg(2))).messageBody)
        // no message came back: the input is reset anyway
        val none = reduce(GroupChatState(messageStamp = StampItemEntity(1)), AddSentMessageAction(null))
        // A null result still marks the send COMPLETED and clears the pending stamp.
        assertEquals(jp.co.dravenex.fanicon.core.util.Const.SendStatus.COMPLETED, none.messageSendStatus)
        assertNull(none.messageStamp)
    }

    @Test
    fun translationsGoToTempBodyAndMembersSkipBlockedUsers() {
        val state = GroupChatState(messageList = listOf(msg(1, "こんにちは"), msg(2)), blockUserList = setOf(7))
        // Only a map with a "body" key translates: id 1 gets tempBody "hello" and keeps its
        // original body, while id 2, which has only "title", stays untranslated.
        val translated = reduce(state, TranslateMessageAction(mapOf(1 to mapOf("body" to "hello"), 2 to mapOf("title" to "x"))))
        assertEquals("hello" to "こんにちは", translated.messageList[0].tempBody to translated.messageList[0].body)
        assertEquals(listOf(true, false), translated.messageList.map { it.isTranslated })
        assertNull(translated.messageList[1].tempBody)
        // Members who are blocked (user 7) are left out of the member list, so only user 8
        // remains.
        assertEquals(listOf(8), reduce(state, SetMemberAction(listOf(UserEntity(id = 7), UserEntity(id = 8)))).memberList.map { it.id })
    }
}
