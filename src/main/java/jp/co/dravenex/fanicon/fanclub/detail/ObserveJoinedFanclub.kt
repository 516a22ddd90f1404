/*
 * Opens the edit-profile page for fanclubId each time joinedFanclub becomes true, and ignores
 * repeated true values.
 */
package jp.co.dravenex.fanicon.fanclub.detail

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun BaseFanclubDetailActivity.observeJoinedFanclub(fanclubId: Int) {
  viewModel.uiState
      .map { it.joinedFanclub }
      .distinctUntilChanged()
      .collect { joinedFanclub ->
        if (joinedFanclub) {
          openEditProfilePage(fanclubId)
        }
      }
}
