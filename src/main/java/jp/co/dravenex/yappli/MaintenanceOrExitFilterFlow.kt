/*
 * Decorates an event flow so that each collect call collects upstream anew through
 * MaintenanceOrExitFilterCollector. The caller then sees only events of type 0 or 2.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * フィルタデコレータ
 *
 * upstream に type が 0 または 2 のイベントだけを通すフィルタを追加するデコレータ。
 */
class MaintenanceOrExitFilterFlow(
    private val upstream: Flow<MaintenanceEvent>,
) : Flow<MaintenanceEvent> {

    override suspend fun collect(collector: FlowCollector<MaintenanceEvent>) {
        upstream.collect(MaintenanceOrExitFilterCollector(collector))
    }
}
