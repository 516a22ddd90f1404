/*
 * Holds the state of a call screen. It places a call, polls its status and sends a refusal through
 * a repository on the IO dispatcher, then publishes results to LiveData on the main thread through
 * viewModelScope. Mute, speaker, video-mute and controller visibility live in private mutable
 * LiveData, exposed read-only through distinctUntilChanged for VideoController. The starting
 * values come from isVideo: a video call starts with the speaker on and video unmuted, and a voice
 * call starts the opposite way.
 */
package jp.co.dravenex.fanicon.call.icon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import jp.co.dravenex.fanicon.call.common.VideoController
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallViewModel(var isVideo: Boolean, val callLimit: Const.CallLimit) : ViewModel(), VideoController {

    private val repository = CallRepository()

    /**
     * Keeps the value isVideo had at construction, because switchToVideoMode updates only
     * _isVideo.
     */
    val isInitiatedAsVideoCall: Boolean = isVideo

    // call okay -> started
    var startCall = MutableLiveData(false)

    /**
     * Starts at -1 and changes only when the repository returns a non-null status.
     */
    var statusCall = MutableLiveData(-1)

    var statusCallRefuse = MutableLiveData(-1)

    private val _isMuteVoice = MutableLiveData(false)
    override val isMuteVoice: LiveData<Boolean> = _isMuteVoice.distinctUntilChanged()

    private val _isSpeakerVoice = MutableLiveData(isVideo)
    override val isSpeakerVoice: LiveData<Boolean> = _isSpeakerVoice.distinctUntilChanged()

    private val _isMuteVideo = MutableLiveData(!isVideo)
    override val isMuteVideo: LiveData<Boolean> = _isMuteVideo.distinctUntilChanged()

    val isCameraSwitched = MutableLiveData(false)

    private val _showControler = MutableLiveData(true)
    override val showControler: LiveData<Boolean> = _showControler.distinctUntilChanged()

    private val _selectedFilter = MutableLiveData<GlFilter>()
    val selectedFilter: LiveData<GlFilter> = _selectedFilter.distinctUntilChanged()

    private val _isVideo = MutableLiveData(isVideo)
    override val isVideoCall: LiveData<Boolean> = _isVideo

    fun startCall(fanclubId: Int, fromUserId: Int, toUserId: Int, enableArchive: Boolean) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Sends the call type as 1 for voice and 0 for video. This reads the isVideo
                // property, which switchToVideoMode never changes.
                repository.call(fanclubId, fromUserId, toUserId, if (!isVideo) 1 else 0, callLimit, enableArchive)
            }
            startCall.value = result
        }
    }

    fun callStatus(fanclubId: Int, channelName: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.callStatus(fanclubId, channelName) }
            result.status?.let { statusCall.value = it }
        }
    }

    /**
     * Sends the same request as callStatus but writes to statusCallRefuse, so observers of one
     * check do not react to the other.
     */
    fun callRefuseStatus(fanclubId: Int, channelName: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.callStatus(fanclubId, channelName) }
            result.status?.let { statusCallRefuse.value = it }
        }
    }

    fun callHungUp(id: Int, channelName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching drops any failure of the refuse request, so hanging up never throws
                // out of the coroutine.
                runCatching { repository.callRefuse(id, channelName) }
            }
        }
    }

    /**
     * setValue requires the main thread, and a null current value leaves the state unchanged.
     */
    fun toggleVoice() {
        _isMuteVoice.value?.let {
            _isMuteVoice.value = !it
        }
    }

    fun toggleSpeaker() {
        _isSpeakerVoice.value?.let {
            _isSpeakerVoice.value = !it
        }
    }

    fun toggleVideo() {
        _isMuteVideo.value?.let {
            _isMuteVideo.value = !it
        }
    }

    fun switchCamera() {
        isCameraSwitched.value?.let {
            isCameraSwitched.value = !it
        }
    }

    fun toggleControllerVisibility() {
        // postValue applies later, so two calls made before it is dispatched read the same value
        // and set the same result.
        _showControler.postValue(!_showControler.value!!)
    }

    fun changeFilter(filter: GlFilter?) {
        // Accepts null even though the exposed LiveData is typed as non-null GlFilter.
        _selectedFilter.postValue(filter)
    }

    fun switchToVideoMode() {
        _isVideo.postValue(true)
    }

    class Factory(private val isVideo: Boolean, private val callLimit: Const.CallLimit) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = CallViewModel(isVideo, callLimit) as T
    }
}
