/*
 * Builds EnvironmentStore instances by wiring an MVIKotlin store to injected dispatchers, the
 * error handler, build info and preferences. Each create() call makes a new store. Its initial
 * state comes from the build's environment. Its bootstrapper dispatches ListenEnvironmentChanges,
 * and EnvironmentExecutor and EnvironmentReducer handle intents and messages. Stores from one
 * factory share one lazily built logging store factory, which sends MVIKotlin log text to a single
 * app logger.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store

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
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore

import kotlinx.coroutines.CoroutineDispatcher

class EnvironmentStoreFactory @Inject constructor(
	@Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
	@Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
	@FaniconErrorHandler(FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
	private val buildInfo: BuildInfo,
	private val logManager: LogManager,
	private val preferences: AppPreferencesDataStore
) {
	private val logger by lazy(LazyThreadSafetyMode.NONE) {
		logManager.create("EnvironmentStore")
	}
	private val storeFactory by lazy(LazyThreadSafetyMode.NONE) {
		LoggingStoreFactory(
			DefaultStoreFactory(),
			// Forwards MVIKotlin store logs to the app logger as debug output
			object : Logger {
				override fun log(text: String) {
					logger.d(text)
				}
			}
		)
	}

	/**
	 * The returned object implements EnvironmentStore by forwarding every Store call to the store
	 * built here. useDefaultDomain starts true only when the build environment's domain is
	 * non-empty.
	 */
	fun create(): EnvironmentStore =
		object : EnvironmentStore,
			Store<EnvironmentStore.Intent, EnvironmentStore.State, EnvironmentStore.Label> by storeFactory.create(
				name = "EnvironmentStore",
				initialState =
				EnvironmentStore.State(
					currentEnvironment = buildInfo.environment,
					useDefaultDomain = buildInfo.environment.domain.isNotEmpty()
				),
				bootstrapper = SimpleBootstrapper(EnvironmentStore.Action.ListenEnvironmentChanges),
				executorFactory = {
					EnvironmentExecutor(
						preferences,
						logManager,
						mainDispatcher,
						ioDispatcher,
						errorHandler
					)
				},
				reducer = EnvironmentReducer()
			) {}
}
