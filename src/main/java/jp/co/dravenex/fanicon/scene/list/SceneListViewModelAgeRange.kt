/*
 * Overwrites the view model's userAgeRange value with the given range.
 */
package jp.co.dravenex.fanicon.scene.list

import jp.co.dravenex.fanicon.core.model.user.AgeRange

internal suspend fun SceneListViewModel.setUserAgeRange(range: AgeRange) {
    userAgeRange.value = range
}
