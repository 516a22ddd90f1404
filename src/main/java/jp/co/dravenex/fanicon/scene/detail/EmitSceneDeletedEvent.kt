/*
 * Sends SceneDeletedEvent through the view model's _uiEvent for the screen to handle.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity.SceneDetailEvent.SceneDeletedEvent

private suspend fun SceneDetailViewModel.emitSceneDeletedEvent() {
    _uiEvent.send(SceneDeletedEvent)
}
