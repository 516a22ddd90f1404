/*
 * Builds splash stores on MVIKotlin. Each call to create wraps a DefaultStoreFactory in a
 * LoggingStoreFactory, so store logging reaches the app's own logger at debug level. The
 * bootstrapper dispatches the minimum-version fetch action and then the startup-info fetch action.
 * A SplashExecutor built from the injected dispatchers, error handler and repositories handles
 * those actions, and SplashReducer applies the resulting messages to SplashStore.State.
 */
package jp.co.dravenex.fanicon.android.splash.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository
import jp.co.dravenex.yappli.api.dao.VersionDao

import kotlinx.coroutines.CoroutineDispatcher

class SplashStoreFactory @Inject constructor(
    @param:Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    @param:Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @param:FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
    private val appStartupRepository: AppStartupRepository,
    private val logManager: LogManager,
    private val appInfoRepository: AppInfoRepository,
    private val applicationInfo: ApplicationInfo,
) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must not happen on two threads
     * at once. The logger is created once, under the tag "SplashStore", and reused afterwards.
     */
    internal val logger: jp.co.dravenex.fanicon.core.logging.api.Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create("SplashStore")
    }

    /**
     * This factory is also lazy and unsynchronized. Every store this class creates shares it, and
     * therefore shares the logger above.
     */
    private val storeFactory: LoggingStoreFactory by lazy(LazyThreadSafetyMode.NONE) {
        LoggingStoreFactory(
            delegate = DefaultStoreFactory(),
            logger = object : Logger {
                override fun log(text: String) {
                    logger.d(text)
                }
            },
        )
    }

    /**
     * A new VersionDao is built on every call unless one is passed in. Each call returns a new
     * store, an anonymous object that delegates all Store methods so that it also satisfies
     * SplashStore.
     */
    fun create(fanclubId: Int?, versionDao: VersionDao = VersionDao()): SplashStore =
        object : SplashStore,
            Store<SplashStore.Intent, SplashStore.State, SplashStore.Label> by storeFactory.create(
                name = "SplashStore",
                initialState = SplashStore.State(),
                bootstrapper = SimpleBootstrapper(
                    SplashStore.Action.FetchMinSupportedAppVersion,
                    SplashStore.Action.FetchAppStartupInfo(fanclubId)
                ),
                executorFactory = {
                    SplashExecutor(
                        applicationInfo = applicationInfo,
                        appInfoRepository = appInfoRepository,
                        appStartupRepository = appStartupRepository,
                        versionDao = versionDao,
                        logManager = logManager,
                        mainDispatcher = mainDispatcher,
                        ioDispatcher = ioDispatcher,
                        errorHandler = errorHandler
                    )
                },
                reducer = SplashReducer(),
            ) {}
}
