/*
 * Subscribes to EventBus, keeps maintenance events, passes them through MaintenanceEventFilter and
 * PeriodFilter, records each through ShownTimeUpdater, then shows notices; lastShownTime is state
 * shared by PeriodFilter and ShownTimeUpdater.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.EventBus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.onEach

internal suspend fun FaniconApp.observeMaintenance(
  period: Long,
  lastShownTime: Ref.LongRef,
) {
  val flow =
    MaintenanceEventFlow(EventBus.subscribe())
      .let(::MaintenanceEventFilter)
      .let { PeriodFilter(it, period, lastShownTime) }
      .onEach(ShownTimeUpdater(lastShownTime))

  flow.collect(MaintenanceNoticeCollector(this))
}
