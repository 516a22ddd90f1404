package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * onCreate10: フィルタデコレータ
 *
 * upstream に type が 0 または 2 のイベントだけを通すフィルタを追加するデコレータ。
 */
class OnCreate10FilterFlow(
    private val upstream: Flow<MaintenanceEvent>,
) : Flow<MaintenanceEvent> {

    override suspend fun collect(collector: FlowCollector<MaintenanceEvent>) {
        // Each collect wraps the caller's collector anew, so the filter applies to every
        // collection.
        upstream.collect(OnCreate10FilterCollector(collector))
    }
}
