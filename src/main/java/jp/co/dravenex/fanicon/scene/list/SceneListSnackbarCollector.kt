/*
 * Shows each SnackbarMessage as a snackbar on the fragment, resolving its text with the fragment's
 * context; messages that arrive while the context is null are dropped.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.scene.list.SceneListViewModel.SnackbarMessage
import kotlinx.coroutines.flow.FlowCollector

class SceneListSnackbarCollector(private val fragment: SceneFragment2) : FlowCollector<SnackbarMessage> {
    override suspend fun emit(snackbar: SnackbarMessage) {
        fragment.context?.let { context ->
            fragment.showSnackbar(snackbar.message.get(context))
        }
    }
}
