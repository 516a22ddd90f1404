/*
 * Checks how the post mappers turn DTOs into models: a live media DTO on its own, a whole post
 * whose media is decoded from a raw JSON object chosen by its numeric media type, and a reserved
 * post. Mapping problems go to a callback instead of being thrown. Each test therefore gathers
 * them in a list and asserts both the returned model and the reported errors, in order. A media
 * that cannot be decoded leaves the post's media null, while the rest of the post is still built.
 */
package jp.co.dravenex.fanicon.core.data.post.post.mapper

import java.time.Instant
import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.MediaDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.ReservedPostDTO
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.live.LiveType
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PostMapperTest {

    private val user = BasicUserDTO(9, "name", "avatar")
    private val createdAt = Instant.parse("2024-01-02T03:04:05Z")

    /**
     * Fixture for a live that is on air. It has the firebase and playback URLs, no archive file
     * URL and only a host card id, so by default it maps to live params without multihost info.
     */
    private val live = MediaDTO.LiveDTO(
        cardId = 5, hostCardId = 6, hostFanclubId = null, type = 1, orientation = 7, body = "title",
        thumbnailUrl = "thumb", fileUrl = null, isOnLive = true, firebaseUrl = "db", playbackUrl = "play",
        isMultihostLive = null,
    )

    /**
     * Builds a post DTO whose media object is parsed from the given JSON text, or left null. The
     * duplicated tag and isFixed = true let the tests check tag de-duplication and the pinned
     * flag.
     */
    private fun post(mediaType: Int, media: String?) = PostDTO(
        id = 1, fanclubId = 2, mediaType = mediaType, mediaObject = media?.let { Json.parseToJsonElement(it).jsonObject },
        sourceType = 1, body = "body", user = user, isManager = false, createdAt = createdAt, likeCount = 3,
        myLikeCount = 1, rankedLikes = emptyList(), tags = listOf("a", "b", "a"), comments = emptyList(),
        commentCount = 0, isFixed = true, locale = null, isReserved = false, reservationDate = null,
    )

    @Test
    fun liveMediaNeedsLiveOrArchiveParamsElseTheErrorIsReported() {
        val errors = mutableListOf<Throwable>()
        // toModel takes an error sink: when the live cannot be built it reports there and returns
        // null instead of throwing.
        val onLive = live.toModel { errors += it } as Media.Live
        // A single host id is not enough for multihost info; unknown ids fall back.
        assertEquals(Media.Live.LiveParams("db", "play", null), onLive.liveParams)
        assertNull(onLive.archiveParams)
        assertEquals(false, onLive.isMultihostLive)
        assertEquals(LiveType.RADIO, onLive.type)
        assertEquals(LiveOrientation.UNKNOWN, onLive.orientation)

        // With both host ids set, hostCardId 6 and hostFanclubId 8 become the multihost info.
        val multihost = live.copy(hostFanclubId = 8).toModel { errors += it } as Media.Live
        assertEquals(Media.Live.MultihostLiveInfo(6, 8), multihost.liveParams?.multihostLiveInfo)

        // Off air with a file URL gives archive params and no live params.
        val archive = live.copy(isOnLive = false, fileUrl = "file").toModel { errors += it } as Media.Live
        assertNull(archive.liveParams)
        assertEquals(Media.Live.ArchiveParams("file"), archive.archiveParams)
        assertTrue(errors.isEmpty())

        // An on-air live without a playback URL and an off-air live without a file URL each map to
        // null and report one DeserializationException, checked in that order below.
        assertNull(live.copy(playbackUrl = null).toModel { errors += it })
        assertNull(live.copy(isOnLive = false).toModel { errors += it })
        assertEquals(2, errors.size)
        assertTrue(errors.all { it is DeserializationException })
        assertTrue(errors[0].message!!.startsWith("Live stream"))
        assertTrue(errors[1].message!!.startsWith("Archived live stream"))
    }

    @Test
    fun postMediaIsDecodedByTypeAndBadMediaLeavesTheRestOfThePost() {
        val errors = mutableListOf<Pair<MediaType, Throwable>>()
        // Each mapped post reports a media failure as its media type paired with the error.
        fun map(type: Int, media: String?) = post(type, media).toModel { t, e -> errors += t to e } as PublishedPost

        // Type 2 decodes images, and the unknown "extra" key is ignored rather than failing.
        val images = map(2, """{"images":[{"fileUrl":"f","width":4,"height":3}],"extra":1}""")
        assertEquals(Media.Images(listOf(Media.Images.ImageInfo("f", 4, 3))), images.media)
        assertEquals(setOf("a", "b"), images.tags)
        assertEquals(true, images.isPinned)
        assertEquals(MediaSourceType.TWITTER, images.mediaSourceType)

        // Type 9 decodes OGP: a null title becomes an empty string, while a null image URL stays
        // null.
        assertEquals(Media.OGP("u", "", null), map(9, """{"url":"u","title":null,"imgUrl":null}""").media)
        // Type 16 also decodes as a live, here from the fixture serialized back to JSON.
        val guestLive = map(16, Json.encodeToString(MediaDTO.LiveDTO.serializer(), live)).media
        assertEquals(Media.Live.LiveParams("db", "play", null), (guestLive as Media.Live).liveParams)
        // Type 0 and a missing media object both give null media without reporting anything.
        assertNull(map(0, """{"anything":1}""").media)
        assertNull(map(2, null).media)
        assertTrue(errors.isEmpty())

        // An image without width and height, the unknown type 99, and a type 10 live with no
        // firebaseUrl each fail, yet the post itself is still returned with its id.
        val badImage = map(2, """{"images":[{"fileUrl":"f"}]}""")
        val unknown = map(99, """{"url":"u"}""")
        val deadLive = map(10, Json.encodeToString(MediaDTO.LiveDTO.serializer(), live.copy(firebaseUrl = null)))
        assertNull(badImage.media)
        assertNull(unknown.media)
        assertNull(deadLive.media)
        assertEquals(1, badImage.id)
        assertEquals(listOf(MediaType.IMAGE, MediaType.UNKNOWN, MediaType.LIVE), errors.map { it.first })
        assertTrue(errors[1].second is DeserializationException)
    }

    @Test
    fun reservedPostKeepsItsReservationDateAndCannotBeBuiltWithoutOne() {
        val date = Instant.parse("2030-01-01T00:00:00Z")
        val dto = ReservedPostDTO(1, 2, 0, null, "body", user, false, createdAt, false, true, date, 0, "ja")
        assertEquals(date, dto.toModel { _, _ -> }.reservedDateTime)
        // A reserved post without a reservation date cannot be mapped: toModel throws
        // NullPointerException instead of returning.
        assertTrue(runCatching { dto.copy(reservationDate = null).toModel { _, _ -> } }.exceptionOrNull() is NullPointerException)
    }
}
