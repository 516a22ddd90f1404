/*
 * Closes the comment image preview. It hides the preview layout, clears the image comment in the
 * view model, and sends a preview-close input event for the scene page.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.view.input.FaniconInputPreViewClose

internal class ImagePreviewCloseAction(private val activity: SceneDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.imagePreviewLayout.gone()
        activity.viewModel.clearImageComment()
        FaniconInputPreViewClose(Const.InputPage.SCENE).send()
    }
}
