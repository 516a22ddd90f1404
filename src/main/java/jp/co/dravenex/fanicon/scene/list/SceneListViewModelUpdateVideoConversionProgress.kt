/*
 * Runs the interval-based video conversion status update for this user and fan club, or nothing
 * when that use case is null.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.scene.list.domain.UpdateVideoConversionProgressUseCase

private suspend fun SceneListViewModel.updateVideoConversionProgress(user: UserEntity) {
    updateVideoConversionStatusWithIntervalUseCase?.invoke(user.id, fanclub.id)
}
