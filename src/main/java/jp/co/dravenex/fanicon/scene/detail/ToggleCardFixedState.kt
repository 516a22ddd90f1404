package jp.co.dravenex.fanicon.scene.detail

/**
 * Flips isFixed; leaves scene null when null.
 */
private suspend fun SceneDetailViewModel.toggleCardFixedState() {
    _uiState.emit(
        _uiState.value.copy(
            scene = _uiState.value.scene?.let { it.copy(isFixed = !it.isFixed) }
        )
    )
}
