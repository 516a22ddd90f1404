/*
 * Builds a PrivateChatViewModel around real send use cases whose service, upload use cases and
 * preferences store are Mockito mocks. It then checks the paging status rules directly, and a
 * text-plus-gift send against the shared TestBackend stub server. The gift test adds a user and a
 * talk to that server's store and signs user 51 in; signOut clears the sign-in after each test.
 */
package jp.co.dravenex.fanicon.privatechat

import android.app.Application
import android.os.Looper
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.TestBackend
import jp.co.dravenex.fanicon.stubserver.obj
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fan's private chat: when paging may start, and a send whose gift the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class)
class PrivateChatViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val service = mock(PrivateChatService::class.java)
    /**
     * userId 51 is the user the gift test adds and signs in; fanclubId 1 and ownerId 1 match the
     * talk row it creates, with iconUserId 1.
     */
    private val vm = PrivateChatViewModel(
        SendVideoMessageUseCase(context, mock(VideoUploadUseCase::class.java), ConsoleLogManager(), service, Dispatchers.IO),
        SendImageMessageUseCase(context, Dispatchers.IO, mock(ImageUploadUseCase::class.java), service, ConsoleLogManager()),
        mock(UserPreferencesDataStore::class.java), fanclubId = 1, ownerId = 1, userId = 51,
    )

    /**
     * The TestBackend server is shared, so without this the next test would start signed in as
     * user 51.
     */
    @After
    fun signOut() = TestBackend.signIn(null)

    @Test
    fun newerPagingNeedsAChatIdAndOlderPagingWaitsForBothDirectionsToBeIdle() {
        // With no messageId yet, a request to load newer messages leaves the status IDLE; once
        // messageId is 4, the same call moves it to LOADING.
        vm.createSetLoadingNewMessageAction()
        assertEquals(LoadStatus.IDLE, vm.newerMessageLoadStatus.value)
        vm.messageId.value = 4
        vm.createSetLoadingNewMessageAction()
        assertEquals(LoadStatus.LOADING, vm.newerMessageLoadStatus.value)
        // Older paging stays IDLE while newer paging is LOADING; with newer IDLE and older
        // COMPLETED, the request leaves COMPLETED unchanged.
        vm.createSetLoadingOldMessageAction()
        assertEquals(LoadStatus.IDLE, vm.olderMessageLoadStatus.value)
        vm.newerMessageLoadStatus.value = LoadStatus.IDLE
        vm.olderMessageLoadStatus.value = LoadStatus.COMPLETED
        vm.createSetLoadingOldMessageAction()
        assertEquals(LoadStatus.COMPLETED, vm.olderMessageLoadStatus.value)
    }

    @Test
    fun aRefusedGiftIsReportedWhileTheTextStillGoesOutAndTheInputIsCleared() {
        val store = TestBackend.server.store
        // Nao holds 30 free and no paid points, fewer than the 100-point gift set below.
        store.users.add(obj("id" to 51, "name" to "Nao", "type" to 0, "avatarUrl" to "", "freePoints" to 30, "payPoints" to 0, "createdAt" to Store.now()))
        // add returns the stored row; its generated id is the talk that messageId points to.
        val talk = store.t("talks").add(obj("fanclubId" to 1, "userId" to 51, "iconUserId" to 1, "createdAt" to Store.now()))["id"] as Int
        TestBackend.signIn(51)
        vm.messageId.value = talk
        vm.privateChatInputState = PrivateChatInputState(message = "hello", gift = GiftItemEntity(id = 2, point = 100))

        val errors = CopyOnWriteArrayList<String?>()
        // Unconfined starts the collector at once on this thread, so it is already collecting when
        // sendMsg reports; the list accepts additions from any thread.
        GlobalScope.launch(Dispatchers.Unconfined) { vm.errors.collect { errors += it.code } }

        vm.sendMsg()

        // Each poll runs the main looper's queued tasks, so posted results land, until an error
        // has arrived and a message is listed.
        TestBackend.waitFor { shadowOf(Looper.getMainLooper()).idle(); errors.isNotEmpty() && vm.messages.value!!.isNotEmpty() }
        assertEquals(listOf("point_shortage"), errors)
        assertEquals(listOf("hello"), vm.messages.value!!.map { it.body })
        assertEquals(PrivateChatInputState(), vm.privateChatInputState)
        // Free points stay at 30: the refused gift charged nothing, though the text was still
        // sent.
        assertEquals(30, store.users.get(51)!!["freePoints"])
    }
}
