/*
 * Keeps a bounded, persistent record of draft ids marked as canceled in a private
 * SharedPreferences file. Each id is stored as a true flag plus a timestamp under a suffixed key.
 * setCanceled evicts the oldest ids before it writes, and isCanceled reads the flag. Both run on
 * the IO dispatcher, rethrow cancellation and log other failures.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CanceledCache @Inject constructor(
    @ApplicationContext context: Context,
    private val logManager: LogManager,
    @Dispatcher(FaniconDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Created on first use, so the LogManager is asked for a logger only when an error is logged.
     */
    private val logger: Logger by lazy { logManager.create(CanceledCache::class.java) }

    companion object {
        private const val MAX_CACHE_SIZE = 10
        /**
         * Appended to a draft id to form its timestamp key.
         */
        private const val TIMESTAMP_SUFFIX = "_timestamp"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("canceled_cache", Context.MODE_PRIVATE)

    suspend fun isCanceled(draftId: String): Boolean = withContext(ioDispatcher) {
        runCatching {
            // An id that was never stored or was evicted reads as false, and so does any failure
            // after it is logged.
            preferences.getBoolean(draftId, false)
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Cancellation is rethrown so the calling coroutine stops instead of getting a
                // false result.
                throw throwable
            }
            logger.e("Failed to check if draft is canceled", throwable)
        }.getOrDefault(false)
    }

    suspend fun setCanceled(draftId: String) {
        withContext(ioDispatcher) {
            runCatching {
                // Cleanup runs first, so with 10 ids stored it evicts one and this write brings
                // the count back to 10.
                cleanupIfNecessary()
                // The core-ktx edit applies both keys in one asynchronous transaction by default.
                preferences.edit {
                    putBoolean(draftId, true)
                    putLong(
                        draftId + TIMESTAMP_SUFFIX,
                        System.currentTimeMillis()
                    )
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) {
                    throw throwable
                }
                logger.e("Failed to set draft as canceled", throwable)
            }
        }
    }

    // Removes the oldest canceled entries so that one more fits within MAX_CACHE_SIZE
    private fun cleanupIfNecessary() {
        val allEntries = preferences.all
        // Only keys holding true are counted, and skipping timestamp keys keeps getBoolean from
        // reading a Long.
        val cacheEntries = allEntries.filter { (key, _) ->
            !key.endsWith(TIMESTAMP_SUFFIX) && preferences.getBoolean(key, false)
        }

        if (cacheEntries.size >= MAX_CACHE_SIZE) {
            val sortedByTimestamp = cacheEntries.keys
                .map { key -> key to preferences.getLong(key + TIMESTAMP_SUFFIX, 0) }
                .sortedBy { (_, timestamp) -> timestamp }

            // For example, 12 ids give 12 - 10 + 1 = 3 removals, which leaves 9 before the new
            // write.
            val toRemove = sortedByTimestamp.take(cacheEntries.size - MAX_CACHE_SIZE + 1)

            preferences.edit {
                toRemove.forEach { (key, _) ->
                    remove(key)
                    // The timestamp key is removed along with its flag, so no orphan timestamps
                    // remain.
                    remove(key + TIMESTAMP_SUFFIX)
                }
            }
        }
    }
}
