/*
 * Passes each emitted boolean to Analytics.setEnabled; repeated values are passed on, not
 * filtered.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import kotlinx.coroutines.flow.FlowCollector

class SetEnabledCollector(private val analytics: Analytics) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = analytics.setEnabled(value)
}
