/*
 * Dispatches an EnvironmentChanged message through the executor, the same message
 * ObserveEnvironment sends when the stored environment changes.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import jp.co.dravenex.fanicon.core.model.enviroment.Environment

internal class EnvironmentChangedHandler(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke(environment: Environment) {
        executor.dispatchMessage(DeveloperStore.Message.EnvironmentChanged(environment))
    }
}
