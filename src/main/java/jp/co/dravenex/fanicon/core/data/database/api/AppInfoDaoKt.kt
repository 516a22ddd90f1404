/*
 * Adapts an AppInfoRoomDao to the AppInfoDao interface, converting entities to AppInfo models and
 * back on each call. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("AppInfoDaoKt")

package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.data.database.dao.AppInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.entity.toEntity
import jp.co.dravenex.fanicon.core.data.database.entity.toModel
import jp.co.dravenex.fanicon.core.model.AppInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

fun AppInfoRoomDao.toApi(): AppInfoDao =
    object : AppInfoDao {
        // mapNotNull drops null emissions, so observers see nothing while no row exists.
        override fun observe(): Flow<AppInfo> =
            this@toApi.observe().mapNotNull { it?.toModel() }

        override suspend fun get() = this@toApi.get()?.toModel()

        override suspend fun insert(config: AppInfo) =
            this@toApi.insert(config.toEntity())

        override suspend fun delete() =
            this@toApi.delete()
    }
