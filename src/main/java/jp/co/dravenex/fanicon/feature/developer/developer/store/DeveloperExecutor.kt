/*
 * Runs the developer-settings store's side effects. It turns stored preference flags into store
 * messages and turns user toggles into preference writes. Startup actions launch long-lived
 * collectors in the executor scope; each collector reads a boolean flow, drops nulls and
 * dispatches one Message per value. Environment observation is handed to ObserveEnvironment and
 * ObserveFirestoreEnvironment, which receive this executor. Each intent launches its own
 * coroutine, does its write or clear on the IO dispatcher, and reports failures through the error
 * handler plus a Toast label. The internal fields, dispatchMessage and publishLabel give those
 * helper classes access to dependencies and to the protected dispatch and publish.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager
import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * mainDispatcher becomes mainContext, so scope coroutines and the dispatch and publish calls run
 * on it. Only the blocking preference and repository calls switch to ioDispatcher.
 */
class DeveloperExecutor @Inject constructor(
    internal val preferences: AppPreferencesDataStore,
    private val remoteConfigManager: RemoteConfigManager,
    internal val userPreferences: UserPreferencesDataStore,
    private val logManager: LogManager,
    internal val onboardingRepository: OnboardingRepository,
    @Dispatcher(FaniconDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @FaniconErrorHandler(FaniconErrorHandlers.Main) internal val errorHandler: ErrorHandler,
) : CoroutineExecutor<DeveloperStore.Intent, DeveloperStore.Action, DeveloperStore.State, DeveloperStore.Message, DeveloperStore.Label>(
    mainContext = mainDispatcher,
) {
    /**
     * Built on first use without locking, so this relies on the first access coming from one
     * thread, such as the main context.
     */
    internal val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(DeveloperExecutor::class.java)
    }

    override fun executeAction(action: DeveloperStore.Action) {
        when (action) {
            DeveloperStore.Action.ListenEnvironmentChanges -> {
                // Both observers are children of one parent launch, so they run concurrently.
                // Under structured concurrency, an uncaught exception in one cancels the parent
                // and therefore its sibling as well.
                scope.launch {
                    launch { ObserveEnvironment(this@DeveloperExecutor)() }
                    launch { ObserveFirestoreEnvironment(this@DeveloperExecutor)() }
                }
            }

            DeveloperStore.Action.ListenAnalyticsEnabledChanges -> {
                scope.launch {
                    // filterNotNull skips the null a preference yields before it has a value.
                    // catch sits upstream of collectLatest, so it only handles read errors. After
                    // logging, the flow completes and no further changes reach State until the
                    // action is executed again.
                    preferences.isAnalyticsEnabled()
                        .filterNotNull()
                        .catch { throwable -> logger.e("Error reading analytics state", throwable) }
                        .collectLatest { enabled ->
                            dispatch(DeveloperStore.Message.AnalyticsEnabledChanged(enabled))
                        }
                }
            }

            DeveloperStore.Action.ListenMemoryLeakDetectionEnabledChanges -> {
                scope.launch {
                    // Same collector shape as the analytics listener: nulls are skipped, a read
                    // error ends updates after logging, and each value becomes a
                    // MemoryLeakDetectionEnabledChanged message.
                    preferences.isMemoryLeakDetectionEnabled()
                        .filterNotNull()
                        .catch { throwable -> logger.e("Error reading memory leak detection state", throwable) }
                        .collectLatest { enabled ->
                            dispatch(DeveloperStore.Message.MemoryLeakDetectionEnabledChanged(enabled))
                        }
                }
            }

            DeveloperStore.Action.ListenDatadogTrackingEnabledChanges -> {
                scope.launch {
                    // Same collector shape again, feeding DatadogTrackingEnabledChanged.
                    preferences.isDatadogTrackingEnabled()
                        .filterNotNull()
                        .catch { throwable -> logger.e("Error reading datadog tracking state", throwable) }
                        .collectLatest { enabled ->
                            dispatch(DeveloperStore.Message.DatadogTrackingEnabledChanged(enabled))
                        }
                }
            }

            DeveloperStore.Action.ListenRemoteConfigChanges -> {
                scope.launch {
                }
            }
        }
    }

    /**
     * Every branch starts an independent coroutine, so quick repeated toggles can run concurrently
     * and no completion order between their writes is enforced.
     */
    override fun executeIntent(intent: DeveloperStore.Intent) {
        when (intent) {
            is DeveloperStore.Intent.SetAnalyticsEnabled -> setAnalyticsEnabled(intent)
            is DeveloperStore.Intent.SetMemoryLeakDetectionEnabled -> setMemoryLeakDetectionEnabled(
                intent
            )

            is DeveloperStore.Intent.CleanOnboardFlags -> cleanOnboardFlags()
            is DeveloperStore.Intent.SetDatadogTrackingEnabled -> setDatadogTrackingEnabled(intent)
            is DeveloperStore.Intent.ResetAgeConfirm -> resetAgeConfirm()
            is DeveloperStore.Intent.SetRemoteConfigEnabled -> scope.launch { setRemoteConfigInfo(intent) }
        }
    }

    private fun setDatadogTrackingEnabled(intent: DeveloperStore.Intent.SetDatadogTrackingEnabled) {
        scope.launch {
            // runCatching also catches CancellationException, so the rethrow below keeps
            // cancellation propagating. Without it, a scope disposed mid-write would log an error
            // and publish a failure toast.
            runCatching {
                withContext(ioDispatcher) {
                    preferences.setDatadogTrackingEnabled(intent.enabled)
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // On success nothing is published here; the new value is expected to reach State
                // through the Datadog listener re-emitting from preferences.
                errorHandler.handleError(logger, throwable)
                // The requested value is embedded, so a failed attempt to disable shows "Error
                // setting datadog tracking enabled=(false)".
                publish(DeveloperStore.Label.Toast("Error setting datadog tracking enabled=(${intent.enabled})"))
            }
        }
    }

    /**
     * Same write, rethrow and toast pattern as the Datadog setter, applied to the analytics flag.
     */
    private fun setAnalyticsEnabled(intent: DeveloperStore.Intent.SetAnalyticsEnabled) {
        scope.launch {
            runCatching {
                withContext(ioDispatcher) {
                    preferences.setAnalyticsEnabled(intent.enabled)
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                errorHandler.handleError(logger, throwable)
                publish(DeveloperStore.Label.Toast("Error setting analytics ${intent.enabled}"))
            }
        }
    }

    /**
     * Same pattern for the memory-leak-detection flag; success is again silent and left to the
     * matching listener.
     */
    private fun setMemoryLeakDetectionEnabled(intent: DeveloperStore.Intent.SetMemoryLeakDetectionEnabled) {
        scope.launch {
            runCatching {
                withContext(ioDispatcher) {
                    preferences.setMemoryLeakDetectionEnabled(intent.enabled)
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                errorHandler.handleError(logger, throwable)
                publish(DeveloperStore.Label.Toast("Error setting memory leak detection ${intent.enabled}"))
            }
        }
    }

    /**
     * Unlike the setters, this publishes a toast on success, because no listener reflects the
     * cleared onboarding state back into State.
     */
    private fun cleanOnboardFlags() {
        scope.launch {
            runCatching {
                withContext(ioDispatcher) {
                    onboardingRepository.clear()
                }
            }.onSuccess {
                publish(DeveloperStore.Label.Toast("Cleaned onboarding flags"))
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                errorHandler.handleError(logger, throwable)
                publish(DeveloperStore.Label.Toast("Error cleaning onboarding flags"))
            }
        }
    }

    /**
     * resetAgeRange runs on the IO dispatcher. The user sees one toast either way, success or
     * failure, and cancellation is rethrown rather than reported.
     */
    private fun resetAgeConfirm() {
        scope.launch {
            runCatching {
                withContext(ioDispatcher) {
                    resetAgeRange()
                }
            }.onSuccess {
                publish(DeveloperStore.Label.Toast("Reset age confirm"))
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                errorHandler.handleError(logger, throwable)
                publish(DeveloperStore.Label.Toast("Error resetting age confirm"))
            }
        }
    }

    /** dispatch and publish for the store's helpers outside this class (they are protected). */
    internal fun dispatchMessage(message: DeveloperStore.Message) = dispatch(message)

    internal fun publishLabel(label: DeveloperStore.Label) = publish(label)
}
