/*
 * Reconfigures and reloads the comments component for each emitted scene. Timestamp scanning is
 * turned on only for LIVE or LIVE_GUEST media types and off for anything else. Then a refresh is
 * triggered, so every emission reloads the comments.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.PostCommentsComponent
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import jp.co.dravenex.fanicon.scene.util.Const
import kotlinx.coroutines.flow.FlowCollector

internal class SceneEntityCommentsCollector(private val commentsComponent: PostCommentsComponent) : FlowCollector<SceneEntity> {
    override suspend fun emit(value: SceneEntity) {
        // ライブ配信の場合のみタイムスタンプの読み取りを有効化
        commentsComponent.enableScanTimestamps(
            value.mediaType == Const.MediaType.LIVE || value.mediaType == Const.MediaType.LIVE_GUEST
        )
        // 初回読み込み
        commentsComponent.onRefresh(true)
    }
}
