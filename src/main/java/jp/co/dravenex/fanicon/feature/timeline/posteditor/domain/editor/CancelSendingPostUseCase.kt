/*
 * Cancels sending a draft post and removes its leftovers. All WorkManager work tagged with the
 * draft id is cancelled, the id is marked in CanceledCache, and the stored draft is deleted. The
 * draft's cached media files are then deleted, chosen by media type. Image cache deletions run on
 * the IO dispatcher, and any failure among them is ignored except cancellation.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import androidx.work.WorkManager
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CancelSendingPostUseCase @Inject constructor(
    private val draftPostRepository: DraftPostRepository,
    private val workManager: WorkManager,
    private val appCacheManager: AppCacheManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logManager: LogManager,
    private val canceledCache: CanceledCache,
) {
    /**
     * The logger is created on first use, without thread synchronization.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(CancelSendingPostUseCase::class.java)
    }

    suspend operator fun invoke(
        draft: DraftPost,
    ) {
        logger.d("Cancel sending post: ${draft.id}")
        // Work is found by tag, using the draft id as the tag, so every job enqueued under that
        // tag is cancelled before any data is removed.
        workManager.cancelAllWorkByTag(draft.id)

        canceledCache.setCanceled(draft.id)
        draftPostRepository.deleteDraft(draft.id)
        // Drafts with null media, such as text-only posts, have no cache files to delete.
        draft.media?.let { deleteMedia(it) }
    }

    private suspend fun deleteMedia(media: DraftMedia) {
        // The OGP and Youtube branches delete nothing. The other branches delete the cache entry
        // for each URI the media holds.
        when (media) {
            is DraftMedia.Images -> removeImagesFromCache(media.imageInfos.map { it.uri })
            is DraftMedia.OGP -> {}
            is DraftMedia.Video -> {
                // A video draft owns two cache entries, the thumbnail and the video itself, and
                // both are deleted.
                appCacheManager.deleteCache(media.thumbnailInfo.uri)
                appCacheManager.deleteCache(media.videoInfo.uri)
            }
            is DraftMedia.Voice -> appCacheManager.deleteCache(media.voiceInfo.uri)
            is DraftMedia.Youtube -> {}
        }
    }

    private suspend fun removeImagesFromCache(imageUris: List<String>) {
        try {
            imageUris.map {
                withContext(ioDispatcher) {
                    async {
                        appCacheManager.deleteCache(it)
                    }
                }
            }.map { it.await() }
        } catch (e: Exception) {
            // CancellationException is rethrown so this catch does not swallow cancellation of the
            // caller's coroutine.
            if (e is CancellationException) throw e
            // Failures while clearing cached images are ignored.
        }
    }
}
