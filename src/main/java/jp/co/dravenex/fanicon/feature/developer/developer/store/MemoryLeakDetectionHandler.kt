/*
 * Dispatches a MemoryLeakDetectionEnabledChanged message carrying the new on/off value through the
 * executor.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal class MemoryLeakDetectionHandler(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke(enabled: Boolean) {
        executor.dispatchMessage(
            DeveloperStore.Message.MemoryLeakDetectionEnabledChanged(enabled)
        )
    }
}
