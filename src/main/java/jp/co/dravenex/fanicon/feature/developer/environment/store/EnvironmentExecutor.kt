/*
 * Drives the developer environment screen's store. A startup action mirrors the stored environment
 * into state, edit intents build a pending Dev environment from the current state, and a save
 * intent writes that pending environment to preferences on the IO dispatcher. Edits only dispatch
 * messages for the reducer and never touch storage, so saveChanges writes whatever
 * userCustomEnvironment the earlier edits left behind. A save dispatches SavingChanges, then
 * SavingDone, and ends by publishing either Close or ErrorSavingChanges.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class EnvironmentExecutor(
    private val preferences: AppPreferencesDataStore,
    private val logManager: LogManager,
    @Dispatcher(dispatcher = FaniconDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    @Dispatcher(dispatcher = FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main) private val errorHandler: ErrorHandler,
) : CoroutineExecutor<EnvironmentStore.Intent, EnvironmentStore.Action, EnvironmentStore.State, EnvironmentStore.Message, EnvironmentStore.Label>(
    mainDispatcher,
) {

    private val logger by lazy(LazyThreadSafetyMode.NONE) { logManager.create(EnvironmentExecutor::class.java) }

    override fun executeAction(action: EnvironmentStore.Action) {
        when (action) {
            EnvironmentStore.Action.ListenEnvironmentChanges -> scope.launch {
                // Null emissions are dropped, so currentEnvironment keeps its last value until
                // storage holds one. An error is passed to the error handler and then ends the
                // collection, so no later environment changes reach the state.
                preferences.environment
                    .filterNotNull()
                    .catch { errorHandler.handleError(logger, it) }
                    .collectLatest { environment ->
                        dispatch(EnvironmentStore.Message.CurrentEnvironmentChanged(environment))
                    }
            }
        }
    }

    override fun executeIntent(intent: EnvironmentStore.Intent) {
        when (intent) {
            is EnvironmentStore.Intent.UseDefaultDomain -> useDefaultDomain(intent)
            is EnvironmentStore.Intent.SetUserCustomHost -> setCustomHost(intent)
            EnvironmentStore.Intent.SaveChanges -> saveChanges()
        }
    }

    private fun useDefaultDomain(intent: EnvironmentStore.Intent.UseDefaultDomain) {
        val state = state()
        // Starts from the pending edit if one exists, otherwise from the stored environment. This
        // way a host typed earlier survives toggling the default-domain switch.
        val oldValue = state.userCustomEnvironment ?: state.currentEnvironment
        // When the switch is on, the domain comes from the stored environment; when it is off, the
        // domain is empty. For example, with pending host h and stored domain d, switching on
        // gives Dev(host h, domain d) and switching off gives Dev(host h, domain empty).
        val customEnvironment = if (intent.useDefaultDomain) {
            Environment.Dev(protocol = oldValue.protocol, host = oldValue.host, domain = state.currentEnvironment.domain)
        } else {
            Environment.Dev(protocol = oldValue.protocol, host = oldValue.host, domain = "")
        }
        dispatch(
            EnvironmentStore.Message.SetUserCustomEnvironment(
                useDefaultDomain = intent.useDefaultDomain,
                environment = customEnvironment,
            ),
        )
    }

    private fun setCustomHost(intent: EnvironmentStore.Intent.SetUserCustomHost) {
        val state = state()
        // The domain follows the stored flag rather than the pending edit's domain, so typing a
        // host keeps the default-domain choice made earlier.
        val domain = if (state.useDefaultDomain) {
            state.currentEnvironment.domain
        } else {
            ""
        }
        // The protocol always comes from the stored environment, even if a pending edit exists.
        val customEnvironment = Environment.Dev(protocol = state.currentEnvironment.protocol, host = intent.host, domain = domain)
        dispatch(
            EnvironmentStore.Message.SetUserCustomEnvironment(
                useDefaultDomain = state.useDefaultDomain,
                environment = customEnvironment,
            ),
        )
    }

    private fun saveChanges() {
        val state = state()
        // With no pending edit, saving does nothing: no message and no label are sent, so the
        // screen stays open.
        state.userCustomEnvironment?.let { customEnvironment ->
            dispatch(EnvironmentStore.Message.SavingChanges)
            scope.launch {
                runCatching {
                    withContext(ioDispatcher) {
                        preferences.setEnvironment(customEnvironment)
                        // Every save also resets the Firestore environment to Sandbox. Both writes
                        // share one withContext block, so if the first write throws, the second is
                        // skipped.
                        preferences.setFirestoreEnvironment(FirestoreEnvironment.Sandbox)
                    }
                }.onSuccess {
                    dispatch(EnvironmentStore.Message.SavingDone)
                    publish(EnvironmentStore.Label.Close)
                }.onFailure {
                    // runCatching also catches coroutine cancellation. Rethrowing it lets
                    // cancellation propagate instead of being reported as a failed save.
                    if (it is CancellationException) throw it
                    errorHandler.handleError(logger, it)
                    // SavingDone is dispatched on both the success and failure paths, so isSaving
                    // is reset whatever the outcome of the writes.
                    dispatch(EnvironmentStore.Message.SavingDone)
                    publish(EnvironmentStore.Label.ErrorSavingChanges)
                }
            }
        }
    }
}
