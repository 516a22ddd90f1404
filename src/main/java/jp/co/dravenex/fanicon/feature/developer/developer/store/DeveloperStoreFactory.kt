/*
 * Builds the developer-settings store. Each create call assembles an MVIKotlin store whose initial
 * state holds the app and build info, whose bootstrapper starts five listening actions, and whose
 * executor and reducer handle intents. Every store is made through one shared logging factory,
 * which forwards MVIKotlin's log lines to a logger tagged DeveloperStore. The injected
 * dispatchers, error handler, preferences, remote config manager and onboarding repository are
 * only passed through to the executor.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DeveloperStoreFactory @Inject constructor(
  @Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
  @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  @FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
  private val applicationInfo: ApplicationInfo,
  private val buildInfo: BuildInfo,
  private val remoteConfigManager: RemoteConfigManager,
  private val logManager: LogManager,
  private val preferences: AppPreferencesDataStore,
  private val userPreferences: UserPreferencesDataStore,
  private val onboardingRepository: OnboardingRepository,
) {
  /**
   * Created on first use. LazyThreadSafetyMode.NONE skips locking, so nothing guards against two
   * threads reaching the first access at the same time.
   */
  private val logger by lazy(LazyThreadSafetyMode.NONE) { logManager.create("DeveloperStore") }

  /**
   * Wraps the default factory so that the events of every store it creates are logged through the
   * logger above. It is built once per factory instance and reused by every create call.
   */
  private val storeFactory: LoggingStoreFactory by lazy(LazyThreadSafetyMode.NONE) {
    LoggingStoreFactory(
      delegate = DefaultStoreFactory(),
      logger = object : Logger {
        // Sends each MVIKotlin log line to the feature logger through its d extension.
        override fun log(text: String) {
          logger.d(text)
        }
      },
    )
  }

  /**
   * Returns a new, independent store on each call. The bootstrapper dispatches its five actions in
   * the listed order when the store is initialized. The executor factory lambda builds a
   * DeveloperExecutor for that store, so stores never share an executor.
   */
  fun create(): DeveloperStore {
    // The anonymous object's body is empty, so every Store member it exposes is delegated to the
    // store built by storeFactory.
    return object : DeveloperStore,
      Store<DeveloperStore.Intent, DeveloperStore.State, DeveloperStore.Label> by storeFactory.create(
        name = "DeveloperStore",
        initialState = DeveloperStore.State(
          applicationInfo = applicationInfo,
          buildInfo = buildInfo,
        ),
        bootstrapper = SimpleBootstrapper(
          DeveloperStore.Action.ListenEnvironmentChanges,
          DeveloperStore.Action.ListenAnalyticsEnabledChanges,
          DeveloperStore.Action.ListenMemoryLeakDetectionEnabledChanges,
          DeveloperStore.Action.ListenDatadogTrackingEnabledChanges,
          DeveloperStore.Action.ListenRemoteConfigChanges,
        ),
        executorFactory = {
          DeveloperExecutor(
            preferences = preferences,
            remoteConfigManager = remoteConfigManager,
            userPreferences = userPreferences,
            logManager = logManager,
            mainDispatcher = mainDispatcher,
            ioDispatcher = ioDispatcher,
            errorHandler = errorHandler,
            onboardingRepository = onboardingRepository,
          )
        },
        reducer = DeveloperReducer(),
      ) {

    }
  }
}
