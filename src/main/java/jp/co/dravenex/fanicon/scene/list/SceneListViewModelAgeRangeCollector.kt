/*
 * Copies every age range that userPreferences emits into the view model, suspending while it
 * collects.
 */
package jp.co.dravenex.fanicon.scene.list

import kotlinx.coroutines.flow.collectLatest

private suspend fun SceneListViewModel.collectUserAgeRange() {
    userPreferences.userAgeRange.collectLatest { range ->
        setUserAgeRange(range)
    }
}
