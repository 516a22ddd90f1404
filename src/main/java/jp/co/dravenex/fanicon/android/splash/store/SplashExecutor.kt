/*
 * Runs the splash screen's two startup checks. Each incoming action launches one coroutine, and
 * that coroutine reports progress only by dispatching Message values, which the reducer folds into
 * State. The minimum-version lookup runs on the IO dispatcher and is compared with the installed
 * version code. The startup-info fetch turns an Rx stream of FetchAppStartupAction values into a
 * Flow. It forwards each action to the shared App.commonStore, then maps it to a splash message
 * and saves the app info on success.
 */
package jp.co.dravenex.fanicon.android.splash.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.entity.toDomainModel
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.redux.FetchAppStartupAction
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository
import jp.co.dravenex.yappli.api.dao.VersionDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

class SplashExecutor(
    private val applicationInfo: ApplicationInfo,
    private val appInfoRepository: AppInfoRepository,
    private val appStartupRepository: AppStartupRepository,
    private val versionDao: VersionDao,
    private val logManager: LogManager,
    mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val errorHandler: ErrorHandler,
) : CoroutineExecutor<SplashStore.Intent, SplashStore.Action, SplashStore.State, SplashStore.Message, SplashStore.Label>(
    mainContext = mainDispatcher,
) {

    /**
     * Built on first access, which in this class happens only on the error-handling paths.
     */
    private val logger by lazy { logManager.create(SplashExecutor::class.java) }

    override fun executeAction(action: SplashStore.Action) {
        when (action) {
            SplashStore.Action.FetchMinSupportedAppVersion -> {
                fetchMinSupportedAppVersion()
            }

            is SplashStore.Action.FetchAppStartupInfo -> {
                fetchAppStartupInfo(action.fanclubId)
            }
        }
    }

    private fun fetchMinSupportedAppVersion() {
        scope.launch {
            // Dispatched before the lookup so the reducer marks this check as in flight, and a
            // startup-info success arriving meanwhile keeps the status at Loading.
            dispatch(SplashStore.Message.AppMinVersionFetching)

            val minVersion = withContext(ioDispatcher) {
                versionDao.fetchSupportedMinVersion(applicationInfo.appId)
            }

            // A null result counts as passing. With versionCode 10 and a minimum of 12 the
            // force-update message is sent, while a versionCode of 12 or more finishes normally.
            if (minVersion != null && applicationInfo.versionCode < minVersion) {
                dispatch(SplashStore.Message.ForceUpdateRequired)
            } else {
                dispatch(SplashStore.Message.AppMinVersionFetchFinished)
            }
        }
    }

    private fun fetchAppStartupInfo(fanclubId: Int?) {
        // Dispatched synchronously, before the coroutine starts, so the in-flight flag is already
        // set when executeAction returns.
        dispatch(SplashStore.Message.AppStartupInfoFetching)

        scope.launch {
            SessionActionCreator.createFetchAppStartupAction(applicationInfo.appId, fanclubId)
                .asFlow()
                .catch { error ->
                    errorHandler.handleError(logger, error)
                    dispatch(SplashStore.Message.AppStartupInfoFetchError)
                }
                .collect { action ->
                    if (action is FetchAppStartupAction) {
                        // Every startup action, Loading included, reaches the global store before
                        // the splash state changes.
                        App.commonStore.dispatch(action)

                        when (action) {
                            is FetchAppStartupAction.Failure -> {
                                errorHandler.handleError(logger, action.error)
                                dispatch(SplashStore.Message.AppStartupInfoFetchError)
                            }

                            is FetchAppStartupAction.Success -> {
                                val appInfo = action.app.toDomainModel()
                                // Saved before the success message, so the repository already
                                // holds the new info by the time the reducer can reach Completed.
                                appInfoRepository.saveAppInfo(appInfo)
                                dispatch(SplashStore.Message.AppStartupInfoFetchSuccess)
                            }

                            FetchAppStartupAction.Loading -> {
                                dispatch(SplashStore.Message.AppStartupInfoFetching)
                            }
                        }
                    }
                }
        }
    }

}
