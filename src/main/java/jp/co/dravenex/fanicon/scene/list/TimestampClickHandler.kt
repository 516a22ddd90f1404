/*
 * Forwards a scene and the video timestamp tapped in it to the fragment's handleTimestampClick.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

internal class TimestampClickHandler(
    private val fragment: SceneFragment2,
) : Function2<SceneEntity, VideoTimestamp, Unit> {
    override fun invoke(scene: SceneEntity, timestamp: VideoTimestamp) {
        fragment.handleTimestampClick(scene, timestamp)
    }
}
