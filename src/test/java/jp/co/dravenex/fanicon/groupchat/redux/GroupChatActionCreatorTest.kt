/*
 * Runs GroupChatActionCreator's Rx streams against the test backend's chatMessages table, signed
 * in as user 3. Each stream is collected with toList().blockingGet(), and its emitted actions are
 * compared together with the table's rows afterwards. @Before signs in, and @After disposes the
 * shared GroupChatStoreProvider instance and signs out, so the text and gift dispatched in the
 * send test do not carry into other tests.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import android.app.Application
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.groupchat.usecase.SendImageMessageUseCase
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.TestBackend
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The group chat action creators against the stand-in backend: delete, send, and fetching around an appointed message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupChatActionCreatorTest {
    private val server = TestBackend.server
    /**
     * Handle on the server's message table: tests seed rows through it and read back what the
     * creator's calls changed.
     */
    private val messages = server.store.t("chatMessages")

    /**
     * Seeds a text message in club 1 and returns the id the table assigned; rows from user 1 are
     * marked isIcon, all others are not.
     */
    private fun addMessage(userId: Int, body: String) =
        messages.add(obj("fanclubId" to 1, "userId" to userId, "type" to 0, "body" to body, "isIcon" to (userId == 1), "createdAt" to Store.now()))["id"] as Int

    @Before
    fun signIn() = TestBackend.signIn(3)

    @After
    fun reset() {
        GroupChatStoreProvider.dispose()
        TestBackend.signIn(null)
    }

    @Test
    fun onlyADeleteTheServerAcceptsIsEmitted() {
        // Written by user 1, not by the signed-in user 3, so the server is expected to refuse its
        // deletion.
        val others = addMessage(1, "creator's")
        val own = addMessage(3, "mine")

        // A refused delete emits no action at all and leaves the row in the table.
        assertEquals(emptyList<GroupChatAction>(), GroupChatActionCreator.createDeleteMessageAction(1, others).toList().blockingGet())
        assertNotNull(messages.get(others))
        // The own message yields exactly one DeleteMessageAction carrying its id, and the row is
        // gone from the table.
        assertEquals(listOf(DeleteMessageAction(own)), GroupChatActionCreator.createDeleteMessageAction(1, own).toList().blockingGet())
        assertNull(messages.get(own))
    }

    @Test
    fun sendingNothingReturnsToIdleAndTextWithAGiftGoesOutOnceAsTheGiftsComment() {
        val sendImage = SendImageMessageUseCase(RuntimeEnvironment.getApplication(), Mockito.mock(ImageUploadUseCase::class.java))
        // With no text, stamp or gift set in the store, the send stream emits only
        // SetSendMessageIdleAction and posts nothing.
        assertEquals(listOf<GroupChatAction>(SetSendMessageIdleAction),
            GroupChatActionCreator.createSendMessageAction(1, 3, sendImage).toList().blockingGet())

        val store = GroupChatStoreProvider.instance()
        // the store starts listening on a thread of its own: repeat the input until it is in
        TestBackend.waitFor {
            store.dispatch(SetTextMessageDataAction("congrats"))
            store.dispatch(SetGiftMessageDataAction(GiftItemEntity(id = 1, point = 10)))
            store.currentState.messageGift != null && store.currentState.messageBody != null
        }
        // Row count before sending, so the next check can prove that exactly one message was
        // posted.
        val before = messages.all().size

        val actions = GroupChatActionCreator.createSendMessageAction(1, 3, sendImage).toList().blockingGet()

        // Text and gift together make one row (count goes up by 1, not 2), sent with gift id 1 and
        // "congrats" as its body.
        assertEquals(before + 1, messages.all().size)
        val sent = (actions[0] as AddSentMessageAction).message!!
        assertEquals(1 to "congrats", sent.giftId to sent.body)
        assertEquals(SetSendMessageCompletedAction, actions[1])
        // Exactly two actions: the sent message, then the completed status.
        assertEquals(2, actions.size)
    }

    @Test
    fun anAppointedMessageFirstSetsItsIdThenItsSurroundingPages() {
        val ids = (1..3).map { addMessage(3, "p$it") }
        // Appoints the middle of the three seeded messages (ids[1]) and passes 77 as the message
        // to return to.
        val actions = GroupChatActionCreator.createFetchAppointedMessageAction(1, ids[1], 77).toList().blockingGet()
            .map { it as SetAppointedMessageAction }

        assertEquals(2, actions.size)
        // The first action carries empty pages, so the appointed id is set before any surrounding
        // messages arrive.
        assertTrue(actions[0].formers.isEmpty() && actions[0].latters.isEmpty())
        assertEquals(ids[1] to 77, actions[1].appointedMessageId to actions[1].backToOriginalMessageId)
        // The second action's pages include ids[0], the message just before the appointed one.
        assertTrue((actions[1].formers + actions[1].latters).map { it.id }.contains(ids[0]))
    }
}
