/*
 * Defines card access that adds a paged, fanclub-scoped card search to the inherited post search
 * history operations.
 */
package jp.co.dravenex.fanicon.scene.api

import androidx.paging.PagingData
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import kotlinx.coroutines.flow.Flow

interface CardRepositoryBridge : PostSearchHistoryRepository {
    fun searchCards(fanclubId: Int, query: String): Flow<PagingData<SceneEntity>>
}
