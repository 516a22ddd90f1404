/*
 * Wraps a Datadog tracking flag in a message and dispatches it from the executor, so the reducer
 * can update state.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal fun DeveloperExecutor.dispatchDatadogTrackingEnabled(
    enabled: Boolean,
) = dispatchMessage(
    DeveloperStore.Message.DatadogTrackingEnabledChanged(enabled = enabled)
)
