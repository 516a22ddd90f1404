/*
 * Dispatches a FirestoreDestinationChanged message for the given FirestoreEnvironment through the
 * executor, the same message ObserveFirestoreEnvironment sends for stored values.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment

internal class FirestoreDestinationHandler(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke(environment: FirestoreEnvironment) {
        executor.dispatchMessage(DeveloperStore.Message.FirestoreDestinationChanged(environment))
    }
}
