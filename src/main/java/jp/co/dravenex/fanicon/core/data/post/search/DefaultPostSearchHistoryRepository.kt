/*
 * Bridges PostSearchHistory models and CardSearchHistoryDao, converting with the toModel and
 * toEntity mappers. Reads return a Flow whose DAO query and mapping run upstream on the injected
 * IO dispatcher through flowOn. Saves and deletes are suspend functions that switch to that
 * dispatcher with withContext before calling the DAO. No state is kept beyond the injected
 * dispatcher and DAO.
 */
package jp.co.dravenex.fanicon.core.data.post.search

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository
import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import jp.co.dravenex.fanicon.core.data.post.search.mapper.toEntity
import jp.co.dravenex.fanicon.core.data.post.search.mapper.toModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * 이력 저장 시 오래된 이력을 삭제할지 판단하기 위한 임계값.
 */
private const val SAVE_CHECK_THRESHOLD = 40

internal class DefaultPostSearchHistoryRepository @Inject constructor(
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val searchDao: CardSearchHistoryDao,
) : PostSearchHistoryRepository {

    /**
     * Any non-null containsQuery selects the filtered query; only null falls back to the
     * unfiltered list.
     */
    override fun getSearchHistory(
        limit: Int,
        fanclubId: Int,
        containsQuery: String?,
    ): Flow<List<PostSearchHistory>> =
        if (containsQuery != null) {
            // Argument order differs from getAll: fanclubId comes first and limit last here.
            searchDao.getIfContains(
                fanclubId,
                containsQuery,
                limit,
            )
        } else {
            searchDao.getAll(
                limit,
                fanclubId,
            )
        }
            .map { list -> list.map { it.toModel() } }
            .flowOn(ioDispatcher)

    override suspend fun saveSearchHistory(search: PostSearchHistory) {
        withContext(ioDispatcher) {
            // The entity is passed together with the threshold of 40, so insertion and any pruning
            // happen in a single DAO call.
            searchDao.insertAndDeleteOld(
                SAVE_CHECK_THRESHOLD,
                search.toEntity(),
            )
        }
    }

    override suspend fun deleteSearchHistory(
        fanclubId: Int,
        search: String,
    ) {
        withContext(ioDispatcher) {
            searchDao.delete(fanclubId, search)
        }
    }

    override suspend fun deleteAll() {
        withContext(ioDispatcher) {
            searchDao.deleteAll()
        }
    }

    /**
     * This overload forwards fanclubId to the matching DAO overload, unlike the argument-less
     * deleteAll above.
     */
    override suspend fun deleteAll(fanclubId: Int) {
        withContext(ioDispatcher) {
            searchDao.deleteAll(fanclubId)
        }
    }
}
