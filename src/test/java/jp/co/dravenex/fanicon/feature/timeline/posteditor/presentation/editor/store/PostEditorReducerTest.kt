/*
 * Sends messages through the post editor's reducer, which uses the real input validation, and
 * checks the stored fields and the flags derived from them. These flags are whether the input can
 * be posted, whether a loaded draft or an edited post differs from what was loaded, and whether
 * processing is under way. Each test starts from the same empty state and applies its messages in
 * order, so later messages see the results of earlier ones.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store

import com.arkivanov.mvikotlin.core.store.Reducer
import java.time.Instant
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.ValidatePostInputUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorReducer.Message
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The editor reducer with the real input validation, including the derived valid/modified flags. */
class PostEditorReducerTest {

    /**
     * The real ValidatePostInputUseCase is used, so isPostInputValid follows its actual rules.
     */
    private val reducer: Reducer<State, Message> = PostEditorReducer(ValidatePostInputUseCase())
    /**
     * No body and no media; fanclubId 1 and userId 3 match the draft and post built below.
     */
    private val empty = State(fanclubId = 1, userId = 3, managerAvatarUrl = "", managerName = "")
    private val at = Instant.parse("2024-01-01T00:00:00Z")

    /**
     * Applies the messages left to right, each to the state the previous one returned; with no
     * messages the receiver comes back unchanged.
     */
    private fun State.reduce(vararg msgs: Message): State = msgs.fold(this) { s, m -> with(reducer) { s.reduce(m) } }

    /**
     * A 10x10 PNG; the equality checks below compare images built from the same uri.
     */
    private fun image(uri: String) = ImageContentInfo(BasicContentInfo(uri, "n", "image/png", 1), 10, 10)

    /**
     * A draft for user 3 in club 1: a video draft gets VideoPostProgress and any other draft gets
     * SimplePostProgress, each carrying the given error code.
     */
    private fun draft(body: String = "b", media: DraftMedia? = null, errorCode: PostErrorCode? = null) = DraftPost(
        id = "d1", userId = 3, fanclubId = 1, body = body, isManager = false, isPinned = false,
        createdAt = at, updatedAt = at, reservationDateTime = null, media = media,
        progress = if (media is DraftMedia.Video) VideoPostProgress(errorCode = errorCode) else SimplePostProgress(errorCode = errorCode),
    )

    @Test
    fun inputIsValidWithTextOrRealMediaButNotWithOnlyALinkPreview() {
        assertFalse(empty.reduce(Message.SetBody("")).isPostInputValid)
        assertTrue(empty.reduce(Message.SetBody("hi")).isPostInputValid)
        assertTrue(empty.reduce(Message.SetImages(listOf(image("a")))).isPostInputValid)
        // A link preview alone is not postable input, unlike an image.
        assertFalse(empty.reduce(Message.SetOGP(ogp())).isPostInputValid)
    }

    @Test
    fun removingImagesKeepsTheRestAndTheLastOneClearsMedia() {
        val state = empty.reduce(Message.SetImages(listOf(image("a"), image("b"), image("c"))), Message.RemoveImage(1))
        assertEquals(listOf("a", "c"), (state.media as PostEditorStore.Media.Images).selectedImages.map { it.uri })

        // Two more removals at index 0 empty the list, and the state then holds no media at all
        // rather than an empty image list.
        val cleared = state.reduce(Message.RemoveImage(0), Message.RemoveImage(0))
        assertNull(cleared.media)
        assertFalse(cleared.isPostInputValid)
    }

    @Test
    fun mediaMessagesForAnotherKindLeaveTheStateAsItIs() {
        // Voice media with processing on; messages for video or OGP must return this very
        // instance, checked by identity, while RemoveVoice clears the media.
        val withVoice = empty.reduce(Message.SetVoice("voice"), Message.SetProcessing(true))

        assertSame(withVoice, withVoice.reduce(Message.RemoveVideo))
        assertSame(withVoice, withVoice.reduce(Message.SetVideoThumbnail(image("t"))))
        assertSame(withVoice, withVoice.reduce(Message.RemoveOGP))
        assertNull(withVoice.reduce(Message.RemoveVoice).media)
    }

    @Test
    fun videoThumbnailEndsProcessingAndANewVideoStartsBare() {
        // Video v1, 12 seconds long, still processing; the thumbnail's arrival turns processing
        // off and keeps the duration.
        val video = empty.reduce(Message.SetVideo("v1"), Message.SetProcessing(true), Message.SetVideoDuration(12))
        assertTrue(video.isProcessing)

        val withThumb = video.reduce(Message.SetVideoThumbnail(image("t")))
        assertFalse(withThumb.isProcessing)
        assertEquals(PostEditorStore.Media.Video("v1", image("t"), durationSec = 12), withThumb.media)
        // A new video replaces the whole media value, dropping the earlier thumbnail and duration.
        assertEquals(PostEditorStore.Media.Video("v2"), withThumb.reduce(Message.SetVideo("v2")).media)
    }

    @Test
    fun loadedDraftIsUnmodifiedUntilItsFieldsOrMediaChange() {
        val loaded = empty.reduce(Message.SetEditDraft(draft(media = DraftMedia.Images(listOf(image("a"))))))

        assertFalse(loaded.isDraftModified)
        assertEquals(PostEditorStore.Mode.COMPOSE, loaded.mode)
        assertTrue(loaded.reduce(Message.SetBody("other")).isDraftModified)
        assertTrue(loaded.reduce(Message.SetPinned(true)).isDraftModified)
        assertTrue(loaded.reduce(Message.SetImages(listOf(image("b")))).isDraftModified)
        assertTrue(loaded.reduce(Message.RemoveImage(0)).isDraftModified)
        // Changing the body and then restoring the draft's "b" counts as unmodified, so the flag
        // comes from comparing the state with the draft, not from any change at all.
        assertFalse(loaded.reduce(Message.SetBody("other"), Message.SetBody("b")).isDraftModified)
    }

    @Test
    fun loadedDraftIsModifiedByAnotherMediaKindOrAnotherLocalFile() {
        val images = empty.reduce(Message.SetEditDraft(draft(media = DraftMedia.Images(listOf(image("a"))))))
        // Replacing the draft's images with Live media marks the draft modified, even when the
        // body is set back to its own value.
        assertTrue(images.copy(media = PostEditorStore.Media.Live("https://t")).reduce(Message.SetBody("b")).isDraftModified)

        // Neither draft has been uploaded yet, so no uploaded URL can speak for the new file.
        val video = empty.reduce(Message.SetEditDraft(draft(media = DraftMedia.Video(BasicContentInfo("v", "v", "video/mp4", 1), image("t"), 30))))
        assertFalse(video.isDraftModified)
        assertTrue(video.reduce(Message.SetVideo("v2")).isDraftModified)
        assertTrue(video.reduce(Message.SetVideoThumbnail(image("t2"))).isDraftModified)
        val voice = empty.reduce(Message.SetEditDraft(draft(media = DraftMedia.Voice(12, BasicContentInfo("a", "a", "audio/mp4", 1)))))
        assertFalse(voice.isDraftModified)
        assertTrue(voice.reduce(Message.SetVoice("a2")).isDraftModified)
    }

    @Test
    fun draftVideoNoticeShowsOnlyForVideoErrors() {
        val video = DraftMedia.Video(BasicContentInfo("v", "v", "video/mp4", 1), image("t"), 30)

        // Only a video draft with a video error code shows the requirement notice; the same video
        // with no error does not.
        assertTrue(empty.reduce(Message.SetEditDraft(draft(media = video, errorCode = PostErrorCode.VIDEO_POST_VIDEO_SIZE_EXCEEDED_LIMIT))).showVideoRequirementNotice)
        assertFalse(empty.reduce(Message.SetEditDraft(draft(media = video))).showVideoRequirementNotice)
        val restored = empty.reduce(Message.SetEditDraft(draft(media = video))).media
        assertEquals(PostEditorStore.Media.Video("v", image("t"), durationSec = 30), restored)
    }

    @Test
    fun editedPostRestoresUploadedMediaAndReportsFieldChangesOnly() {
        val post = ReservedPost(
            BasicPost(
                id = 5, fanclubId = 1, userId = 3, mediaType = MediaType.VIDEO,
                media = Media.Video("https://v", "https://t", 100, 100, 30), body = "b", isManager = true,
                isPinned = false, createdAt = at, mediaSourceType = MediaSourceType.FANICON,
                user = BasicUser(3, "u", ""), locale = null,
            ),
            reservedDateTime = at,
        )
        // Loading a draft and then a post switches to EDIT mode and drops the draft, so the post's
        // values take over.
        val editing = empty.reduce(Message.SetEditDraft(draft()), Message.SetEditPost(post))

        assertEquals(PostEditorStore.Mode.EDIT, editing.mode)
        assertNull(editing.editDraft)
        assertEquals(at, editing.reservationDateTime)
        // The uploaded video and thumbnail URLs become the media, and the post's reserved time
        // fills reservationDateTime.
        assertEquals(PostEditorStore.Media.Video(uploadedVideoUrl = "https://v", uploadedThumbnail = "https://t"), editing.media)
        assertFalse(editing.isEditingPostModified)
        // Turning off send-as-manager, which the post had on, or clearing its reserved time each
        // count as a change to the post.
        assertTrue(editing.reduce(Message.SetSendAsManager(false)).isEditingPostModified)
        assertTrue(editing.reduce(Message.SetReservationDateTime(null)).isEditingPostModified)
    }

    @Test
    fun resultsAndErrorDialogsEndProcessing() {
        val busy = empty.reduce(Message.SetProcessing(true))

        // A result or an error dialog ends processing, while an ordinary field edit leaves it on.
        assertFalse(busy.reduce(Message.SetResult(State.PostEditorResult.Canceled)).isProcessing)
        assertFalse(busy.reduce(Message.ShowErrorDialog(State.ErrorDialog.SaveDraftError)).isProcessing)
        assertTrue(busy.reduce(Message.SetBody("x")).isProcessing)
    }

    /**
     * A preview with no image, used only to show that a preview alone does not make the input
     * valid.
     */
    private fun ogp() = jp.co.dravenex.fanicon.core.data.post.api.model.OGPInfo(url = "https://e.com", imageUrl = null, title = "t")
}
