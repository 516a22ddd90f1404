/*
 * Starts the use case that sends the user's video post once conversion finishes, tied to the view
 * model's scope.
 */
package jp.co.dravenex.fanicon.scene.list

import androidx.lifecycle.viewModelScope

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.scene.list.domain.SendVideoPostWhenConversionCompletedUseCase

private fun SceneListViewModel.sendVideoPostWhenConversionCompleted(user: UserEntity) {
    // Does nothing when the use case is null.
    sendVideoPostWhenConversionCompletedUseCase?.invoke(user.id, fanclub.id, viewModelScope)
}
