/*
 * Uploads a batch of image contents to cloud storage in two concurrent phases and reports progress
 * through a flow. It first issues a signed URL for every item, then uploads each item to the URL
 * at the same index, and finally emits the public URLs in input order. Each phase waits for all
 * items; any non-cancellation failure is rethrown as a media upload exception and fails the flow.
 */
package jp.co.dravenex.fanicon.core.domain.media

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * 複数画像をCloudStorageへアップロードするユースケース。
 */
internal class DefaultMultipleImageUploadUseCase(
    private val context: Context,
    private val cloudStorageRepository: CloudStorageRepository,
    private val uploadContentMapper: UploadContentMapper,
) : MultipleImageUploadUseCase {
    /**
     * Injection entry point that fills in the default mapper, while the primary constructor lets a
     * different mapper be supplied.
     */
    @Inject
    constructor(
        @ApplicationContext context: Context,
        cloudStorageRepository: CloudStorageRepository,
    ) : this(
        context = context,
        cloudStorageRepository = cloudStorageRepository,
        uploadContentMapper = DefaultUploadContentMapper(),
    )

    override fun invoke(vararg imageWithTypes: Pair<ContentInfo, UploadType>): Flow<MultipleImageUploadUseCase.Progress> {
        return channelFlow {
            // Empty input completes at once with no URLs, before the type check and without any
            // repository call.
            if (imageWithTypes.isEmpty()) {
                send(MultipleImageUploadUseCase.Progress.Completed(emptyList()))
                return@channelFlow
            }
            // Runs before any progress is sent, so a video or audio item fails the flow without
            // starting an upload.
            require(imageWithTypes.all { (_, uploadType) -> !uploadType.isVideo() && !uploadType.isAudio() }) {
                "Use VideoUploadUseCase or AudioUploadUseCase for video/audio uploading"
            }

            send(MultipleImageUploadUseCase.Progress.IssueSignedUrls)
            // awaitAll keeps the input order, so signedUrlInfos[i] belongs to imageWithTypes[i].
            val signedUrlInfos = coroutineScope {
                imageWithTypes.map { (media, uploadType) ->
                    async {
                        cloudStorageRepository
                            .issueSignedUrl(
                                uploadType = uploadType,
                                name = media.name,
                                mime = media.mimeType,
                                sizeBytes = media.sizeBytes,
                            ).onFailure { error ->
                                if (error is CancellationException) throw error
                                // Cancellation was rethrown unchanged just above so structured
                                // cancellation still works; other errors are wrapped.
                                throw error.asMediaUploadException()
                            }.getOrThrow()
                    }
                }.awaitAll()
            }

            send(MultipleImageUploadUseCase.Progress.Uploading)
            coroutineScope {
                imageWithTypes.mapIndexed { index, (media, _) ->
                    async {
                        // Relies on the index alignment from the signed URL phase.
                        val signedUrlInfo = signedUrlInfos[index]
                        runCatching {
                            // collect {} drains the upload flow and ignores its per-item
                            // emissions; the item counts as done when the flow completes.
                            cloudStorageRepository.uploadContent(
                                uploadUrl = signedUrlInfo.uploadUrl,
                                contentLength = media.sizeBytes,
                                content = uploadContentMapper.map(context, media),
                            ).collect {}
                        }.onFailure { error ->
                            if (error is CancellationException) throw error
                            throw error.asMediaUploadException()
                        }
                    }
                }.awaitAll()
            }

            send(MultipleImageUploadUseCase.Progress.Completed(signedUrlInfos.map { it.publicUrl }))
            // Ends the channel explicitly after the final Completed emission.
            close()
        }
    }
}
