package jp.co.dravenex.fanicon.scene.detail

/**
 * Always sets isFixed to false; leaves scene null when null.
 */
private suspend fun SceneDetailViewModel.toggleCardFixedState() {
    _uiState.emit(
        _uiState.value.copy(
            scene = _uiState.value.scene?.copy(isFixed = false)
        )
    )
}
