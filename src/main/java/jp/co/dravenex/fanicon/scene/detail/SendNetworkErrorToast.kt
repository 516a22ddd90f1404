/*
 * Same body as notifyCardBulkNetworkError but private: sends the localized common_networkerror
 * text to the UI as a ToastMessageEvent.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ToastMessageEvent

private suspend fun SceneDetailViewModel.sendNetworkErrorToast() {
    _uiEvent.send(
        ToastMessageEvent(
            application.getString(
                R.string.common_networkerror
            )
        )
    )
}
