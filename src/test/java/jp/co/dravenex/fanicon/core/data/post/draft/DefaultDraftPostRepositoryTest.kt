/*
 * Tests DefaultDraftPostRepository over an in-memory Room database. A saved draft reads back equal
 * apart from a new updatedAt, and media and progress must be of matching kinds. Re-saving replaces
 * the media rows, and deleting removes the post together with its media and progress rows. A draft
 * whose stored rows cannot be mapped back is left out of lists and reported as
 * DeserializationException when read alone. roomDao is the raw Room DAO, used to check rows or
 * plant them without going through the repository.
 */
package jp.co.dravenex.fanicon.core.data.post.draft

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase
import jp.co.dravenex.fanicon.core.data.database.di.FaniconDatabaseModule
import jp.co.dravenex.fanicon.core.data.database.draft.mapper.toEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.PostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultDraftPostRepositoryTest {

    /**
     * Built per test instance and closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FaniconDatabase::class.java).build()
    /**
     * Raw DAO on the same database, so its reads see what the repository wrote.
     */
    private val roomDao = db.draftPostWithMediaDao()
    private val logger = object : Logger {
        override val tag = "test"
        override fun log(level: Logger.Level, msg: String, throwable: Throwable?) = Unit
    }
    private val repository = DefaultDraftPostRepository(
        FaniconDatabaseModule.providesDraftPostDao(db),
        object : LogManager {
            override fun create(tag: Class<*>) = logger
            override fun create(tag: String) = logger
            override fun initialize() = Unit
        },
        Dispatchers.Unconfined,
    )
    /**
     * Fixed time for createdAt and updatedAt. Saving is expected to replace updatedAt, so the
     * equality checks copy the new value in.
     */
    private val at = Instant.parse("2024-01-01T00:00:00Z")

    @After
    fun tearDown() = db.close()

    private fun image(n: Int) = ImageContentInfo(BasicContentInfo("content://i$n", "i$n", "image/jpeg", n.toLong()), n, n * 2)

    /**
     * The reservation is one hour after at; only the id, media, progress and fanclub vary between
     * drafts.
     */
    private fun draft(id: String, media: DraftMedia?, progress: PostProgress, fanclubId: Int = 2) = DraftPost(
        id = id, userId = 1, fanclubId = fanclubId, body = "body $id", isManager = false, isPinned = true,
        createdAt = at, updatedAt = at, reservationDateTime = at.plusSeconds(3600), media = media, progress = progress,
    )

    /**
     * A video draft in the middle of conversion, with thumbnail upload info and a conversion
     * percentage, so every video progress field goes through a save.
     */
    private val video = draft(
        "video",
        DraftMedia.Video(BasicContentInfo("content://v", "v", "video/mp4", 9L), image(3), 12, "uploaded-v", null),
        VideoPostProgress(
            step = VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
            currentWorkId = "work",
            thumbnailCloudUploadInfo = GCSUploadInfo("b", "p", "public", "upload", 100L),
            conversionProgress = 40,
            videoConversionInfo = GCSVideoConversionInfo("converted", null, "check"),
        ),
    )

    @Test
    fun savedDraftsReadBackAsSavedWithANewUpdateTime() = runBlocking {
        // Three images but only two uploaded: the URLs stay paired with the first two.
        val images = draft(
            "images",
            DraftMedia.Images(listOf(image(1), image(2), image(3)), listOf("u1", "u2")),
            ImagePostProgress(ImagePostProgress.Step.IMAGES_UPLOADED, "work", PostErrorCode.IMAGE_POST_UPLOADING_FAILURE),
        )
        // getOrThrow makes a failed save fail the test at once.
        repository.saveDraft(images).getOrThrow()
        repository.saveDraft(video).getOrThrow()

        val savedImages = repository.getDraft("images").getOrThrow()!!
        // Saving sets a new updatedAt instead of keeping the given one.
        assertNotEquals(at, savedImages.updatedAt)
        // Apart from updatedAt everything equals the input, including three images paired with
        // only two URLs and the stored error code.
        assertEquals(images.copy(updatedAt = savedImages.updatedAt), savedImages)
        val savedVideo = repository.getDraft("video").getOrThrow()!!
        assertEquals(video.copy(updatedAt = savedVideo.updatedAt), savedVideo)

        // Media and progress of different kinds are rejected before anything is stored.
        val mismatched = draft("bad", DraftMedia.Youtube("id", "t"), ImagePostProgress())
        // Youtube media with image progress fails with IllegalArgumentException, and no row is
        // left behind.
        assertTrue(repository.saveDraft(mismatched).exceptionOrNull() is IllegalArgumentException)
        assertNull(repository.getDraft("bad").getOrThrow())
    }

    @Test
    fun resavingReplacesMediaAndDeletingRemovesEveryRow() = runBlocking {
        // Starts with three images and no uploaded URLs.
        val images = draft("d", DraftMedia.Images(listOf(image(1), image(2), image(3))), ImagePostProgress())
        repository.saveDraft(images).getOrThrow()
        // Re-saving with two images leaves exactly those two, so the old third image row is gone.
        repository.saveDraft(images.copy(media = DraftMedia.Images(listOf(image(4), image(5))))).getOrThrow()
        assertEquals(listOf(image(4), image(5)), (repository.getDraft("d").getOrThrow()!!.media as DraftMedia.Images).imageInfos)

        val ogp = DraftMedia.OGP("https://x", "title", null)
        // Moving to OGP media needs simple progress so that the kinds match.
        repository.saveDraft(images.copy(media = ogp, progress = SimplePostProgress())).getOrThrow()
        assertEquals(ogp, repository.getDraft("d").getOrThrow()!!.media)
        // The image rows are removed once the media kind changes.
        assertFalse(roomDao.hasImageMedia("d"))

        // Deleting removes the post, its OGP row and its progress row.
        repository.deleteDraft("d").getOrThrow()
        assertNull(repository.getDraft("d").getOrThrow())
        assertFalse(roomDao.hasOGPMedia("d"))
        assertFalse(roomDao.hasStepProgress("d"))
    }

    @Test
    fun anUnreadableDraftIsLeftOutWhileTheOthersStillShow() = runBlocking {
        val text = draft("text", null, SimplePostProgress(SimplePostProgress.Step.SENDING_POST))
        repository.saveDraft(text).getOrThrow()
        // The same user in another fanclub, to check the fanclub filter.
        repository.saveDraft(draft("elsewhere", null, SimplePostProgress(), fanclubId = 3)).getOrThrow()
        // An upload URL without its bucket cannot be read back.
        val entity = video.toEntity()
        roomDao.upsertDraftPostWithRelations(entity.copy(videoProgress = entity.videoProgress!!.copy(thumbnailBucketName = null)))

        // Filtered by the drafts' user 1 and fanclub 2: elsewhere is in fanclub 3 and the broken
        // video is dropped, so only text remains.
        assertEquals(listOf("text"), repository.observeDrafts(1, 2).first().map { it.id })
        // Without a filter both readable drafts show, and the broken row is skipped instead of
        // failing the whole list.
        assertEquals(setOf("text", "elsewhere"), repository.observeDrafts().first().map { it.id }.toSet())
        // observeDraft gives null for an unreadable draft, while getDraft reports the error.
        assertNull(repository.observeDraft("video").first())
        assertTrue(repository.getDraft("video").exceptionOrNull() is DeserializationException)
    }
}
