/*
 * Tests DefaultPostRepository against a PostService defined in the test. The cached reserved-post
 * count follows server fetches, reserved sends and deletions. Sends check that uploads are
 * finished before any request is made, and update bodies and results depend on the post kind and
 * its media. Missing fields in responses make the call fail. The service records every request
 * body in bodies and returns fields that each test changes between calls, so a test reads bodies
 * to see what was sent and whether anything was sent at all.
 */
package jp.co.dravenex.fanicon.core.data.post.post

import java.io.IOException
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.DeleteReservedPostsRequestDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.FetchPostDetailsResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostListResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostsCountResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.SendPostResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.TagListResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.UpdateLivePostThumbnailBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.UpdatePostResponseDTO
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.live.LiveType
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.core.network.dto.BasicApiResponseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultPostRepositoryTest {

    private val at = Instant.parse("2024-05-01T10:00:00Z")
    /**
     * A future instant for reservations; request bodies are expected to carry its toString text.
     */
    private val reservation = Instant.parse("2030-01-01T00:00:00Z")
    private val user = BasicUserDTO(1, "n", "a")
    /**
     * The post returned by every send and by fetchPostDetails; its contents are not checked.
     */
    private val card = PostDTO(
        10, 1, 0, null, 0, "body", user, false, at, 0, 0, emptyList(), emptyList(), emptyList(), 0, false, null, false, null,
    )

    /** Serves canned responses and records what the repository sent. */
    private inner class Service : PostService {
        // Bodies of sends, updates and deletes in call order; fetches are not recorded.
        val bodies = mutableListOf<Any>()
        // When set, each send records its body and then throws, so a failed send still appears in
        // bodies.
        var sendError: Exception? = null
        // Tags returned by updates. The repeated t shows that the updated post ends up with a set
        // of two tags.
        var updateTags: List<String>? = listOf("t", "u", "t")
        // A null here is a response without the field, which the repository turns into
        // IllegalArgumentException.
        var reservedCount: Int? = 0
        var reservedCards: List<ReservedPostDTO>? = emptyList()
        // Null by default, so the first getTags call sees a response with no tags.
        var tags: List<String>? = null
        // Like sendError, but for deleteReservedPosts.
        var deleteError: Exception? = null

        // Records the body before throwing, so the tests see what reached the service even on
        // failure.
        private fun sent(body: Any): SendPostResponseDTO {
            bodies += body
            sendError?.let { throw it }
            return SendPostResponseDTO(card)
        }

        private fun updated(body: Any): UpdatePostResponseDTO {
            bodies += body
            return UpdatePostResponseDTO(updateTags)
        }

        override suspend fun sendImagesPost(post: PostBodyDTO.Images) = sent(post)
        override suspend fun sendOGPPost(post: PostBodyDTO.OGP) = sent(post)
        override suspend fun sendTextPost(body: PostBodyDTO.Text) = sent(body)
        override suspend fun sendVideoPost(post: PostBodyDTO.Video) = sent(post)
        override suspend fun sendVoicePost(post: PostBodyDTO.Voice) = sent(post)
        override suspend fun sendYouTubePost(body: PostBodyDTO.YouTube) = sent(body)
        override suspend fun updateLivePost(postId: Int, body: PostBodyDTO.Live) = updated(body)
        override suspend fun updateImagePost(postId: Int, body: PostBodyDTO.Images) = updated(body)
        override suspend fun updateOGPPost(postId: Int, body: PostBodyDTO.OGP) = updated(body)
        override suspend fun updateTextPost(postId: Int, body: PostBodyDTO.Text) = updated(body)
        override suspend fun updateVideoPost(postId: Int, body: PostBodyDTO.Video) = updated(body)
        override suspend fun updateVoicePost(postId: Int, body: PostBodyDTO.Voice) = updated(body)
        override suspend fun updateYouTubePost(postId: Int, body: PostBodyDTO.YouTube) = updated(body)
        override suspend fun fetchTags(fanclubId: Int, offset: Int, searchWord: String) = TagListResponseDTO(tags)
        override suspend fun fetchReservedPosts(fanclubId: Int) = ReservedPostListResponseDTO(reservedCards)
        override suspend fun fetchReservedPostsCount(fanclubId: Int) = ReservedPostsCountResponseDTO(reservedCount)
        override suspend fun deleteReservedPosts(body: DeleteReservedPostsRequestDTO): BasicApiResponseDTO {
            bodies += body
            deleteError?.let { throw it }
            return BasicApiResponseDTO()
        }
        override suspend fun fetchPostDetails(postId: Int, fanclubId: Int, isNew: Int) = FetchPostDetailsResponseDTO(card)
        override suspend fun updateLivePostThumbnail(postId: Int, data: UpdateLivePostThumbnailBodyDTO) = BasicApiResponseDTO()
    }

    /**
     * A new instance for every test, because JUnit builds a new test object per test method.
     */
    private val service = Service()
    private val logger = object : Logger {
        override val tag = "test"
        override fun log(level: Logger.Level, msg: String, throwable: Throwable?) = Unit
    }
    /**
     * Unconfined runs the repository's calls inline inside runTest.
     */
    private val repository = DefaultPostRepository(
        service,
        Dispatchers.Unconfined,
        object : LogManager {
            override fun create(tag: Class<*>) = logger
            override fun create(tag: String) = logger
            override fun initialize() = Unit
        },
    )

    /**
     * Reserved only when reservedAt is given; null media means a text post.
     */
    private fun draft(media: DraftMedia? = null, fanclubId: Int = 1, reservedAt: Instant? = null) =
        DraftPost(
            userId = 1, fanclubId = fanclubId, body = "body", isManager = false, isPinned = true, createdAt = at,
            updatedAt = at, reservationDateTime = reservedAt, media = media, progress = SimplePostProgress(),
        )

    /**
     * Image n is n*10 by n*20, so image 1 is sent as 10 by 20 and image 2 as 20 by 40.
     */
    private fun image(n: Int) = ImageContentInfo(BasicContentInfo("content://$n", "i$n", "image/jpeg", 1L), n * 10, n * 20)

    /**
     * Post id 5 of fanclub 1 with the given media type and media.
     */
    private fun basicPost(type: MediaType, media: Media?) =
        BasicPost(5, 1, 1, type, media, "body", false, false, at, MediaSourceType.FANICON, BasicUser(1, "n", "a"), null)

    @Test
    fun reservedPostCountFollowsServerFetchesAndLocalChanges() = runTest {
        // The flow is kept and read again after each change, so every first() shows the current
        // cached count for fanclub 1.
        val count = repository.observeReservedPostCount(1)
        assertEquals(0, count.first())

        service.reservedCount = 2
        // A fetch sets the cached count to the server's value, 2.
        assertEquals(2, repository.fetchReservedPostCount(1).getOrThrow())
        // A reserved send adds one (2 to 3). A send without a reservation and a failed reserved
        // send leave the count alone, so it stays 3.
        assertTrue(repository.send(draft(reservedAt = reservation)).isSuccess)
        assertTrue(repository.send(draft()).isSuccess)
        service.sendError = IOException("offline")
        assertTrue(repository.send(draft(reservedAt = reservation)).isFailure)
        assertEquals(3, count.first())
        // Counts are kept per fanclub; fanclub 2 was never touched.
        assertEquals(0, repository.observeReservedPostCount(2).first())

        service.deleteError = IOException("offline")
        // A failed delete leaves the count at 3.
        assertTrue(repository.deleteReservedPosts(1, intArrayOf(4)).isFailure)
        assertEquals(3, count.first())
        service.deleteError = null
        // Deleting four ids from a count of 3 gives 0 rather than -1, and the request carries the
        // fanclub and every id in order.
        repository.deleteReservedPosts(1, intArrayOf(4, 5, 6, 7)).getOrThrow()
        assertEquals(DeleteReservedPostsRequestDTO(1, listOf(4, 5, 6, 7)), service.bodies.last())
        assertEquals(0, count.first())

        service.reservedCount = null
        // A response with no count is a failed Result.
        assertTrue(repository.fetchReservedPostCount(1).exceptionOrNull() is IllegalArgumentException)
        val reserved = ReservedPostDTO(3, 1, 0, null, "b", user, false, at, false, true, reservation, 0, null)
        service.reservedCards = listOf(reserved, reserved.copy(id = 4))
        // Fetching the list sets the count to its size, 2.
        assertEquals(listOf(3, 4), repository.fetchReservedPosts(1).getOrThrow().map { it.id })
        assertEquals(2, count.first())
    }

    @Test
    fun sendChecksUploadsBeforeCallingTheServer() = runTest {
        // Two images but only one URL: the send fails with IllegalArgumentException.
        val halfUploaded = DraftMedia.Images(listOf(image(1), image(2)), listOf("u1"))
        assertTrue(repository.send(draft(halfUploaded)).exceptionOrNull() is IllegalArgumentException)
        val video = DraftMedia.Video(BasicContentInfo("v", "v", "video/mp4", 1L), image(1), 3)
        // A video without an uploaded thumbnail fails on the thumbnail check first, with a message
        // starting "Thumbnail".
        assertTrue(repository.send(draft(video)).exceptionOrNull()!!.message!!.startsWith("Thumbnail"))
        val noVideo = video.copy(uploadedThumbnailUrl = "t")
        // With the thumbnail URL set but no video upload, the message starts "Video" instead.
        assertTrue(repository.send(draft(noVideo)).exceptionOrNull()!!.message!!.startsWith("Video"))
        val voice = DraftMedia.Voice(4, BasicContentInfo("a", "a", "audio/aac", 1L))
        // A voice post with no upload fails as well.
        assertTrue(repository.send(draft(voice)).isFailure)
        // None of the four failures reached the service.
        assertTrue(service.bodies.isEmpty())

        val uploaded = halfUploaded.copy(uploadedImageUrls = listOf("u1", "u2"))
        assertTrue(repository.send(draft(uploaded, reservedAt = reservation)).isSuccess)
        val body = service.bodies.single() as PostBodyDTO.Images
        // Each URL is paired with the width and height of the image at the same index.
        assertEquals(listOf(PostBodyDTO.ImageDTO("u1", 10, 20), PostBodyDTO.ImageDTO("u2", 20, 40)), body.images)
        // The reservation shows as isReserved true and as the instant's ISO text.
        assertEquals(true, body.isReserved)
        assertEquals(reservation.toString(), body.reservationDate)
    }

    @Test
    fun updateTakesServerTagsOnlyForPublishedPosts() = runTest {
        val published = PublishedPost(basicPost(MediaType.TEXT, null), 0, 0, emptyList(), setOf("old"), 0, emptyList())
        // A published post takes the server's tags, with duplicates folded, in place of its old
        // set.
        assertEquals(setOf("t", "u"), (repository.update(published).getOrThrow() as PublishedPost).tags)
        // A published post is sent as not reserved.
        assertEquals(false, (service.bodies.last() as PostBodyDTO.Text).isReserved)

        val reserved = ReservedPost(basicPost(MediaType.TEXT, null), reservation)
        // A reserved post is returned as the same instance and server tags are not applied, but
        // its reservation date is still sent.
        assertSame(reserved, repository.update(reserved).getOrThrow())
        assertEquals(reservation.toString(), (service.bodies.last() as PostBodyDTO.Text).reservationDate)

        val live = Media.Live(1, LiveType.LIVE, LiveOrientation.PORTRAIT, "t", false, false, "th", null, Media.Live.ArchiveParams("f"))
        // Live media sends a Live body whose mediaType is the post's type id and whose title is
        // the post's body text.
        repository.update(basicPost(MediaType.LIVE_GUEST, live)).getOrThrow()
        val liveBody = service.bodies.last() as PostBodyDTO.Live
        assertEquals(MediaType.LIVE_GUEST.id, liveBody.mediaType)
        assertEquals("body", liveBody.title)

        // An unknown type, or an image type with live media, fails without sending any request.
        val sent = service.bodies.size
        assertTrue(repository.update(basicPost(MediaType.UNKNOWN, null)).isFailure)
        assertTrue(repository.update(basicPost(MediaType.IMAGE, live)).isFailure)
        assertEquals(sent, service.bodies.size)

        // A response without tags is not turned into a failed Result: the error reaches the caller.
        service.updateTags = null
        // runCatching is needed because this exception is thrown out of update rather than
        // returned inside its Result.
        assertTrue(runCatching { repository.update(published) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun tagsFailWhenTheServerSendsNone() = runTest {
        // tags is still null at this point, so the first call fails.
        assertTrue(repository.getTags(1, 0, "").exceptionOrNull() is IllegalArgumentException)
        service.tags = listOf("a")
        assertEquals(listOf("a"), repository.getTags(1, 0, "").getOrThrow())
    }
}
