/*
 * Records and reads which drafts have had their error acknowledged, delegating storage to the DAO.
 * Database failures are logged and swallowed, so callers see a no-op or an empty list, while
 * coroutine cancellation is rethrown.
 */
package jp.co.dravenex.fanicon.core.data.post.draft

import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftErrorAcknowledgmentEntity
import jp.co.dravenex.fanicon.core.data.post.api.DraftErrorAcknowledgmentRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e

class DefaultDraftErrorAcknowledgmentRepository @Inject constructor(
    private val dao: DraftErrorAcknowledgmentDao,
    private val logManager: LogManager,
) : DraftErrorAcknowledgmentRepository {
    /**
     * The logger is created lazily on first use and tagged with the interface class, not this
     * implementation.
     */
    private val logger: Logger by lazy { logManager.create(DraftErrorAcknowledgmentRepository::class.java) }

    override suspend fun setAcknowledged(draftId: String, isAcknowledged: Boolean) {
        // runCatching catches every Throwable, including a cancelled coroutine's
        // CancellationException. onFailure rethrows that exception so cancellation still
        // propagates; any other error is only logged.
        runCatching {
            dao.upsert(DraftErrorAcknowledgmentEntity(draftId = draftId, isAcknowledged = isAcknowledged))
        }.onFailure { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to set draft error acknowledgment for draftId: $draftId", e)
        }
    }

    override suspend fun getAcknowledgedDraftIds(): List<String> {
        // On failure this returns an empty list, so a read error looks the same as having no
        // acknowledged drafts.
        return runCatching {
            dao.getAcknowledgedDraftIds()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to get acknowledgment draft ids", e)
        }.getOrDefault(emptyList())
    }
}
