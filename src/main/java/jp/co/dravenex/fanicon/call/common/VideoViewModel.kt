/*
 * Holds the state of one call as LiveData for the UI and a VideoController. Construction starts a
 * background status check that can flag the call as finished. startTimer runs a countdown from the
 * configured call length, publishing the seconds left and flagging the call as finished at zero.
 * The mute, speaker, video and controller-visibility flags are flipped by setters and toggles.
 * Recording start and stop go to the repository on the IO dispatcher, and the timer is cancelled
 * when the ViewModel is cleared.
 */
package jp.co.dravenex.fanicon.call.common

import android.os.CountDownTimer
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import jp.co.dravenex.fanicon.call.entity.CallSettingEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel(
    val setting: CallSettingEntity,
    val channel: String,
    val fanclubId: Int
) : ViewModel(), VideoController {

    companion object {
        private const val SECOND_UNIT: Long = 1000
    }

    class Factory(
        private val callSetting: CallSettingEntity,
        private val channel: String,
        private val fanclubId: Int
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory should only be asked for a VideoViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VideoViewModel(callSetting, channel, fanclubId) as T
        }
    }

    internal val repository = VideoRepository()

    private val _isVideoMode = MutableLiveData(setting.isVideo)
    val isVideoMode = _isVideoMode.distinctUntilChanged()
    private val _isMuteVoice = MutableLiveData(false)
    override val isMuteVoice: LiveData<Boolean> = _isMuteVoice.distinctUntilChanged()
    /**
     * The speaker starts on for video calls and off for voice calls.
     */
    private val _isSpeakerVoice = MutableLiveData(setting.isVideo)
    override val isSpeakerVoice: LiveData<Boolean> = _isSpeakerVoice.distinctUntilChanged()
    private val _isMuteVideo = MutableLiveData(true)
    override val isMuteVideo: LiveData<Boolean> = _isMuteVideo.distinctUntilChanged()
    private val _isMutePeerVideo = MutableLiveData(true)
    val isMutePeerVideo = _isMutePeerVideo.distinctUntilChanged()
    private val _currentTime = MutableLiveData<Long?>()
    val currentTime = _currentTime.distinctUntilChanged()
    /**
     * Turns seconds into clock text, for example 125 becomes "02:05". It emits only once the timer
     * has set a value.
     */
    val currentTimeString = _currentTime.distinctUntilChanged().map {
        DateUtils.formatElapsedTime(it!!)
    }
    private val _finishCall = MutableLiveData(false)
    val finishCall = _finishCall.distinctUntilChanged()

    init {
        // Runs once at construction, and the network call stays off the main thread.
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) {
                repository.callStatus(fanclubId, channel)
            }

            // Statuses 2 and 4 end the call
            when (info.status) {
                2, 4 -> {
                    _finishCall.postValue(true)
                }
            }
        }
    }

    /**
     * The total is callSecond times 1000 ms, with one tick per second. For example, 90 gives 90000
     * ms, so ticks publish about 89, 88 and so on because of integer division. A null callSecond
     * gives 0.
     */
    private val timer: CountDownTimer = object : CountDownTimer((setting.callSecond?.times(
        SECOND_UNIT) ?: 0L), SECOND_UNIT) {
        override fun onTick(millisUntilFinished: Long) {
            _currentTime.value = millisUntilFinished / SECOND_UNIT
        }

        override fun onFinish() {
            _finishCall.value = true
        }
    }

    fun enableVideoMode() {
        _isVideoMode.postValue(true)
    }

    fun muteVoice(muted: Boolean) {
        _isMuteVoice.value = muted
    }

    fun toggleVoice() {
        // Does nothing while the value is null. Every flag starts non-null, and assigning value
        // must happen on the main thread.
        _isMuteVoice.value?.apply {
            _isMuteVoice.value = !this
        }
    }

    fun enableSpeaker(enabled: Boolean) {
        _isSpeakerVoice.value = enabled
    }

    fun toggleSpeaker() {
        _isSpeakerVoice.value?.apply {
            _isSpeakerVoice.value = !this
        }
    }

    fun muteVideo(muted: Boolean) {
        _isMuteVideo.value = muted
    }

    fun toggleVideo() {
        _isMuteVideo.value?.apply {
            _isMuteVideo.value = !this
        }
    }

    fun mutePeerVideo(mute: Boolean) {
        // postValue lets this be called from a non-main thread, such as an SDK callback.
        _isMutePeerVideo.postValue(mute)
    }

    fun startTimer() {
        // A null or non-positive length never starts the countdown, so the timer never ends the
        // call.
        setting.callSecond?.takeIf { it > 0 }?.also {
            timer.start()
        }
    }

    fun startRecord(fanclubId: Int, cname: String) {
        // The coroutine belongs to viewModelScope and is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.startRecord(fanclubId, cname)
            }
        }
    }

    fun stopRecord(fanclubId: Int, cname: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.stopRecord(fanclubId, cname)
            }
        }
    }

    // UI
    private val _showControler = MutableLiveData(true)
    override val showControler = _showControler.distinctUntilChanged()

    fun toggleControllerVisibility() {
        _showControler.postValue(!_showControler.value!!)
    }

    /**
     * Shares the same source as isVideoMode, but without removing repeated values.
     */
    override val isVideoCall: LiveData<Boolean> = _isVideoMode

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks and keeps onFinish from firing after the ViewModel is gone.
        timer.cancel()
    }
}
