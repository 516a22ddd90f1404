/*
 * Writes the intent's memory leak detection flag to preferences and dispatches no message itself.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal suspend inline fun DeveloperExecutor.setMemoryLeakDetectionEnabled(
    intent: DeveloperStore.Intent.SetMemoryLeakDetectionEnabled,
) {
    preferences.setMemoryLeakDetectionEnabled(intent.enabled)
}
