/*
 * Declares storage for a single AppInfo that can be observed, read once, inserted and deleted.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.model.AppInfo
import kotlinx.coroutines.flow.Flow

interface AppInfoDao {
    fun observe(): Flow<AppInfo>

    suspend fun get(): AppInfo?

    suspend fun insert(config: AppInfo)

    suspend fun delete()
}
