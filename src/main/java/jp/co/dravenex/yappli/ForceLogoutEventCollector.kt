/*
 * Opens the force-logout screen each time a ForceLogoutEvent arrives; startCollectors feeds it
 * from the event bus through ForceLogoutFlow.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.android.forcelogout.ForceLogoutActivity
import jp.co.dravenex.fanicon.core.util.event.ForceLogoutEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ForceLogoutEventCollector(private val app: FaniconApp) : FlowCollector<ForceLogoutEvent> {
  override suspend fun emit(value: ForceLogoutEvent) {
    ForceLogoutActivity.start(app)
  }
}
