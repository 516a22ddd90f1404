/*
 * Wraps the draft-post DAO so callers get Result values and flows of drafts instead of exceptions.
 * Each one-shot operation runs on the injected IO dispatcher inside runCatching. It rethrows
 * cancellation and reports other failures to both the Datadog logger and the app logger. The
 * observe methods turn each failed DAO result into a dropped element or a null. They share one
 * flag, so only the first observation error per repository instance is reported.
 */
package jp.co.dravenex.fanicon.core.data.post.draft

import com.datadog.android.log.Logger
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.database.api.DraftPostDao
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.isValid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DefaultDraftPostRepository @Inject constructor(
    private val draftPostDao: DraftPostDao,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : DraftPostRepository {

    /**
     * Built lazily, on the first error report, rather than when the repository is constructed.
     */
    private val datadogLogger: Logger by lazy {
        Logger.Builder().setService("mobile-app").setNetworkInfoEnabled(true).setName("livestream").build()
    }
    private val logger by lazy { logManager.create(DraftPostRepository::class.java) }

    // Errors while observing drafts are reported only once.
    private val isErrorLogged = AtomicBoolean(false)

    /**
     * An invalid draft is rejected before any I/O and without logging. Otherwise the draft is
     * timestamped and handed to the DAO's upsert.
     */
    override suspend fun saveDraft(draft: DraftPost): Result<Unit> {
        if (!draft.isValid()) {
            return Result.failure(IllegalArgumentException("Invalid draft post: $draft"))
        }

        return runCatching {
            withContext(ioDispatcher) {
                // The timestamp is taken on the IO dispatcher just before the write. A copy is
                // written, so the caller's draft object keeps its old updatedAt.
                val draftWithUpdatedTimestamp: DraftPost = draft.copy(updatedAt = Instant.now())
                draftPostDao.upsertDraftPost(draftWithUpdatedTimestamp)
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation was rethrown just above, so a cancelled coroutine stops instead of
            // returning a failure. Every other error is logged to both loggers and returned as
            // Result.failure.
            datadogLogger.e("Failed to save draft post", error)
            logger.e("Failed to save draft post", error)
        }
    }

    override suspend fun deleteDraft(draftId: String): Result<Unit> {
        return runCatching {
            withContext(ioDispatcher) { draftPostDao.deleteDraftPost(draftId) }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            datadogLogger.e("Failed to delete draft post", error)
            logger.e("Failed to delete draft post", error)
        }
    }

    override suspend fun getDraft(draftId: String): Result<DraftPost?> {
        return runCatching {
            // The DAO already returns a Result. getOrThrow turns its failure into an exception, so
            // runCatching catches it and the same logging runs. A successful null passes through
            // as a null draft.
            withContext(ioDispatcher) { draftPostDao.getDraftPost(draftId).getOrThrow() }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            datadogLogger.e("Failed to get draft post", error)
            logger.e("Failed to get draft post", error)
        }
    }

    /**
     * Failed rows are dropped: if the DAO emits three results and one failed, collectors get a
     * list of two drafts. flowOn moves the DAO flow and this mapping onto the IO dispatcher
     * without changing the collector's context.
     */
    override fun observeDrafts(userId: Int, fanclubId: Int): Flow<List<DraftPost>> {
        return draftPostDao
            .observeDraftPosts(userId, fanclubId)
            .map { results ->
                results.mapNotNull { result ->
                    result.onFailure { error ->
                        if (error is CancellationException) throw error
                        // The flag is shared with the other observe methods. After the first
                        // logged error, no later observation error from any of them is reported
                        // for the lifetime of this repository.
                        if (!isErrorLogged.get()) {
                            datadogLogger.e("Failed to observe draft post", error)
                            logger.e("Failed to observe draft post", error)
                            isErrorLogged.set(true)
                        }
                    }.getOrNull()
                }
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Uses the same filtering and one-time logging as the per-user overload, applied to the DAO's
     * unfiltered draft stream.
     */
    override fun observeDrafts(): Flow<List<DraftPost>> {
        return draftPostDao
            .observeDraftPosts()
            .map { results ->
                results.mapNotNull { result ->
                    result.onFailure { error ->
                        if (error is CancellationException) throw error
                        if (!isErrorLogged.get()) {
                            datadogLogger.e("Failed to observe draft post", error)
                            logger.e("Failed to observe draft post", error)
                            isErrorLogged.set(true)
                        }
                    }.getOrNull()
                }
            }
            .flowOn(ioDispatcher)
    }

    /**
     * A failed result is emitted as null, so collectors cannot tell a read error from a missing
     * draft.
     */
    override fun observeDraft(draftId: String): Flow<DraftPost?> {
        return draftPostDao
            .observeDraftPost(draftId)
            .map { result ->
                result.onFailure { error ->
                    if (error is CancellationException) throw error
                    if (!isErrorLogged.get()) {
                        datadogLogger.e("Failed to observe draft post", error)
                        logger.e("Failed to observe draft post", error)
                        isErrorLogged.set(true)
                    }
                }.getOrNull()
            }
            .flowOn(ioDispatcher)
    }
}
