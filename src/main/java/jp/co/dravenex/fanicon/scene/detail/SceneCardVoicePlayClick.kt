/*
 * Function object that hands the clicked voice entity to the view model's voice-play handler, with
 * no filtering and no state.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity

// ボイス再生クリック（SceneCardAdapter）: ViewModel に委譲
internal class SceneCardVoicePlayClick(
    private val viewModel: SceneDetailViewModel,
) : ((MediaVoiceEntity) -> Unit) {
    override fun invoke(voice: MediaVoiceEntity) = viewModel.onVoicePlayClicked(voice)
}
