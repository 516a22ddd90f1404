/*
 * Drives the post comment repository against an in-memory fake service to check paging and
 * sending. The fake hands out queued pages and records the max id of each fetch and the locale of
 * each text send, so the tests can check which requests the repository made. Paging is observed
 * through a PagingDataPresenter. Reading an index near the end makes Paging load more, and
 * runCurrent on the shared test scheduler lets each load finish before asserting. The post service
 * is a proxy that fails on any call, so these paths must not use it.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment

import android.app.Application
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService
import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPostCommentRepositoryTest {

    /**
     * Fake comment service. Its reply stays null until a test sets it, which makes every send
     * return no comment.
     */
    private val service = object : PostCommentService {
        val maxIds = mutableListOf<Int?>()
        val pages = ArrayDeque<List<PostCommentDTO>>()
        val sentLocales = mutableListOf<String>()
        var reply: PostCommentDTO? = null

        // Each fetch takes the next queued page, or a null list once the queue is empty, and
        // records the maxId it was asked for.
        override suspend fun fetchPostComments(cardId: Int, fanclubId: Int, maxId: Int?, rowCount: Int) =
            PostCommentService.PostCommentsResponseDTO(pages.removeFirstOrNull()).also { maxIds += maxId }

        override suspend fun sendTextComment(postId: Int, fanclubId: Int, body: String, locale: String, type: Int) =
            PostCommentService.SendCommentResponseDTO(reply).also { sentLocales += locale }

        override suspend fun sendImageComment(postId: Int, fanclubId: Int, uploadedFileUrl: String, width: Int, height: Int, type: Int) =
            PostCommentService.SendCommentResponseDTO(reply)

        override suspend fun deleteComment(postId: Int, commentId: Int, fanclubId: Int) = BasicApiResponseDTO()
    }

    private val logger = object : Logger {
        override val tag = "test"
        override fun log(level: Logger.Level, msg: String, throwable: Throwable?) = Unit
    }

    /**
     * Comment DTO fixture; type and body can be overridden to test the fallback for an unknown
     * type and a missing body.
     */
    private fun comment(id: Int, type: Int = 0, body: String? = "c$id") =
        PostCommentDTO(id, 9, type, false, false, BasicUserDTO(1, "n", "a"), body, Instant.EPOCH)

    /**
     * The repository's dispatcher uses the test scheduler, so runCurrent also runs the
     * repository's work.
     */
    private fun TestScope.repository() = DefaultPostCommentRepository(
        ApplicationProvider.getApplicationContext(),
        unusedPostService(),
        service,
        object : LogManager {
            override fun create(tag: Class<*>) = logger
            override fun create(tag: String) = logger
            override fun initialize() = Unit
        },
        object : LanguageHelper {
            // The two language codes differ so the test can tell which one is sent with a comment.
            override fun requireTranslation(targetLanguage: String?) = false
            override fun getAppLanguageCodeForTranslateAPI() = "ja-JP"
            override fun getLanguageCodeForTopicAndTimelineApis() = "en-US"
        },
        UnconfinedTestDispatcher(testScheduler),
    )

    private fun unusedPostService(): PostService =
        java.lang.reflect.Proxy.newProxyInstance(PostService::class.java.classLoader, arrayOf(PostService::class.java)) { _, _, _ ->
            error("unused")
        } as PostService

    @Test
    fun commentsPageBackFromTheOldestIdOfEachFullPage() = runTest {
        // The server lists a page oldest first; the app shows it newest first.
        service.pages.addLast((176..200).map { comment(it) }.toMutableList().apply { this[24] = comment(200, type = 7, body = null) })
        service.pages.addLast((170..175).map { comment(it) })
        // The presenter drops UI events. It is only used for indexed reads, which trigger appends,
        // and for snapshots.
        val presenter = object : PagingDataPresenter<PostComment>(UnconfinedTestDispatcher(testScheduler)) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PostComment>) = Unit
        }
        // Collected in backgroundScope so the paging flow is cancelled when the test ends.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { repository().fetchComments(9, 1).collectLatest { presenter.collectFrom(it) } }
        runCurrent()

        val newest = presenter[0]!!
        assertEquals(200, newest.id)
        // Type 7 maps to UNKNOWN, and a null body maps to an empty string.
        assertEquals(PostComment.Type.UNKNOWN, newest.type)
        assertEquals("", newest.body)
        // Reading the last item asks Paging to append the next page; three tries are more than the
        // two pages need.
        repeat(3) {
            presenter[presenter.size - 1]
            runCurrent()
        }
        assertEquals((200 downTo 170).toList(), presenter.snapshot().items.map { it.id })
        // The second fetch passes 176, the oldest id of the first page. No third fetch is made
        // after the six-item second page.
        assertEquals(listOf(null, 176), service.maxIds)
    }

    @Test
    fun sendingFailsWhenTheServerReturnsNoComment() = runTest {
        val repository = repository()
        // With a null reply, both sends return a failed Result holding IllegalArgumentException.
        assertTrue(repository.sendTextComment(9, 1, "hi").exceptionOrNull() is IllegalArgumentException)
        assertTrue(repository.sendImageComment(9, 1, "url", 1, 1).exceptionOrNull() is IllegalArgumentException)
        service.reply = comment(5)
        assertEquals(5, repository.sendTextComment(9, 1, "hi").getOrThrow().id)
        // Only text sends record a locale. Both calls sent the code from
        // getLanguageCodeForTopicAndTimelineApis, not the translation one.
        assertEquals(listOf("en-US", "en-US"), service.sentLocales)
    }
}
