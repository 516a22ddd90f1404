/*
 * Turns an analytics on/off value into an AnalyticsEnabledChanged message dispatched through the
 * executor.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal class AnalyticsEnabledHandler(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke(enabled: Boolean) {
        executor.dispatchMessage(DeveloperStore.Message.AnalyticsEnabledChanged(enabled))
    }
}
