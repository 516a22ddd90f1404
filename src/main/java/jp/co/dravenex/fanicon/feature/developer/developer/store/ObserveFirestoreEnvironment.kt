/*
 * Follows the stored Firestore environment preference, skipping nulls, and dispatches a
 * FirestoreDestinationChanged message per value; invoke suspends until that flow ends.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class ObserveFirestoreEnvironment(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke() {
        executor
            .preferences
            .firestoreEnvironment
            .filterNotNull()
            .catch {
                // Handles failures from the preference flow only, not from dispatching; after one
                // is handled, the flow completes and no further values are observed.
                executor.errorHandler.handleError(
                    executor.logger,
                    it,
                )
            }
            .collectLatest {
                // A newer value cancels a dispatch that is still suspended here.
                executor.dispatchMessage(
                    DeveloperStore.Message.FirestoreDestinationChanged(it)
                )
            }
    }
}
