/*
 * Describes the app's file cache: finding the cache directory, checking for cached files by name
 * or URI, copying content in and deleting it. Copy and delete report failure through Result.
 */
package jp.co.dravenex.fanicon.core.cache.api

import java.io.File
import jp.co.dravenex.fanicon.core.model.file.ContentInfo

interface AppCacheManager {
    fun getCacheDir(): File

    suspend fun cacheExists(fileName: String, subDir: String? = null): Boolean

    suspend fun cacheExists(uri: String): Boolean

    suspend fun copyToCache(
        sourceUri: String,
        fallbackMimeType: String,
        prefix: String? = null,
        fileName: String? = null,
        subDir: String? = null,
    ): Result<ContentInfo>

    suspend fun deleteCache(uri: String): Result<Unit>
}
