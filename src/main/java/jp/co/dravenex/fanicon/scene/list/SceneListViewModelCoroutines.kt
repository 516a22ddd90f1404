/*
 * Extension functions on SceneListViewModel that change its screen state and send one-off toast
 * events. State changes read the current _uiState value, copy it with new fields and emit the
 * copy. Toasts go through the _uiEvent channel as ToastMessageEvent. Removing the fanclub item
 * also dispatches an action to the app-wide store after the list is emitted.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import kotlinx.coroutines.flow.update

internal suspend fun SceneListViewModel.updateVoicePlayState(
    playState: SceneFragment2.VoicePlayState,
    cardId: Int,
    voiceData: MediaVoiceEntity
) {
    // This works as a toggle: a playing state becomes stopped with its voice entity cleared, and a
    // stopped state starts playing the given voice. For example, if card 3 is playing and card 5
    // is tapped, the result is cardId 5 with isPlaying false.
    if (playState.isPlaying) {
        val uiState = _uiState.value.copy(
            voicePlayState = playState.copy(cardId = cardId, isPlaying = false, mediaVoiceEntity = null)
        )

        _uiState.emit(uiState)
    } else {
        val uiState = _uiState.value.copy(
            voicePlayState = playState.copy(isPlaying = true, cardId = cardId, mediaVoiceEntity = voiceData)
        )

        _uiState.emit(uiState)
    }
}

internal suspend fun SceneListViewModel.sendFanclubErrorToast(response: SimpleApiResponse) {
    // The message is null when the response carries no error.
    _uiEvent.send(SceneFragment2.SceneListEvent.ToastMessageEvent(errorMessage = response.error?.message))
}

internal suspend fun SceneListViewModel.removeOpenFanclubItem() {
    val uiState = _uiState.value
    val scenesList = _uiState.value.scenes.toMutableList()
    // indexOfFirst gives -1 when no such item exists, and only the first match is removed.
    val removeOpenFanclubItemIndex = scenesList.indexOfFirst { it is SceneListItemOpenFanclubData }
    if (removeOpenFanclubItemIndex != -1) {
        scenesList.removeAt(removeOpenFanclubItemIndex)
    }
    // The state is emitted and the action is dispatched even when nothing was removed.
    _uiState.emit(uiState.copy(scenes = scenesList))
    App.commonStore.dispatch(SessionActionCreator.createUpdateFanclubOpenStatusAction(fanclub.id))
}

internal suspend fun SceneListViewModel.sendOpenFanclubNetworkErrorToast() {
    _uiEvent.send(SceneFragment2.SceneListEvent.ToastMessageEvent(errorMessage = application.getString(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)))
}

internal suspend fun SceneListViewModel.refreshReservedPostCount(
    repository: PostRepository,
) {
    val response = repository.fetchReservedPostCount(fanclubId = fanclub.id)
    if (response.isSuccess) {
        // update applies the copy atomically to the latest value; on failure the old count stays
        // and no event is sent.
        _uiState.update { it.copy(reservedPostsCount = response.getOrThrow()) }
    }
}

internal suspend fun SceneListViewModel.sendStartNetworkErrorToast() {
    // This uses the same network error string as the open-fanclub toast.
    _uiEvent.send(SceneFragment2.SceneListEvent.ToastMessageEvent(application.getString(jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)))
}
