/*
 * Contract for saved post searches: read a limited list per fan club, optionally filtered by a
 * query, save one, delete one, or clear one or all fan clubs.
 */
package jp.co.dravenex.fanicon.core.data.post.api

import jp.co.dravenex.fanicon.core.data.post.api.model.PostSearchHistory
import kotlinx.coroutines.flow.Flow

interface PostSearchHistoryRepository {
    fun getSearchHistory(limit: Int, fanclubId: Int, containsQuery: String? = null): Flow<List<PostSearchHistory>>

    suspend fun saveSearchHistory(search: PostSearchHistory)

    suspend fun deleteSearchHistory(fanclubId: Int, search: String)

    suspend fun deleteAll(fanclubId: Int)

    suspend fun deleteAll()
}
