/*
 * Keeps the dial screen's chosen call limit (starting at M3) and archive flag (starting true)
 * across configuration changes; DialActivity writes them through the setters and reads them when
 * launching a call.
 */
package jp.co.dravenex.fanicon.call.icon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import jp.co.dravenex.fanicon.call.util.Const.CallLimit

class DialViewModel : ViewModel() {

    private val _callLimit = MutableLiveData(CallLimit.M3)
    private val _enableArchive = MutableLiveData(true)
    /**
     * Reselecting the same limit emits nothing, so the label is not rewritten.
     */
    val callLimit: LiveData<CallLimit> = _callLimit.distinctUntilChanged()
    val enableArchive: MutableLiveData<Boolean> = _enableArchive

    fun setCallLimit(limit: CallLimit) {
        _callLimit.value = limit
    }

    fun setArchive(enable: Boolean) {
        _enableArchive.value = enable
    }
}
