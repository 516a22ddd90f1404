/*
 * Writes the given age range into the view model's userAgeRange value.
 */
package jp.co.dravenex.fanicon.scene.detail

import jp.co.dravenex.fanicon.core.model.user.AgeRange

private suspend fun SceneDetailViewModel.applyUserAgeRange(range: AgeRange) {
    userAgeRange.value = range
}
