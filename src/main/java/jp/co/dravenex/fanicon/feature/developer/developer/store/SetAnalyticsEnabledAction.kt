/*
 * Writes the intent's analytics flag to preferences and dispatches no message itself.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal suspend inline fun DeveloperExecutor.setAnalyticsEnabled(
    intent: DeveloperStore.Intent.SetAnalyticsEnabled
) {
    preferences.setAnalyticsEnabled(intent.enabled)
}
