/*
 * Declares storage for in-progress video posts keyed by user, fanclub and work tag, with a Flow
 * listing one user's posts in a fanclub.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.model.timeline.InProgressVideoPost
import kotlinx.coroutines.flow.Flow

interface InProgressVideoPostDao {
    suspend fun save(inProgressPost: InProgressVideoPost)
    suspend fun get(userId: Int, fanclubId: Int, workTag: String): InProgressVideoPost?
    fun getAll(userId: Int, fanclubId: Int): Flow<List<InProgressVideoPost>>
    suspend fun delete(userId: Int, fanclubId: Int, workTag: String)
}
