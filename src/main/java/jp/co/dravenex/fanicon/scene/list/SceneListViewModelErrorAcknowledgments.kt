/*
 * Replaces errorAcknowledgmentIds with the repository's acknowledged ids; a null repository or
 * result leaves it untouched.
 */
package jp.co.dravenex.fanicon.scene.list

internal suspend fun SceneListViewModel.loadErrorAcknowledgmentIds() {
    draftErrorAcknowledgmentRepository?.getAcknowledgedDraftIds()?.let {
        errorAcknowledgmentIds.value = it.toSet()
    }
}
