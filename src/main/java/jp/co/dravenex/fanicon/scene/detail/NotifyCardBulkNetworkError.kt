/*
 * Resolves the common network-error string from application resources and sends it over _uiEvent
 * as a ToastMessageEvent; internal, unlike the identically bodied private helpers.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.ToastMessageEvent

internal suspend fun SceneDetailViewModel.notifyCardBulkNetworkError() {
    _uiEvent.send(
        ToastMessageEvent(
            application.getString(
                R.string.common_networkerror
            )
        )
    )
}
