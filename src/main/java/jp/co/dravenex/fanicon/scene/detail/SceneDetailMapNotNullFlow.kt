package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailState
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * mapNotNull の Flow。
 * upstream を collect し、SceneDetailMapNotNullCollector 経由で非 null の scene だけを流す。
 *
 * @property upstream upstream Flow<SceneDetailState>
 */
internal class SceneDetailMapNotNullFlow(
    private val upstream: Flow<SceneDetailState>,
) : Flow<SceneEntity> {
    override suspend fun collect(collector: FlowCollector<SceneEntity>) {
        // Each collect call wraps its own collector, so every collector subscribes to upstream
        // separately and nothing is shared between collections.
        upstream.collect(SceneDetailMapNotNullCollector(collector))
    }
}
