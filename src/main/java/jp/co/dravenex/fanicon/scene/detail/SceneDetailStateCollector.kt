package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailState

import kotlinx.coroutines.flow.FlowCollector

/**
 * SceneDetailState を受け取り UI 反映する FlowCollector。
 * binding の refresh / content / voice 再生状態を更新する。
 *
 * @property activity UI 操作と voiceMediaPlayer を持つ SceneDetailActivity
 */
internal class SceneDetailStateCollector(
    private val activity: SceneDetailActivity,
) : FlowCollector<SceneDetailState> {
    override suspend fun emit(value: SceneDetailState) {
        activity.binding.sceneRefresh.isRefreshing = value.isRefreshing
        activity.binding.sceneDetailContent.setState(value)
        // Each state with isPlaying true and a URL resets and re-prepares the player, even when
        // the URL has not changed.
        if (value.voicePlayState.isPlaying) {
            val url = value.voicePlayState.mediaVoiceEntity?.fileUrl
            if (url != null) {
                // MediaPlayer accepts setDataSource only in the idle state, which reset restores.
                activity.voiceMediaPlayer.reset()
                val source = value.voicePlayState.mediaVoiceEntity?.fileUrl
                activity.voiceMediaPlayer.setDataSource(source)
                activity.voiceMediaPlayer.prepareAsync()
            } else {
                activity.voiceMediaPlayer.stop()
            }
        } else {
            activity.voiceMediaPlayer.stop()
        }
    }
}
