/*
 * A Flow decorator whose collect routes upstream through TimeoutFilterCollector, so collectors
 * receive only type 1 events. Each collect call starts a fresh upstream collection.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * タイプフィルタデコレータ
 *
 * upstream に type が 1 のイベントだけを通すフィルタを追加するデコレータ。
 */
class TimeoutFilterFlow(
    private val upstream: Flow<MaintenanceEvent>,
) : Flow<MaintenanceEvent> {

    override suspend fun collect(collector: FlowCollector<MaintenanceEvent>) {
        upstream.collect(TimeoutFilterCollector(collector))
    }
}
