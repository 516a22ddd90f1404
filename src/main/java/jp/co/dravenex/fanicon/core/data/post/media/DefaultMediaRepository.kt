/*
 * Fetches YouTube video details and Open Graph preview data for a URL through MediaService,
 * running each network call on the injected IO dispatcher and mapping the response into domain
 * models. Both methods return a Result: failures are logged, but coroutine cancellation is
 * rethrown so it still propagates.
 */
package jp.co.dravenex.fanicon.core.data.post.media

import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.post.api.MediaRepository
import jp.co.dravenex.fanicon.core.data.post.api.model.OGPInfo
import jp.co.dravenex.fanicon.core.data.post.api.model.YoutubeMediaInfo
import jp.co.dravenex.fanicon.core.data.post.media.service.MediaService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultMediaRepository @Inject constructor(
    private val mediaService: MediaService,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MediaRepository {
    /**
     * Created only on first access, so no logger is built until a failure is logged; it is tagged
     * with the MediaRepository interface class.
     */
    private val logger: Logger by lazy { logManager.create(MediaRepository::class.java) }

    // Succeeds with null when the response carries no video id.
    override suspend fun fetchYoutubeMediaInfo(url: String): Result<YoutubeMediaInfo?> =
        runCatching {
            with(
                withContext(ioDispatcher) {
                    mediaService.fetchYoutubeMediaInfo(url)
                },
            ) {
                // Only the video id decides whether a value is built; a null title becomes an
                // empty string.
                videoId?.let { videoId ->
                    YoutubeMediaInfo(
                        url = url,
                        videoId = videoId,
                        title = title.orEmpty(),
                    )
                }
            }
        }.onFailure {
            // Rethrowing here lets cancellation escape instead of being returned as a failed
            // Result, so the calling coroutine still stops.
            if (it is CancellationException) throw it
            logger.e("Failed to fetch YouTube media info", it)
        }

    override suspend fun fetchOGPInfo(url: String): Result<OGPInfo> =
        runCatching {
            with(
                withContext(ioDispatcher) {
                    mediaService.fetchOgpInfo(url)
                },
            ) {
                // The image URL is passed through as is, while a null title becomes an empty
                // string.
                OGPInfo(
                    url,
                    title.orEmpty(),
                    imgUrl,
                )
            }
        }.onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to fetch OGP info", it)
        }
}
