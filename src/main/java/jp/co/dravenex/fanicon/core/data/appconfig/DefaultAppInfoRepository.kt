/*
 * Stores and reads app environment info through a DAO, running every database call on the injected
 * IO dispatcher. Observing streams DAO updates and saving inserts directly, while a one-shot read
 * turns database errors into null after logging them and reporting them to Crashlytics.
 * Cancellation is rethrown so that coroutine cancellation still propagates.
 */
package jp.co.dravenex.fanicon.core.data.appconfig

import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.data.database.api.AppInfoDao
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.AppInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * `AppInfoRepository` の実装クラス。
 *
 * DAOを通じてアプリ環境情報の保存・監視を行う。
 * 単発取得 ([getCurrentAppInfo]) に加え、リアクティブな Flow も提供する。
 *
 */
class DefaultAppInfoRepository @Inject constructor(
    private val appInfoDao: AppInfoDao,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logManager: LogManager,
    private val crashlytics: Crashlytics,
) : AppInfoRepository {

    /**
     * Built on first use, so the logger is created only when a read fails; it is tagged with the
     * interface class.
     */
    private val logger by lazy { logManager.create(AppInfoRepository::class.java) }

    override fun observeAppInfo(): Flow<AppInfo> {
        // flowOn moves only the upstream DAO emission onto IO; collectors keep their own context.
        return appInfoDao.observe().flowOn(ioDispatcher)
    }

    override suspend fun saveAppInfo(appInfo: AppInfo) {
        // Insert failures are not caught here and reach the caller.
        return withContext(ioDispatcher) {
            appInfoDao.insert(appInfo)
        }
    }

    override suspend fun getCurrentAppInfo(): AppInfo? {
        return withContext(ioDispatcher) {
            // 取得失敗時は記録して null を返す（キャンセルはそのまま再送出）
            runCatching { appInfoDao.get() }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    logger.e("Error fetching app info from database", throwable)
                    crashlytics.log("Error fetching app info from database")
                    crashlytics.recordException(throwable)
                }
                .getOrNull()
        }
    }
}
