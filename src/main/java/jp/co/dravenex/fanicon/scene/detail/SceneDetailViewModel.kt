package jp.co.dravenex.fanicon.scene.detail

/**
 * Only isFixed changes; scene stays null if none is loaded.
 */
private suspend fun SceneDetailViewModel.updateFixedSceneState() {
    _uiState.emit(
        _uiState.value.copy(
            scene = _uiState.value.scene?.copy(isFixed = true),
        )
    )
}
