/*
 * Closed set of UI events the dialog ViewModel emits: a single-lot result, a serial-lot result, or
 * a waiting state carrying a result code.
 */
package jp.co.dravenex.fanicon.lot.top.open

import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSingleResultEntity

sealed class LotEvent {
    data class ExecuteSingleLotEvent(val entity: LotExecSingleResultEntity) : LotEvent()
    data class ExecuteSerialLotEvent(val entity: LotExecSerialResultEntity) : LotEvent()
    data class ExecuteLotWaitingEvent(val resultCode: Int) : LotEvent()
}
