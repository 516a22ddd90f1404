/*
 * Builds one LiveViewingRepository for live 1 (card 5) on top of a Firestore from
 * TestBackend.newFirestore(). An App subclass is attached so that App.shared hands that Firestore
 * to the repository. Each test calls start() to run setupFirebase as user 3, writes documents
 * under lives/1/<collection>/5, idles the main looper, and then checks the LiveData or flow values
 * the repository produced. tearDown calls finishFirebase and clears App.shared, so each test
 * starts without the previous test's application.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.util.Const.LiveChatType
import jp.co.dravenex.fanicon.stubserver.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The viewer's live state read from Firestore (through the stand-in): like bursts, chat messages (own and
 * blocked ones left out, trimmed in batches), join announcements and pokes after opening, watcher count and the end of the live.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveViewingRepositoryTest {
    private val firestore: FirebaseFirestore = TestBackend.newFirestore()
    /**
     * Every document the tests write sits under lives/1, and within each collection the document
     * key is the card id 5.
     */
    private val root = firestore.collection("lives").document("1")
    /**
     * This viewer id is passed to setupFirebase, and chat messages from it are expected to be left
     * out.
     */
    private val me = 3

    private val repository: LiveViewingRepository = run {
        // Logging is set up before the App and the repository are built.
        LogManagerDelegate.setup(ConsoleLogManager())
        // the application the repository reaches through App.shared (attaching it registers it there)
        object : App() {
            init { attachBaseContext(RuntimeEnvironment.getApplication()) }
            // Members outside what these tests expect all throw, so any call to one of them fails
            // the test.
            override val buildInfo: BuildInfo get() = throw UnsupportedOperationException()
            override fun provideFireStore() = firestore
            override fun provideUpdateMemberCardWidgetsUseCase() = throw UnsupportedOperationException()
            override fun provideLogoutMemberCardWidgetsUseCase() = throw UnsupportedOperationException()
            override fun provideApplicationInfo(): ApplicationInfo = throw UnsupportedOperationException()
        }
        LiveViewingRepository(LiveViewingEntity(id = 1, cardId = 5, fanclubId = 1, fanclubName = "fc", user = MinimalUserEntity(1, "host", ""),
            type = Const.LiveType.LIVE.id, orientation = Const.LiveOrientation.PORTRAIT, title = "live", firebaseUrl = null,
            liveServerUrl = null, playbackUrl = null, createdAt = Date()))
    }

    @After
    fun tearDown() {
        // finishFirebase runs first, while App.shared is still set, and only then is App.shared
        // cleared.
        repository.finishFirebase()
        App.shared = null
    }

    private fun start() {
        repository.setupFirebase(fanclubId = 1, userId = me, isBigIcon = false)
        idle()
    }

    /**
     * Idles three times so that work posted by callbacks during one pass runs in the next pass.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Records every emission, including the value the LiveData already holds when observation
     * starts. That is why the expected lists begin with -1 or 0.
     */
    private fun <T> LiveData<T>.values(): MutableList<T?> = mutableListOf<T?>().also { list -> observeForever { list += it } }

    /**
     * Takes the messages flow's next value, blocking until it emits.
     */
    private fun messages() = runBlocking { repository.messages.first() }

    /**
     * Writes chat message `id` with type 0 from `userId` into lives/1/liveChatMessages/5/messages.
     */
    private fun chat(id: Int, userId: Int) = root.collection("liveChatMessages").document("5").collection("messages").document("$id")
        .set(mapOf("id" to id, "type" to 0, "body" to "m$id", "user" to mapOf("id" to userId, "name" to "u$userId")))

    @Test
    fun theFirstLikeTotalIsTheBaselineLaterRisesBurstCappedAt40AndDropsBurstNothing() {
        start()
        val bursts = repository.likeCount.values()
        val totals = repository.totalLikeCount.values()
        val likes = root.collection("likes").document("5")
        // Writes the totals 100, 150, 160, 120. The first is the baseline and makes no burst.
        // 150−100 = 50 is capped to 40, 160−150 = 10 passes through, and the drop to 120 makes no
        // burst. Totals records each value after its initial 0.
        for (total in listOf(100, 150, 160, 120)) {
            likes.set(mapOf("total" to total))
            idle()
        }
        assertEquals(listOf(-1, 40, 10), bursts)
        assertEquals(listOf(0, 100, 150, 160, 120), totals)
    }

    @Test
    fun ownMessagesAreLeftOutALongListIsCutToTheNewest50AndBlockingHidesStoredOnes() {
        start()
        chat(1, me)
        chat(2, 9)
        idle()
        // Message 1 is from this viewer and message 2 is from user 9, so only message 2 is shown.
        TestBackend.waitFor { messages().size == 1 }
        (3..77).forEach { chat(it, 9) }
        idle()
        TestBackend.waitFor { messages().size == 76 }
        chat(78, 9)
        idle()
        // more than 75 stored: the newest 50 are kept and the new one added
        TestBackend.waitFor { messages().size < 76 }
        // The newest 50 of the 76 are kept, and message 78 is added, giving 51.
        assertEquals(51, messages().size)
        runBlocking { repository.refreshBlockedList(listOf(9)) }
        // Every shown message came from user 9, so blocking 9 empties the list.
        assertEquals(0, messages().size)
    }

    @Test
    fun onlyViewersAndPokesAfterOpeningAreAnnounced() {
        val users = root.collection("watchUsers").document("5").collection("users")
        // This time is a minute before start(), so this join and this poke both predate opening
        // and are not announced.
        val earlier = Timestamp(Date(System.currentTimeMillis() - 60_000))
        users.document("20").set(mapOf("id" to 20, "name" to "early", "joinAt" to earlier))
        root.collection("pokes").document("5").set(mapOf("$me" to earlier))
        start()
        val poked = repository.poked.values()

        // This time is one second from now, after start(), so the join is announced and the poke
        // is reported.
        val later = Timestamp(Date(System.currentTimeMillis() + 1_000))
        users.document("21").set(mapOf("id" to 21, "name" to "late", "joinAt" to later))
        root.collection("pokes").document("5").set(mapOf("$me" to later))
        idle()

        TestBackend.waitFor { messages().isNotEmpty() }
        val join = messages().single()
        // A join announcement uses the negated user id as its id (−21 for user 21) and has type
        // USER_JOIN.
        assertEquals(Triple(-21L, LiveChatType.USER_JOIN.value, 21), Triple(join.id, join.type, join.user?.id))
        // poked starts at -1 and then gets the later poke's time in milliseconds. The earlier poke
        // adds nothing.
        assertEquals(listOf(-1L, later.toDate().time), poked)
    }

    @Test
    fun watcherCountIsReportedAndTheLiveEndsWhenAliveTurnsFalse() {
        start()
        val count = repository.viewingUserCount.values()
        val status = repository.isOnLive().values()
        root.collection("watchUserCount").document("5").set(mapOf("total" to 12))
        root.collection("alives").document("5").set(mapOf("alive" to true))
        idle()
        // The count starts at 0 and then reports the written total of 12.
        assertEquals(listOf(0, 12), count)
        // Writing alive true leaves the status at Init. Only the later false emits Finished.
        assertEquals(listOf<LiveViewingRepository.ViewingStatus>(LiveViewingRepository.ViewingStatus.Init), status)
        root.collection("alives").document("5").set(mapOf("alive" to false))
        idle()
        assertEquals(LiveViewingRepository.ViewingStatus.Finished, status.last())
    }
}
