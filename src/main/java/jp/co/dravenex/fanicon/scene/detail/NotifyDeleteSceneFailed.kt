/*
 * Reports a failed delete with the network-error toast, then sends HideProgressDialogEvent so an
 * open progress dialog gets dismissed.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.HideProgressDialogEvent
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ToastMessageEvent

internal suspend fun SceneDetailViewModel.notifyDeleteSceneFailed() {
    _uiEvent.send(
        ToastMessageEvent(
            application.getString(
                R.string.common_networkerror
            )
        )
    )
    // Sent second, so the toast event is queued ahead of the dismissal.
    _uiEvent.send(HideProgressDialogEvent)
}
