/*
 * Fetches pages of lot collections from LotDao with id-cursor paging. loadInitial gets the first
 * page and remembers its last item's id, and loadRange passes that id as maxId to fetch the next
 * page, then moves the cursor again. loadInitial must run first: until it does, loadRange returns
 * an empty list. When showAllLots is false, the request asks for user filtering.
 */
package jp.co.dravenex.fanicon.lot.collection.list

import jp.co.dravenex.fanicon.core.util.extend.checkResponse
import jp.co.dravenex.fanicon.lot.api.dao.LotDao
import jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class LotCollectionListRepository {

    private val lotDao: LotDao by lazy { LotDao() }

    /**
     * Null means no page has loaded yet or the latest page was empty; in either case loadRange
     * stops fetching.
     */
    private var lastCollectionId: Int? = null

    suspend fun loadInitial(
        fanclubId: Int,
        userId: Int,
        rowCount: Int = 25,
        showAllLots: Boolean
    ): List<LotCollectionEntity> {
        return withContext(Dispatchers.IO) {
            return@withContext lotDao.fetchLotCollections(
                fanclubId = fanclubId,
                userId = userId,
                count = rowCount,
                filterByUser = !showAllLots
            ).checkResponse {
                it.lots
            }.await().orEmpty().also {
                // For example, a page ending with id 120 sets the cursor to 120, while an empty or
                // null result clears it and so ends paging.
                lastCollectionId = it.lastOrNull()?.id?.toInt()
            }
        }
    }

    suspend fun loadRange(
        fanclubId: Int,
        userId: Int,
        rowCount: Int = 25,
        showAllLots: Boolean
    ): List<LotCollectionEntity> {
        if (lastCollectionId == null) return emptyList()

        return withContext(Dispatchers.IO) {
            return@withContext lotDao.fetchLotCollections(
                fanclubId = fanclubId,
                userId = userId,
                maxId = lastCollectionId,
                count = rowCount,
                filterByUser = !showAllLots
            ).checkResponse {
                it.lots
            }.await().orEmpty().also {
                lastCollectionId = it.lastOrNull()?.id?.toInt()
            }
        }
    }
}
