/*
 * Saves the post editor's input as a draft post and manages the cache copies of that draft's media
 * through AppCacheManager. saveDraft either builds a new draft with CreateDraftPostUseCase or
 * copies an existing one, then persists it with DraftPostRepository. Before that, local media
 * (images, a video with its thumbnail, or voice) is copied into the cache, while OGP and YouTube
 * media keep only metadata. If the repository write fails, newly copied files are deleted; if it
 * succeeds, files the draft no longer uses are deleted. deleteDraft removes a draft's cached media
 * and then the draft itself.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.helper

import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.CreateDraftPostUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Draft persistence helper: media copy failures and repository failures come back as
 * Result.failure, while coroutine cancellation is rethrown.
 */
class DraftManager @Inject constructor(
    private val appCacheManager: AppCacheManager,
    logManager: LogManager,
    private val timestampGenerator: TimestampGenerator,
    private val draftPostRepository: DraftPostRepository,
    private val createDraftPostUseCase: CreateDraftPostUseCase,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    private val logger = logManager.create(DraftManager::class.java)

    /**
     * @param updateDraft null の場合は新規ドラフトを作成し、それ以外の場合はそのドラフトを上書き保存します。
     * @return 保存または更新したドラフトを返します
     */
    suspend fun saveDraft(
        userInputState: PostEditorStore.State,
        updateDraft: DraftPost?,
    ): Result<DraftPost> {
        // A null inputMedia means the user has no media selected, so the draft is saved without
        // media.
        val inputMedia = userInputState.media

        return if (updateDraft == null) {
            // ドラフト新規保存

            val media = inputMedia?.let { media ->
                try {
                    // saveMedia can throw IllegalArgumentException when a video or voice part is
                    // missing, or rethrow a copyToCache failure through getOrThrow.
                    saveMedia(media)
                } catch (e: Throwable) {
                    // Rethrowing cancellation lets the coroutine stop normally instead of turning
                    // cancellation into a failed Result.
                    if (e is CancellationException) throw e
                    logger.e("Failed to save media to cache", e)
                    // Non-local return out of the let lambda: saveDraft ends here and the
                    // repository is never called.
                    return Result.failure(e)
                }
            }

            // 新規作成
            val draftPost = createDraftPostUseCase(
                userId = userInputState.userId,
                fanclubId = userInputState.fanclubId,
                body = userInputState.body,
                isManager = userInputState.isManager,
                isPinned = userInputState.isPinned,
                reservationDateTime = userInputState.reservationDateTime,
                media = media,
            )

            // On a failed write, the files just copied by saveMedia are deleted so that no draft
            // refers to them.
            draftPostRepository.saveDraft(draftPost)
                .fold(
                    onSuccess = {
                        Result.success(draftPost)
                    },
                    onFailure = {
                        media?.let { copied -> deleteMedia(copied) }
                        Result.failure(it)
                    }
                )
        } else {
            // 既存ドラフトの上書き保存

            // 既存メディアから情報を取得
            // 新メディアが既存のメディアと異なる場合は、既存のキャッシュファイルを削除
            var staleDraftMedia: DraftMedia? = null
            // Cases: no old media means only new media is copied; no new media means the old media
            // becomes stale; both present means the old media is kept if it matches, otherwise the
            // new media is copied and the old marked stale.
            val draftMedia = when (val targetDraftMedia = updateDraft.media) {
                null -> {
                    // 新しいメディアだけ保存

                    inputMedia?.let { media ->
                        try {
                            saveMedia(media)
                        } catch (e: Throwable) {
                            if (e is CancellationException) throw e
                            logger.e("Failed to save media to cache", e)
                            return Result.failure(e)
                        }
                    }
                }

                else -> {
                    when (inputMedia) {
                        null -> {
                            // メディアが選択されていない場合は、既存のメディアを削除
                            staleDraftMedia = targetDraftMedia

                            // The overwritten draft ends up with no media, and the old files are
                            // deleted only after a successful save.
                            null
                        }

                        else -> {
                            // 入力値と既存値が同じならそのまま、違うなら新規に保存して既存メディアを削除

                            val draftMediaMatches =
                                PostDraftMediaComparator.matches(inputMedia, targetDraftMedia)

                            // On a match the existing DraftMedia instance itself is reused, and
                            // the identity check in the failure branch below depends on this.
                            if (draftMediaMatches) {
                                // そのまま
                                targetDraftMedia
                            } else {
                                // 新規に保存して既存値を削除

                                val newDraftMedia = try {
                                    saveMedia(inputMedia)
                                } catch (e: Throwable) {
                                    if (e is CancellationException) throw e
                                    logger.e("Failed to save media to cache", e)
                                    return Result.failure(e)
                                }
                                // The old cached files are deleted only after the draft has been
                                // overwritten with newDraftMedia.
                                staleDraftMedia = targetDraftMedia

                                newDraftMedia
                            }
                        }
                    }
                }
            }

            // The progress object follows the final media type. For example, replacing images with
            // a YouTube link gives SimplePostProgress, and a Live selection, which saveMedia turns
            // into null, also gives SimplePostProgress.
            val processPercent = when(draftMedia) {
                is DraftMedia.Video -> VideoPostProgress()
                is DraftMedia.Voice -> VoicePostProgress()
                is DraftMedia.Images -> ImagePostProgress()
                is DraftMedia.OGP -> SimplePostProgress()
                is DraftMedia.Youtube -> SimplePostProgress()
                null -> SimplePostProgress()
            }

            // 上書き
            val draftPost = updateDraft.copy(
                body = userInputState.body,
                isManager = userInputState.isManager,
                isPinned = userInputState.isPinned,
                updatedAt = Instant.now(),
                reservationDateTime = userInputState.reservationDateTime,
                media = draftMedia,
                progress = processPercent,
            )

            // On success the stale files are removed. On failure only newly copied media is
            // removed; the reused instance is skipped with !== so that the draft still stored
            // keeps its files.
            draftPostRepository.saveDraft(draftPost)
                .fold(
                    onSuccess = {
                        staleDraftMedia?.let { stale -> deleteMedia(stale) }
                        Result.success(draftPost)
                    },
                    onFailure = {
                        if (draftMedia != null && draftMedia !== updateDraft.media) {
                            deleteMedia(draftMedia)
                        }
                        Result.failure(it)
                    }
                )
        }
    }

    /**
     * Deleting a draft whose lookup fails counts as success, because there is nothing to clean up.
     */
    suspend fun deleteDraft(
        draftId: String,
    ): Result<Unit> {
        // ドラフトが取得できない場合は、すでに存在しないか、参照できない状態です。そのままリターンしてOKです。
        val draft = draftPostRepository.getDraft(draftId).getOrNull() ?: return Result.success(Unit)

        // メディア（画像・動画・音声）を削除
        draft.media?.let { draftMedia ->
            deleteMedia(draftMedia)
        }

        // Cache files were already deleted above, so a failure here leaves the draft record
        // without its media files.
        return draftPostRepository.deleteDraft(draftId)
    }

    /**
     * @return メディアの情報を返します
     */
    private suspend fun saveMedia(
        media: PostEditorStore.Media,
    ): DraftMedia? {
        // Maps editor media to DraftMedia, copying files only for the types that are backed by
        // local URIs.
        return when (media) {
            is PostEditorStore.Media.Images -> DraftMedia.Images(
                withContext(ioDispatcher) {
                    // Image copies run on the IO dispatcher and keep their input order.
                    saveImagesToCache(media.selectedImages)
                }
            )

            is PostEditorStore.Media.Live -> {
                // ドラフトにライブを保存する事は想定していない
                // ユーザーからもドラフトに保存できない状態になっているはずです
                logger.w("Live media is not supported in draft. User cannot create Live post")

                // Returning null lets the draft save without media instead of failing.
                null
            }

            is PostEditorStore.Media.OGP -> {
                DraftMedia.OGP(
                    url = media.url,
                    title = media.title,
                    imageUrl = media.imageUrl,
                )
            }

            is PostEditorStore.Media.Video -> {
                // ビデオはサムネイルとURIが必須
                val selectedVideoThumbnail = media.selectedVideoThumbnail ?: throw IllegalArgumentException("Video thumbnail is required")
                // These throws are caught by saveDraft and returned as Result.failure.
                val selectedVideoUri = media.selectedVideoUri ?: throw IllegalArgumentException("Video URI is required")

                // The thumbnail is copied before the video, and a missing duration is stored as 0.
                DraftMedia.Video(
                    thumbnailInfo = saveVideoThumbnailToCache(selectedVideoThumbnail),
                    videoInfo = saveVideoToCache(selectedVideoUri),
                    durationSec = media.durationSec ?: 0,
                )
            }

            is PostEditorStore.Media.Voice -> {
                // 音声はURIが必須
                val selectedVideoUri = media.selectedAudioUri ?: throw IllegalArgumentException("Audio URI is required")

                // Voice keeps only its audio file copy and duration, with a missing duration
                // stored as 0.
                DraftMedia.Voice(
                    durationSec = media.durationSec ?: 0,
                    voiceInfo = saveVoiceToCache(selectedVideoUri)
                )
            }

            is PostEditorStore.Media.Youtube -> {
                DraftMedia.Youtube(
                    videoId = media.videoId,
                    title = media.title,
                )
            }
        }
    }

    /**
     * ドラフト用に保存したキャッシュファイルを削除します
     */
    private suspend fun deleteMedia(
        media: DraftMedia,
    ) {
        // Only the media types that saveMedia copies into the cache have files to delete here.
        when (media) {
            is DraftMedia.Images -> {
                val imageUris = media.imageInfos.map {
                    it.uri
                }
                // Each image's cached copy is deleted by its stored uri.
                removeImagesFromCache(imageUris)
            }

            // 動画、サムネイル
            is DraftMedia.Video -> {
                appCacheManager.deleteCache(media.thumbnailInfo.uri)
                appCacheManager.deleteCache(media.videoInfo.uri)
            }

            // 音声
            is DraftMedia.Voice -> {
                appCacheManager.deleteCache(media.voiceInfo.uri)
            }

            // 外部リンク系は保存していない
            is DraftMedia.OGP -> Unit
            is DraftMedia.Youtube -> Unit
        }
    }

    /**
     * Because withContext waits for children started in its scope, each image finishes copying
     * before the next one starts. The final await only collects the results in input order, and
     * the first getOrThrow failure stops the remaining copies.
     */
    private suspend fun saveImagesToCache(imageUris: List<ImageContentInfo>): List<ImageContentInfo> =
        imageUris.mapIndexed { index, imageInfo ->
            withContext(ioDispatcher) {
                async {
                    saveImageToCache(index = index, imageUri = imageInfo)
                }
            }
        }.map { it.await() }

    /**
     * Deletes run one at a time for the same reason as in saveImagesToCache, and each cached image
     * uri is passed to deleteCache.
     */
    private suspend fun removeImagesFromCache(imageUris: List<String>) {
        imageUris.map { imageUri ->
            withContext(ioDispatcher) {
                async {
                    appCacheManager.deleteCache(imageUri)
                }
            }
        }.map { it.await() }
    }

    /**
     * The index becomes the file suffix, so the third image ends with "2.jpg". The timestamp goes
     * in the prefix, and width and height are carried over from the input unchanged.
     */
    private suspend fun saveImageToCache(index: Int, imageUri: ImageContentInfo): ImageContentInfo {
        val info = appCacheManager.copyToCache(
            imageUri.uri,
            "image/jpeg",
            "fanicon_image_${timestampGenerator.generate()}_",
            "$index.jpg",
            DRAFT_DIR_NAME
        ).getOrThrow()
        return ImageContentInfo(info, imageUri.widthPx, imageUri.heightPx)
    }

    /**
     * Same copy as for images, but with a fixed "thumbnail.jpg" suffix because a video has only
     * one thumbnail.
     */
    private suspend fun saveVideoThumbnailToCache(imageUri: ImageContentInfo): ImageContentInfo {
        val info = appCacheManager.copyToCache(
            imageUri.uri,
            "image/jpeg",
            "fanicon_video_thumbnail_${timestampGenerator.generate()}_",
            "thumbnail.jpg",
            DRAFT_DIR_NAME
        ).getOrThrow()
        return ImageContentInfo(info, imageUri.widthPx, imageUri.heightPx)
    }

    /**
     * Returns the ContentInfo from copyToCache directly, because DraftMedia.Video stores no extra
     * size data for the video file.
     */
    private suspend fun saveVideoToCache(videoUri: String): ContentInfo {
        return appCacheManager.copyToCache(
            videoUri,
            "video/mp4",
            "fanicon_video_${timestampGenerator.generate()}_",
            "video.mp4",
            DRAFT_DIR_NAME
        ).getOrThrow()
    }

    /**
     * The audio is copied with an mp3 MIME type and suffix, and getOrThrow turns a copy failure
     * into an exception for saveDraft to catch.
     */
    private suspend fun saveVoiceToCache(audioUri: String): ContentInfo {
        return appCacheManager.copyToCache(
            audioUri,
            "audio/mp3",
            "fanicon_voice_${timestampGenerator.generate()}_",
            "voice.mp3",
            DRAFT_DIR_NAME
        ).getOrThrow()
    }

    companion object {
        /**
         * Passed as the last copyToCache argument by all four copy helpers.
         */
        private const val DRAFT_DIR_NAME = "drafts"
    }
}
