/*
 * Follows the stored environment preference, skipping nulls, and dispatches an EnvironmentChanged
 * message for each value; invoke suspends for as long as that flow keeps emitting.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class ObserveEnvironment(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke() {
        executor
            .preferences
            .environment
            .filterNotNull()
            .catch {
                // Catches only failures from the preference flow upstream; once one is handled the
                // flow completes and observation stops.
                executor.errorHandler.handleError(
                    executor.logger,
                    it,
                )
            }
            .collectLatest {
                // If a newer value arrives while this dispatch is still suspended, collectLatest
                // cancels it.
                executor.dispatchMessage(DeveloperStore.Message.EnvironmentChanged(it))
            }
    }
}
