/*
 * Forwards every Boolean the collected flow emits to LeakCanaryManager.configure, in emission
 * order.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.android.leakcanary.LeakCanaryManager
import kotlinx.coroutines.flow.FlowCollector

private class LeakCanaryConfigCollector(
    private val manager: LeakCanaryManager,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        manager.configure(value)
    }
}
