/*
 * Combines the activity's current page with its timeline-search flag and passes each pair to
 * SearchButtonVisibilityHandler; collectLatest cancels unfinished handling when a newer pair
 * arrives.
 */
package jp.co.dravenex.fanicon.fan

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class CurrentPageCollector(private val activity: FanMainActivity) {
  suspend fun collect() {
    activity.currentPage                                                       // Flow
      .combine(activity.viewModel.isTimelineSearchEnabled) { page, enabled ->  // Flow
        page to enabled
      }
      .collectLatest(activity.SearchButtonVisibilityHandler())
  }
}
