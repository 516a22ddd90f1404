/*
 * Shows a selected image in the comment preview. It reveals the preview layout, loads the image
 * center-cropped, and sends a confirm event for the scene page. It then hands the image to the
 * view model as the image comment.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.input.FaniconInputConfirmImageSelectedEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent

internal class ImageSelectedAction(private val activity: SceneDetailActivity, private val event: FaniconInputEvent) : () -> Unit {
    override fun invoke() {
        activity.binding.imagePreviewLayout.visible()
        // The event must be a FaniconInputSelectImageEvent; any other FaniconInputEvent makes this
        // cast throw a ClassCastException.
        activity.binding.imagePreview.loadCenterCropImage((event as FaniconInputSelectImageEvent).image.image)
        FaniconInputConfirmImageSelectedEvent(Const.InputPage.SCENE).send()
        // After the cast above succeeds, event is smart-cast, so event.image is the same selected
        // image that was just loaded.
        activity.viewModel.inputImageComment(event.image)
    }
}
