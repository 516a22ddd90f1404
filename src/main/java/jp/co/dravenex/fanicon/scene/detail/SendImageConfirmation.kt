package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.view.input.FaniconInputSelectImageEvent
import jp.co.dravenex.fanicon.core.view.input.FaniconInputSendTextEvent

/**
 * The picked image joins the comment being written, which is then sent with it.
 */
internal fun onConfirmSendImage(activity: SceneDetailActivity, event: FaniconInputSelectImageEvent) {
    activity.viewModel.inputImageComment(event.image)
    FaniconInputSendTextEvent(event.page, activity.viewModel.commentPost?.commentMessage).send()
}

/**
 * The picked image is dropped; the text stays.
 */
internal fun onCancelSendImage(activity: SceneDetailActivity) {
    activity.viewModel.clearImageComment()
}
