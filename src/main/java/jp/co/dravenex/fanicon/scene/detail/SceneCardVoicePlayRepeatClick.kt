/*
 * Same forwarding as SceneCardVoicePlayClick: each call passes the clicked voice entity to the
 * view model's voice-play handler.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity

// ボイス再生クリック（SceneCardAdapter）: ViewModel に委譲
internal class SceneCardVoicePlayRepeatClick(
    private val viewModel: SceneDetailViewModel,
) : ((MediaVoiceEntity) -> Unit) {
    override fun invoke(voice: MediaVoiceEntity) = viewModel.onVoicePlayClicked(voice)
}
