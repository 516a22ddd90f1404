/*
 * Sends, edits, fetches and deletes fanclub timeline posts through PostService, turning request
 * models into PostBodyDTO variants and service responses back into post models wrapped in Result.
 * Sends go through send, which registers the awaited job under the draft id so cancel can stop it.
 * Each internal send method handles one media kind and checks that its uploads are in place before
 * calling the service. Edits go through update, which dispatches on mediaType to one private
 * method per kind. The reserved-post count for each fanclub lives in one StateFlow map: remote
 * fetches overwrite it, successful reserved sends increment it, deletes decrement it, and
 * observeReservedPostCount reads it.
 */
package jp.co.dravenex.fanicon.core.data.post.post

import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.data.post.post.dto.DeleteReservedPostsRequestDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.PostBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.dto.UpdateLivePostThumbnailBodyDTO
import jp.co.dravenex.fanicon.core.data.post.post.mapper.toModel
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.media.Media
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasicPost
import jp.co.dravenex.fanicon.core.model.timeline.post.PublishedPost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The fetch methods, updateLivePostThumbnail and the sendJob call in send switch to ioDispatcher.
 * The update, delete and internal send methods call PostService on the caller's dispatcher.
 */
class DefaultPostRepository @Inject constructor(
    private val postService: PostService,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logManager: LogManager,
) : PostRepository {

    /**
     * Created on first log call, tagged with the PostRepository interface class rather than this
     * implementation.
     */
    private val logger: Logger by lazy {
        logManager.create(tag = PostRepository::class.java)
    }

    /**
     * 現在の予約投稿数を一時的に保持するキャッシュ。必要に応じてリモートから更新する。
     * key: fanclubId, value: reservedPostCount
     */
    private val reservedPostCount = MutableStateFlow<Map<Int, Int>>(mapOf(0 to 0))

    /**
     * Maps a draft id to the job that send is awaiting for it. An entry exists only between
     * registration in send and either its finally block or a cancel call. A second send with the
     * same draft id replaces the earlier entry.
     */
    private val activeJobs = mutableMapOf<String, Job>()

    /**
     * Awaits the job returned by sendJob, registered under the draft id so cancel can reach it. A
     * success result bumps the cached reserved count for reserved drafts. A failure Result from
     * the job is returned as is and not logged, while a thrown exception other than cancellation
     * is logged and wrapped as a failure.
     */
    override suspend fun send(post: DraftPost): Result<BasePost> {
        val deferred = withContext(ioDispatcher) {
            sendJob(post, this@DefaultPostRepository)
        }

        // Registered only after sendJob returns, so a cancel issued before this point finds no
        // entry and has no effect.
        activeJobs[post.id] = deferred

        return try {
            val result = deferred.await()
            if (result.isSuccess) {
                updateReservedPostCountBySentPost(post)
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e("Failed to send post ${post.id} of type ${post.type}", e)
            Result.failure(e)
        } finally {
            // Runs on success, failure and cancellation, so a finished or cancelled send never
            // leaves its entry behind.
            activeJobs.remove(post.id)
        }
    }

    /**
     * Cancels the registered send job for a draft, if one exists; an unknown id does nothing. The
     * awaiting send then gets a CancellationException from await and rethrows it.
     */
    override fun cancel(draftId: String) {
        activeJobs[draftId]?.cancel()
        activeJobs.remove(draftId)
    }

    /**
     * Builds a text-only body. isReserved is true exactly when the draft has a reservation time,
     * and that time is sent in its toString form. The service call runs inside runCatching but the
     * mapping step does not, so a null card or a throw from toModel leaves this method as an
     * exception rather than a failure Result. Media that fails to deserialize is logged through
     * the callback.
     */
    internal suspend fun sendTextPost(post: DraftPost): Result<BasePost> {
        val postBodyDto = PostBodyDTO.Text(
            fanclubId = post.fanclubId,
            body = post.body,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.TEXT.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            reservationDate = post.reservationDateTime?.toString(),
        )
        return runCatching {
            postService.sendTextPost(postBodyDto)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * Fails without a service call when the draft's media is not YouTube media. Otherwise it sends
     * the title and video id with the same shared fields and reservation handling as sendTextPost.
     */
    internal suspend fun sendYouTubePost(post: DraftPost): Result<BasePost> {
        val media = (post.media as? DraftMedia.Youtube)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for ${post.type}"))

        val youTubePostBodyDTO = PostBodyDTO.YouTube(
            fanclubId = post.fanclubId,
            body = post.body,
            title = media.title,
            videoId = media.videoId,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.YOUTUBE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            reservationDate = post.reservationDateTime?.toString()
        )
        return runCatching {
            postService.sendYouTubePost(youTubePostBodyDTO)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * Requires the images to be uploaded already. The uploaded URL list must be non-empty and the
     * same length as imageInfos, because URLs are paired with image sizes by index.
     */
    internal suspend fun sendImagesPost(post: DraftPost): Result<BasePost> {
        val media = (post.media as? DraftMedia.Images)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for ${post.type}"))

        // Example: three imageInfos with two uploaded URLs, or any case with zero URLs, returns a
        // failure before any request.
        if (!(media.uploadedImageUrls.isNotEmpty() &&
                    media.imageInfos.size == media.uploadedImageUrls.size)
        ) {
            return Result.failure(IllegalArgumentException("Images has not been uploaded to GCS!"))
        }

        // The URL at index i is paired with the width and height of imageInfos[i]; the size check
        // above keeps every index in range.
        val imageDTOs = media.imageInfos.mapIndexed { index, image ->
            PostBodyDTO.ImageDTO(media.uploadedImageUrls[index], image.widthPx, image.heightPx)
        }
        val imagesPostBodyDTO = PostBodyDTO.Images(
            fanclubId = post.fanclubId,
            body = post.body,
            images = imageDTOs,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.IMAGE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            reservationDate = post.reservationDateTime?.toString()
        )
        return runCatching {
            postService.sendImagesPost(imagesPostBodyDTO)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * Fails unless the media is OGP, then sends the link's title, image URL and URL alongside the
     * shared fields.
     */
    internal suspend fun sendOGPPost(post: DraftPost): Result<BasePost> {
        val media = (post.media as? DraftMedia.OGP)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for ${post.type}"))

        val ogpPostBodyDTO = PostBodyDTO.OGP(
            fanclubId = post.fanclubId,
            body = post.body,
            title = media.title,
            imgUrl = media.imageUrl,
            url = media.url,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.OGP.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            reservationDate = post.reservationDateTime?.toString()
        )
        return runCatching {
            postService.sendOGPPost(ogpPostBodyDTO)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * A voice post needs its uploaded file URL. The null check returns a failure first, so the
     * requireNotNull below does not throw here. The duration is sent from durationSec.
     */
    internal suspend fun sendVoicePost(post: DraftPost): Result<BasePost> {
        val media = (post.media as? DraftMedia.Voice)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for ${post.type}"))

        if (media.uploadedVoiceUrl == null) {
            return Result.failure(IllegalArgumentException("Voice has not been uploaded to GCS!"))
        }

        val imagesPostBodyDTO = PostBodyDTO.Voice(
            fanclubId = post.fanclubId,
            body = post.body,
            fileUrl = requireNotNull(media.uploadedVoiceUrl),
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.VOICE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            duration = media.durationSec,
            reservationDate = post.reservationDateTime?.toString()
        )
        return runCatching {
            postService.sendVoicePost(imagesPostBodyDTO)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * Checks the thumbnail before the video, so a draft missing both reports the thumbnail. Both
     * URLs must be present before the body is built.
     */
    internal suspend fun sendVideoPost(post: DraftPost): Result<BasePost> {
        val media = (post.media as? DraftMedia.Video)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for ${post.type}"))
        if (media.uploadedThumbnailUrl == null) {
            return Result.failure(IllegalArgumentException("Thumbnail has not been uploaded to GCS!"))
        }
        if (media.uploadedVideoUrl == null) {
            return Result.failure(IllegalArgumentException("Video has not been uploaded to GCS!"))
        }
        val videoPostBodyDTO = PostBodyDTO.Video(
            fanclubId = post.fanclubId,
            body = post.body,
            fileUrl = requireNotNull(media.uploadedVideoUrl),
            thumbnailUrl = requireNotNull(media.uploadedThumbnailUrl),
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.VIDEO.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post.reservationDateTime != null,
            reservationDate = post.reservationDateTime?.toString()
        )
        return runCatching {
            postService.sendVideoPost(videoPostBodyDTO)
        }.map { response ->
            response.card!!.toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }
    }

    /**
     * Dispatches an edit by the post's mediaType. LIVE and LIVE_GUEST share one path, and UNKNOWN
     * fails without calling the service. Each branch fails without a request when the post's media
     * does not match its mediaType.
     */
    override suspend fun update(post: BasePost): Result<BasePost> {
        return when (post.mediaType) {
            MediaType.TEXT -> updateTextPost(post)
            MediaType.IMAGE -> updateImagePost(post)
            MediaType.VIDEO -> updateVideoPost(post)
            MediaType.YOUTUBE -> updateYoutubePost(post)
            MediaType.OGP -> updateOGPPost(post)
            MediaType.VOICE -> updateVoicePost(post)
            MediaType.LIVE -> updateLivePost(post)
            MediaType.LIVE_GUEST -> updateLivePost(post)
            MediaType.UNKNOWN -> Result.failure(IllegalArgumentException("Unknown post type for editing!"))
        }
    }

    override suspend fun updateLivePostThumbnail(
        postId: Int,
        fanclubId: Int,
        uploadedImageUrl: String
    ): Result<Unit> {
        // runCatching wraps the switch to ioDispatcher, so a service failure, a
        // CancellationException included, comes back as a failure Result, and nothing is logged.
        return runCatching {
            withContext(ioDispatcher) {
                postService.updateLivePostThumbnail(
                    postId = postId,
                    data = UpdateLivePostThumbnailBodyDTO(
                        fanclubId = fanclubId,
                        thumbnailUrl = uploadedImageUrl
                    )
                )
            }
        }
    }

    private suspend fun updateTextPost(post: BasePost): Result<BasePost> {
        // Only a ReservedPost carries a reservation time. Every other post is sent with
        // isReserved false and a null time.
        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val postBodyDto = PostBodyDTO.Text(
            fanclubId = post.fanclubId,
            body = post.body,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.TEXT.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        // The service's tags are required: if they are null, requireNotNull throws out of this
        // method, because map does not catch. The returned post is the input post, with tags
        // replaced only when it is a PublishedPost. The other update methods follow the same
        // pattern.
        return runCatching {
            postService.updateTextPost(post.id, postBodyDto)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Sends the images already on the post, using each image's existing fileUrl and size, so an
     * edit needs no upload step.
     */
    private suspend fun updateImagePost(post: BasePost): Result<BasePost> {
        val media = (post.media as? Media.Images)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for $post"))

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val imagesPostBodyDTO = PostBodyDTO.Images(
            fanclubId = post.fanclubId,
            body = post.body,
            images = media.images.map { image ->
                PostBodyDTO.ImageDTO(image.fileUrl, image.widthPx, image.heightPx)
            },
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.IMAGE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateImagePost(post.id, imagesPostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Both URLs come from the current media. A null fileUrl or thumbnailUrl throws
     * IllegalArgumentException from requireNotNull rather than returning a failure.
     */
    private suspend fun updateVideoPost(post: BasePost): Result<BasePost> {
        val media = (post.media as? Media.Video)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for $post"))

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val videoPostBodyDTO = PostBodyDTO.Video(
            fanclubId = post.fanclubId,
            body = post.body,
            fileUrl = requireNotNull(media.fileUrl),
            thumbnailUrl = requireNotNull(media.thumbnailUrl),
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.VIDEO.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateVideoPost(post.id, videoPostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Same flow as updateTextPost, adding the YouTube title and video id from the post's current
     * media.
     */
    private suspend fun updateYoutubePost(post: BasePost): Result<BasePost> {
        val media = (post.media as? Media.Youtube)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for $post"))

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val youTubePostBodyDTO = PostBodyDTO.YouTube(
            fanclubId = post.fanclubId,
            body = post.body,
            title = media.title,
            videoId = media.videoId,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.YOUTUBE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateYouTubePost(post.id, youTubePostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Same flow, carrying the OGP title, image URL and link URL from the current media.
     */
    private suspend fun updateOGPPost(post: BasePost): Result<BasePost> {
        val media = (post.media as? Media.OGP)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for $post"))

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val ogpPostBodyDTO = PostBodyDTO.OGP(
            fanclubId = post.fanclubId,
            body = post.body,
            title = media.title,
            imgUrl = media.imageUrl,
            url = media.url,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.OGP.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateOGPPost(post.id, ogpPostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Sends the existing voice file URL and duration; unlike sendVoicePost, no upload check is
     * made.
     */
    private suspend fun updateVoicePost(post: BasePost): Result<BasePost> {
        val media = (post.media as? Media.Voice)
            ?: return Result.failure(IllegalArgumentException("Invalid media type for $post"))

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        val ogpPostBodyDTO = PostBodyDTO.Voice(
            fanclubId = post.fanclubId,
            body = post.body,
            fileUrl = media.fileUrl,
            duration = media.durationSec,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = MediaType.VOICE.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateVoicePost(post.id, ogpPostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Only checks that the media is Live. No field is read from the media, since the live body
     * carries text and flags only.
     */
    private suspend fun updateLivePost(post: BasePost): Result<BasePost> {
        logger.d("updateLivePost: $post")
        if (post.media !is Media.Live) {
            return Result.failure(IllegalArgumentException("Invalid media type for $post"))
        }

        val reservedDateTime = (post as? ReservedPost)?.reservedDateTime
        // The body is sent as both body and title. mediaType comes from the post
        // itself, so LIVE and LIVE_GUEST each keep their own id.
        val livePostBodyDTO = PostBodyDTO.Live(
            fanclubId = post.fanclubId,
            body = post.body,
            title = post.body,
            isManager = post.isManager,
            isFixed = post.isPinned,
            mediaType = post.mediaType.id,
            locale = LanguageProvider.getLanguageCodeForTopicAndTimelineApis(),
            isReserved = post is ReservedPost,
            reservationDate = reservedDateTime?.toString(),
        )
        return runCatching {
            postService.updateLivePost(post.id, livePostBodyDTO)
        }.map { response ->
            val tags = requireNotNull(response.tags)
            updateTags(post, tags)
        }.ignoreCancellation()
    }

    /**
     * Only a PublishedPost takes the server's tags, copied into a set so duplicates collapse:
     * ["a", "a", "b"] becomes {"a", "b"}. BasicPost and ReservedPost are returned unchanged and
     * the tags are dropped.
     */
    private fun updateTags(post: BasePost, tags: List<String>): BasePost {
        return when (post) {
            is BasicPost -> post
            is PublishedPost -> post.copy(tags = tags.toSet())
            is ReservedPost -> post
        }
    }

    /**
     * Fetches on ioDispatcher, maps each card to a ReservedPost, then stores the list size as the
     * cached count for this fanclub, replacing the old value. A null cards list becomes a failure
     * and leaves the cache untouched.
     */
    override suspend fun fetchReservedPosts(fanclubId: Int): Result<List<ReservedPost>> {
        return runCatching {
            val response = withContext(ioDispatcher) {
                postService.fetchReservedPosts(fanclubId)
            }
            requireNotNull(response.cards).map { item ->
                item.toModel(onDeserializationError = { mediaType, throwable ->
                    logger.e("Failed to deserialize media of type $mediaType", throwable)
                })
            }.also {
                // update may rerun its lambda when another writer changes the value first. The map
                // is therefore copied on each run, and the current StateFlow value is never
                // mutated.
                reservedPostCount.update { map ->
                    val newMap = map.toMutableMap()
                    newMap[fanclubId] = it.size
                    newMap
                }
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Rethrown from onFailure so a cancelled caller stops instead of receiving a
                // failure Result; other failures are logged and returned. The fetch methods below
                // use the same rule.
                throw throwable
            }
            logger.e("Failed to fetch reserved posts", throwable)
        }
    }

    override suspend fun fetchPostDetails(fanclubId: Int, postId: Int): Result<BasePost> {
        return kotlin.runCatching {
            val response = withContext(ioDispatcher) {
                // The service takes postId before fanclubId, the reverse of this method's
                // parameter order.
                postService.fetchPostDetails(postId, fanclubId)
            }
            requireNotNull(response.card).toModel(onDeserializationError = { mediaType, throwable ->
                logger.e("Failed to deserialize media of type $mediaType", throwable)
            })
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
            logger.e("Failed to fetch post with fanclubId=($fanclubId) postId=($postId)", throwable)
        }
    }

    /**
     * Reads only the count from the service and overwrites the cached value for this fanclub. A
     * null cardsCount fails and keeps the cached value.
     */
    override suspend fun fetchReservedPostCount(fanclubId: Int): Result<Int> {
        return runCatching {
            requireNotNull(
                withContext(ioDispatcher) {
                    postService.fetchReservedPostsCount(fanclubId)
                }.cardsCount
            ).also {
                reservedPostCount.update { map ->
                    val newMap = map.toMutableMap()
                    newMap[fanclubId] = it
                    newMap
                }
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
            logger.e("Failed to fetch reserved post count", throwable)
        }
    }

    /**
     * Emits the cached count for one fanclub, or 0 until a fetch, send or delete has stored one.
     * The whole map is one StateFlow and map does not filter repeats, so a change for any other
     * fanclub re-emits the same count here.
     */
    override suspend fun observeReservedPostCount(fanclubId: Int): Flow<Int> {
        return reservedPostCount.map { it[fanclubId] ?: 0 }
    }

    /**
     * Calls the service on the caller's dispatcher, then lowers the cached count by the number of
     * ids requested, not by anything the server reports. Failures, cancellation included, come
     * back as a failure Result without logging. The cache changes only after the call returns
     * normally.
     */
    override suspend fun deleteReservedPosts(fanclubId: Int, postIds: IntArray): Result<Unit> {
        return runCatching {
            val requestDTO = DeleteReservedPostsRequestDTO(fanclubId, postIds.toList())
            postService.deleteReservedPosts(requestDTO)
            reservedPostCount.update { map ->
                val newMap = map.toMutableMap()
                val count = newMap[fanclubId] ?: 0
                // Clamped at zero: a cached 2 with 3 ids deleted becomes 0, not -1. An uncached
                // fanclub starts from 0 and stays at 0.
                newMap[fanclubId] = (count - postIds.size).coerceAtLeast(minimumValue = 0)
                newMap
            }
        }
    }

    /**
     * Fetches one page of tags by offset and search word. A null tag list becomes a failure
     * through mapCatching, and failures other than cancellation are logged.
     */
    override suspend fun getTags(
        fanclubId: Int,
        offset: Int,
        searchWord: String,
    ): Result<List<String>> {
        return runCatching {
            withContext(ioDispatcher) {
                postService.fetchTags(fanclubId, offset, searchWord)
            }
        }.mapCatching { response ->
            requireNotNull(response.tags)
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
            logger.e("Failed to fetch tags", throwable)
        }
    }

    /**
     * After a successful send, adds one to the cached count for a reserved draft without asking
     * the server; a fanclub not yet cached goes from 0 to 1. Drafts without a reservation time
     * leave the count alone.
     */
    @Suppress("NestedBlockDepth")
    private fun updateReservedPostCountBySentPost(post: DraftPost) {
        if (post.reservationDateTime != null) {
            reservedPostCount.update { map ->
                val newMap = map.toMutableMap()
                val count = newMap[post.fanclubId] ?: 0
                newMap[post.fanclubId] = count + 1
                newMap
            }
        }
    }
}
