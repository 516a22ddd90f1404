/*
 * Sends a one-off toast event carrying the shared network error string through the view model's UI
 * event channel.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.coreres.R

internal class NetworkErrorToastSender(
    private val viewModel: SceneListViewModel
) {
    suspend fun send() {
        viewModel._uiEvent.send(
            SceneFragment2.SceneListEvent.ToastMessageEvent(
                viewModel.application.getString(R.string.common_networkerror)
            )
        )
    }
}
