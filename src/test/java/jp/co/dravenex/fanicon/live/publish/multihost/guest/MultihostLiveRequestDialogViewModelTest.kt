/*
 * Drives MultihostLiveRequestDialogViewModel with routes registered on TestBackend.server and
 * participant documents written to a Firestore from TestBackend.newFirestore(). Each test first
 * seeds the participants for one card, then builds the view model and settles it by idling the
 * main looper until statusResult stops loading. Only then does it read the result. Card 41 gets an
 * open answer. Card 42 throws ApiError on both the status route and the request-join route, so its
 * test checks both the status error and the failure callback.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.guest

import android.app.Application
import android.os.Looper
import jp.co.dravenex.fanicon.core.util.Const.MultihostInvitationStatus
import jp.co.dravenex.fanicon.stubserver.ApiError
import jp.co.dravenex.fanicon.stubserver.TestBackend
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A guest asking to join a multi-host live: the host's participants come from Firestore (only JOINED count, six
 * make it full), the status from the backend (an error wins); a refused request reports its reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultihostLiveRequestDialogViewModelTest {
    /**
     * Each test instance gets one Firestore. participants() writes into it and viewModel() hands
     * the same instance over, so the view model reads what the test seeded.
     */
    private val firestore = TestBackend.newFirestore()

    /**
     * The routes are registered on TestBackend.server when the class is constructed, which is
     * before any view model exists, so the first status fetch finds them.
     */
    init {
        // the live's status and join requests: card 41 is open, card 42 has ended
        TestBackend.server.apply {
            get("/api/icon/live/{cardId}/multihost/status") { r ->
                if (r.int("cardId") == 42) throw ApiError("ended", "The live has ended")
                // Open cards always answer canRequestJoin true, so in the six-joined case the
                // "full" verdict has to come from the participant count.
                obj("canRequestJoin" to true, "reasonCannotRequestJoin" to null,
                    "hostMediaLive" to obj("cardId" to 41, "mediaLiveId" to 1, "status" to 1, "body" to "Aki live"))
            }
            post("/api/icon/live/{cardId}/multihost/request_join") { r ->
                if (r.int("cardId") == 42) throw ApiError("ended", "The live has ended")
                obj("liveGuestId" to 5)
            }
        }
    }

    /**
     * Writes `joined` documents with JOINED status, the first one marked as host, and `others`
     * documents with INVITED status, all under lives/7/multihost/<cardId>/participants. The 7 in
     * the path is the same value viewModel() passes as its third argument. For example, joined = 5
     * and others = 3 writes j0..j4 and o0..o2.
     */
    private fun participants(cardId: Int, joined: Int, others: Int) {
        val ref = firestore.collection("lives/7/multihost/$cardId/participants")
        repeat(joined) { ref.document("j$it").set(mapOf("name" to "j$it", "isHost" to (it == 0), "status" to MultihostInvitationStatus.JOINED.status)) }
        repeat(others) { ref.document("o$it").set(mapOf("name" to "o$it", "status" to MultihostInvitationStatus.INVITED.status)) }
    }

    /**
     * The "full" string passed here is the value the six-joined case expects back as
     * reasonCannotRequestJoin.
     */
    private fun viewModel(cardId: Int) = MultihostLiveRequestDialogViewModel(cardId, 1, 7, "token", "full", firestore)

    /**
     * Polls until statusResult is no longer loading. The looper is idled inside the condition, so
     * posted updates land between checks. statusResult must already hold a value, or the !!
     * throws.
     */
    private fun settle(vm: MultihostLiveRequestDialogViewModel) = TestBackend.waitFor {
        shadowOf(Looper.getMainLooper()).idle()
        !vm.statusResult.value!!.isLoading
    }

    @Test
    fun sixJoinedParticipantsMakeTheLiveFullWhateverTheServerSays() {
        participants(41, joined = 6, others = 2)
        // Eight documents are written, but only the six JOINED ones are expected in participants.
        val full = viewModel(41).also { settle(it) }.statusResult.value!!
        assertFalse(full.canRequestJoin)
        assertEquals("full", full.reasonCannotRequestJoin)
        assertEquals(6, full.participants.size)
    }

    @Test
    fun belowTheLimitTheServersAnswerAndTheJoinedParticipantsAreShown() {
        participants(41, joined = 5, others = 3)
        // Five JOINED documents out of eight is below six, so the server's canRequestJoin and its
        // body ("Aki live") come through.
        val open = viewModel(41).also { settle(it) }.statusResult.value!!
        assertTrue(open.canRequestJoin)
        assertEquals("Aki live", open.liveName)
        assertEquals(5, open.participants.size)
    }

    @Test
    fun aStatusErrorWinsAndARefusedRequestReportsItsReason() {
        participants(42, joined = 2, others = 0)
        val vm = viewModel(42).also { settle(it) }
        assertFalse(vm.statusResult.value!!.canRequestJoin)
        assertEquals("The live has ended", vm.statusResult.value!!.reasonCannotRequestJoin)
        // Two JOINED documents exist, but because the status call failed, no participants are
        // reported.
        assertEquals(0, vm.statusResult.value!!.participants.size)

        // Stays empty until either callback runs, and the wait below loops on that.
        var outcome = ""
        vm.requestJoinMultihostLive(onSuccess = { outcome = "joined" }, onFailure = { outcome = "refused" })
        TestBackend.waitFor { shadowOf(Looper.getMainLooper()).idle(); outcome.isNotEmpty() }
        assertEquals("refused", outcome)
    }
}
