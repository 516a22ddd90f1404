/*
 * Writes the intent's Datadog tracking flag to preferences and dispatches no message itself.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal suspend inline fun DeveloperExecutor.setDatadogTrackingEnabled(
    intent: DeveloperStore.Intent.SetDatadogTrackingEnabled,
) {
    preferences.setDatadogTrackingEnabled(intent.enabled)
}
