/*
 * Sends a generic network error toast to the screen after a scene translation request fails.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.coreres.R

internal suspend fun SceneDetailViewModel.sendTranslateSceneErrorToast() {
    _uiEvent.send(
        SceneDetailActivity.SceneDetailEvent.ToastMessageEvent(
            errorMessage = application.getString(R.string.common_networkerror)
        )
    )
}
