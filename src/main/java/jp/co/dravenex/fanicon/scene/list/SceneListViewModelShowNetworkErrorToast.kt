/*
 * Sends a toast event carrying the shared network-error string through the view model's UI event
 * stream.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.coreres.R

private suspend fun SceneListViewModel.showNetworkErrorToast() {
    _uiEvent.send(
        SceneFragment2.SceneListEvent.ToastMessageEvent(
            errorMessage = application.getString(R.string.common_networkerror)
        )
    )
}
