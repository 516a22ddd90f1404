package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailState
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * mapNotNull の Flow Collector。
 * value.scene が非 null なら downstream collector に emit する。
 *
 * @property downstream downstream FlowCollector<SceneEntity>
 */
internal class SceneDetailMapNotNullCollector(
    private val downstream: FlowCollector<SceneEntity>,
) : FlowCollector<SceneDetailState> {
    override suspend fun emit(value: SceneDetailState) {
        val scene = value.scene
        // States whose scene is null are dropped silently, so downstream receives nothing until
        // some state carries a scene.
        if (scene != null) {
            downstream.emit(scene)
        }
    }
}
