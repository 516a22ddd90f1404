/*
 * Adapts an InProgressVideoPostRoomDao to the InProgressVideoPostDao interface. Reads turn stored
 * entities into InProgressVideoPost models, and writes turn models into entities, so callers never
 * handle Room types.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.data.database.dao.InProgressVideoPostRoomDao
import jp.co.dravenex.fanicon.core.data.database.entity.toEntity
import jp.co.dravenex.fanicon.core.data.database.entity.toModel
import jp.co.dravenex.fanicon.core.model.timeline.InProgressVideoPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun InProgressVideoPostRoomDao.toApi(): InProgressVideoPostDao = object : InProgressVideoPostDao {
    // Each list the Room flow emits is mapped element by element, so the result updates whenever
    // the underlying flow emits.
    override fun getAll(
        userId: Int,
        fanclubId: Int,
    ): Flow<List<InProgressVideoPost>> = this@toApi.getAll(userId, fanclubId)
        .map { list -> list.map { it.toModel() } }

    // A missing row stays null, because toModel is only applied through the safe call.
    override suspend fun get(
        userId: Int,
        fanclubId: Int,
        workTag: String,
    ): InProgressVideoPost? = this@toApi.get(userId, fanclubId, workTag)?.toModel()

    override suspend fun save(inProgressPost: InProgressVideoPost) {
        upsert(inProgressPost.toEntity())
    }

    override suspend fun delete(
        userId: Int,
        fanclubId: Int,
        workTag: String,
    ) {
        // The this@toApi qualifier matters: an unqualified delete with these arguments would call
        // this object's own delete and recurse.
        this@toApi.delete(userId, fanclubId, workTag)
    }
}
