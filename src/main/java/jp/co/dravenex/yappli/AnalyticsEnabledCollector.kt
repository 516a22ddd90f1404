package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only null falls back; a stored false stays false, even on release builds.
 */
class AnalyticsEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val app: FaniconApp,
) : FlowCollector<T> {
    // Without a stored preference, analytics is enabled on non-debug builds only.
    override suspend fun emit(value: T) = downstream.emit(
        value as Boolean? ?: !app.buildInfo.isDebugBuild
    )
}
