/*
 * Turns lot results into one-off LotEvent values for the UI: each execute method launches a
 * coroutine in viewModelScope that sends its event into a buffered channel, which is exposed as
 * uiEvent.
 */
package jp.co.dravenex.fanicon.lot.top.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.lot.entity.LotExecSingleResultEntity

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LotDialogViewModel : ViewModel() {

    /**
     * Buffered so events sent before a collector appears are queued, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val _uiEvent = Channel<LotEvent>(Channel.BUFFERED)
    val uiEvent: Flow<LotEvent> = _uiEvent.receiveAsFlow()

    fun executeSingleLot(entity : LotExecSingleResultEntity) {
        viewModelScope.launch {
            _uiEvent.send(LotEvent.ExecuteSingleLotEvent(entity))
        }
    }

    fun executeSerialLot(entity : LotExecSerialResultEntity) {
        viewModelScope.launch {
            _uiEvent.send(LotEvent.ExecuteSerialLotEvent(entity))
        }
    }

    fun executeLotWaiting(resultCode : Int) {
        viewModelScope.launch {
            _uiEvent.send(LotEvent.ExecuteLotWaitingEvent(resultCode))
        }
    }
}
