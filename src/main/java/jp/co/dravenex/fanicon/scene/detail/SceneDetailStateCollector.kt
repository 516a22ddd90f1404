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
    private var preparedUrl: String? = null

    override suspend fun emit(value: SceneDetailState) {
        activity.binding.sceneRefresh.isRefreshing = value.isRefreshing
        activity.binding.sceneDetailContent.setState(value)
        // A state with isPlaying true resets and re-prepares the player only when the URL
        // differs from the one already prepared.
        if (value.voicePlayState.isPlaying) {
            val url = value.voicePlayState.mediaVoiceEntity?.fileUrl
            if (url != null) {
                if (url == preparedUrl) return
                preparedUrl = url
                // MediaPlayer accepts setDataSource only in the idle state, which reset restores.
                activity.voiceMediaPlayer.reset()
                val source = value.voicePlayState.mediaVoiceEntity?.fileUrl
                activity.voiceMediaPlayer.setDataSource(source)
                activity.voiceMediaPlayer.prepareAsync()
            } else {
                preparedUrl = null
                activity.voiceMediaPlayer.stop()
            }
        } else {
            preparedUrl = null
            activity.voiceMediaPlayer.stop()
        }
    }
}
