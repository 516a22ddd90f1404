/*
 * Runs one device's side of an IVS real-time Stage and, at the same time, mixes the local camera
 * and microphone with remote participants' streams into a BroadcastSession that can be started
 * against an endpoint and key. Stage events arrive through stageRenderer, which keeps
 * participantMap current and, for remote streams, fills the remote stream maps and
 * broadcastSlotMap. updateSlotLayout then brings the session mixer in line with participantIds by
 * removing stale slots, adding or rebinding wanted ones and asking the layout extension for sizes.
 * The UI learns about views and participants only through the MutableLiveData fields, and several
 * of them are set with value, so those paths must run on the main thread. A typical order is
 * createStage, then initBroadcastSession or startBroadcast, then joinStage. The strategy is
 * queried again after each refreshStrategy, using the current local streams, shouldPublish and
 * per-participant subscribe types.
 */
package jp.co.dravenex.fanicon.live.publish

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.ivs.broadcast.AnalyticsStageRenderer
import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.AudioLocalStageStream
import com.amazonaws.ivs.broadcast.AudioStageStream
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.AspectMode.FILL
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.DeviceDiscovery
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import com.amazonaws.ivs.broadcast.ImagePreviewView
import com.amazonaws.ivs.broadcast.ImageStageStream
import com.amazonaws.ivs.broadcast.LocalAudioStats
import com.amazonaws.ivs.broadcast.LocalStageStream
import com.amazonaws.ivs.broadcast.LocalVideoStats
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.amazonaws.ivs.broadcast.RemoteAudioStats
import com.amazonaws.ivs.broadcast.RemoteVideoStats
import com.amazonaws.ivs.broadcast.Stage
import com.amazonaws.ivs.broadcast.StageAudioManager
import com.amazonaws.ivs.broadcast.StageStream
import com.amazonaws.ivs.broadcast.StageVideoConfiguration
import com.amazonaws.ivs.broadcast.SurfaceSource
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.live.util.extend.BroadcastConfigUtil
import jp.co.dravenex.fanicon.live.util.extend.launchMain
import jp.co.dravenex.fanicon.live.util.extend.updateSlotLayout

class LiveBroadcastViewModel(
    private val context: Application,
    private val broadcastListener: BroadcastSession.Listener,
    private val stageCallbackHandler: StageCallbackHandler
) : ViewModel() {
    /**
     * The tag literal matches LogTags.LIVE_BROADCAST_VM; being lazy, the logger is created on the
     * first log call.
     */
    internal val logger by lazy { LogManagerDelegate.create("LIVE-LIVE_BROADCAST_VM") }

    private var broadcastSession: BroadcastSession? = null

    private var broadcastConfig: BroadcastConfiguration = BroadcastConfiguration()

    private var deviceDiscovery: DeviceDiscovery? = null

    /**
     * Starts true and is read only by initBroadcastSession: false selects the STUDIO audio preset
     * and true selects VIDEO_CHAT.
     */
    private var isAudioMode: AtomicBoolean = AtomicBoolean(true)

    /**
     * Ordered slot names that should appear in the mixer, with CAMERA_SLOT_NAME standing for the
     * local camera; updateSlotLayout drops any mixer slot whose name is missing here.
     */
    var participantIds: ArrayList<String> = arrayListOf()

    /**
     * Returned by strategy.shouldPublishFromParticipant, so a change only takes effect once the
     * stage's strategy is refreshed, as publish and unpublish do.
     */
    var shouldPublish: Boolean = true

    private var stage: Stage? = null

    private var stageToken: String? = null

    /**
     * Pixel size of the portrait high-quality preset, used for the camera image source and as the
     * starting size of every new mixer slot.
     */
    private val cameraWidth = BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_PORTRAIT.width.toInt()
    private val cameraHeight = BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_PORTRAIT.height.toInt()

    private var videoSize: BroadcastConfigUtil.VideoSize =
        BroadcastConfigUtil.VIDEO_HIGH_QUALITY_SIZE_PORTRAIT

    internal var microphoneStream: AudioLocalStageStream? = null

    internal var imageStream: ImageLocalStageStream? = null

    /**
     * Mute flags outlive a session, so startBroadcast can reapply them to the new session it
     * builds.
     */
    private var isAudioMuted: Boolean = false

    private var isVideoMuted: Boolean = false

    /**
     * Both remote stream maps are keyed by participantId, which is also that participant's mixer
     * slot name.
     */
    private val remoteAudioStreamMap = hashMapOf<String, AudioStageStream>()
    private val remoteVideoStreamMap = hashMapOf<String, ImageStageStream>()

    /**
     * Slots that should exist in the mixer; updateSlotLayout adds any of them the mixer lacks and
     * removes entries whose names have left participantIds.
     */
    private val broadcastSlotMap = hashMapOf<String, BroadcastConfiguration.Mixer.Slot>()

    /**
     * Per-participant state from the renderer callbacks, including the local participant; its
     * subscribeType is what strategy.shouldSubscribeToParticipant returns.
     */
    internal val participantMap = hashMapOf<String, ParticipantData>()

    /**
     * Remote participants map to a padded FrameLayout that wraps their preview, and the camera
     * slot maps to the local preview itself.
     */
    val participantViewMap = hashMapOf<String, View>()

    /**
     * Chooses which handler callback fires on DISCONNECTED: onLeaveStage when true, otherwise
     * onHostCloseLive.
     */
    internal var leaveByGuestSelf: Boolean = false

    var stageState: Stage.ConnectionState = Stage.ConnectionState.DISCONNECTED

    val viewToAdd = MutableLiveData<View>()
    val viewToRemove = MutableLiveData<View>()
    val localViewToAdd = MutableLiveData<View>()
    val removeAllViews = MutableLiveData<Boolean>()
    val removeAllParticipants = MutableLiveData<Boolean>()

    /**
     * Holds copies of the non-local entries in participantMap, rebuilt by
     * updateConnectedParticipantData.
     */
    val connectedParticipants = MutableLiveData<MutableList<ParticipantData>>()

    val joinHappened = MutableLiveData<Boolean>()

    /**
     * Follows joinHappened, which the renderer sets with postValue, so it only turns true or false
     * once the posted update has run on the main thread.
     */
    val joined: Boolean
        get() = joinHappened.value == true

    var broadcastHappened = MutableLiveData<Boolean>()

    val broadcasting: Boolean
        get() = broadcastHappened.value == true

    /**
     * Receives the width and height pair that the layout extension picks for a slot, via
     * changeVideoSize's caller.
     */
    var cameraSlotSize: MutableLiveData<Pair<Float, Float>> = MutableLiveData()

    var surface: SurfaceSource? = null

    /**
     * Only sessions created later by initBroadcastSession use these; an existing broadcastSession
     * is left unchanged.
     */
    fun setBroadcastConfig(broadcastConfig: BroadcastConfiguration, videoSize: BroadcastConfigUtil.VideoSize) {
        this.broadcastConfig = broadcastConfig
        this.videoSize = videoSize
    }

    /**
     * Stores the token, builds the Stage with this strategy and registers the renderer, but does
     * not join. The callback runs only on success, and a BroadcastException is logged and reported
     * through onConnectionError.
     */
    fun createStage(token: String, callback: (() -> Unit)? = null) {
        this.stageToken = token
        try {
            stage = Stage(context, token, strategy)
            stage?.addRenderer(stageRenderer)
            callback?.invoke()
        } catch (e: BroadcastException) {
            logger.e("Exception while creating stage", e)
            stageCallbackHandler.onConnectionError()
        }
    }

    /**
     * Applies a new size to the published local image stream, refreshes the strategy so the stage
     * picks it up, and resizes the camera surface. For example, (360f, 640f) gives a 360 by 640
     * surface.
     */
    private fun changeVideoSize(width: Float, height: Float) {
        val streamConfig = StageVideoConfiguration().apply {
            size = Vec2(width, height)
        }
        imageStream?.setVideoConfiguration(streamConfig)
        stage?.refreshStrategy()
        surface?.setSize(width.toInt(), height.toInt())
    }

    /**
     * The local image stage stream is created only inside the attach callback, so imageStream
     * stays null, and the strategy publishes no video, until the session has attached the surface
     * and bound it to the camera slot.
     */
    private fun attachImageStream(surface: SurfaceSource) {
        broadcastSession?.attachDevice(surface.descriptor) {
            imageStream = ImageLocalStageStream(it, null)
            broadcastSession?.mixer?.bind(it, CAMERA_SLOT_NAME)
            stage?.refreshStrategy()
        }
    }

    /**
     * Uses the first microphone that device discovery lists; when there is none, microphoneStream
     * keeps its previous value. The stage stream is assigned right away, while the session attach
     * finishes in its callback, which then refreshes the strategy.
     */
    private fun attachMicrophoneStream() {
        deviceDiscovery?.listLocalDevices()?.firstOrNull {
            it.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE
        }?.let { device ->
            val microphone = AudioLocalStageStream(device)
            microphone.setMuted(false)
            broadcastSession?.attachDevice(device.descriptor) {
                stage?.refreshStrategy()
            }

            microphoneStream = microphone
        }
    }

    /**
     * Only writes a log line; no device or stream is detached here.
     */
    fun detachImageStream() {
        Log.d(TAG, "Detaching image stream")
    }

    /**
     * Called once for each remote stream. Creating the slot only when it is absent lets a
     * participant's audio and video streams share one slot named after the participantId.
     */
    internal fun addParticipantStream(participantId: String, remoteStream: StageStream) {
        logger.d("addParticipantStream: participantId=($participantId)")
        if (broadcastSlotMap.containsKey(participantId).not()) {
            logger.d("addParticipantStream: does not contain participant, createMixerSlot")
            broadcastSlotMap[participantId] = createMixerSlot(participantId)
        }

        associateAudioToParticipant(participantId, remoteStream)
        associateVideoToParticipant(participantId, remoteStream)

        updateConnectedParticipantData()
    }

    /**
     * Ignores any non-audio stream. For audio it copies the mute state into the participant entry,
     * keeps the stream for binding to the mixer and installs a stats callback.
     */
    private fun associateAudioToParticipant(participantId: String, remoteStream: StageStream) {
        if (remoteStream.streamType == StageStream.Type.AUDIO) {
            participantMap[participantId]?.audioMuted = remoteStream.muted
            val audioDevice = (remoteStream as AudioStageStream)
            remoteAudioStreamMap[participantId] = audioDevice

            audioDevice.setStatsCallback(
                AudioStatsCallback(
                    participantId,
                    audioDevice.device.descriptor.deviceId
                )
            )
        }
    }

    /**
     * Ignores any non-video stream. For video it records the mute state, keeps the stream, and
     * builds a FILL preview from the device, which is cast to SurfaceSource.
     */
    private fun associateVideoToParticipant(participantId: String, remoteStream: StageStream) {
        if (remoteStream.streamType == StageStream.Type.VIDEO) {
            participantMap[participantId]?.videoMuted = remoteStream.muted

            val imageDevice = (remoteStream as ImageStageStream)
            remoteVideoStreamMap[participantId] = imageDevice

            val preview =
                (imageDevice.device as SurfaceSource).getPreviewView(FILL)

            addParticipantWithPreview(participantId, preview)
            // adding participant to broadcast session is handled in updateSlotLayout()
        }
    }

    /**
     * Every new slot starts at the full camera size at the origin with z-index 0; the layout
     * extension decides its final placement.
     */
    private fun createMixerSlot(slotName: String) =
        BroadcastConfiguration.Mixer.Slot.with { slot ->
            slot.name = slotName
            slot.size = Vec2(cameraWidth.toFloat(), cameraHeight.toFloat())
            slot.aspect = FILL
            slot.position = Vec2(0f, 0f)
            slot.zIndex = 0
            slot
        }

    /**
     * A known participant reuses its FrameLayout: viewToRemove then viewToAdd are emitted so the
     * observer re-inserts it holding the new preview. A new participant is appended to
     * participantIds and wrapped in a FrameLayout with 10px padding. Both branches set LiveData
     * with value, so they must be called on the main thread.
     */
    private fun addParticipantWithPreview(participantId: String, preview: ImagePreviewView) {
        var view: View
        if (participantIds.contains(participantId)) {
            view = participantViewMap[participantId] as FrameLayout
            viewToRemove.value = view
            view.removeAllViews()
            view.addView(preview)
            viewToAdd.value = view
        } else {
            participantIds.add(participantId)

            view = FrameLayout(preview.context)
            view.setPadding(10, 10, 10, 10)
            view.addView(preview)

            participantViewMap[participantId] = view
            viewToAdd.value = view
        }

        updateSlotLayout()
    }

    /**
     * Registers the local preview under the camera slot name without adding that name twice, hands
     * it to the UI and relays the layout.
     */
    private fun addLocalPreview(preview: ImagePreviewView) {
        if (!participantIds.contains(CAMERA_SLOT_NAME)) {
            participantIds.add(CAMERA_SLOT_NAME)
        }

        participantViewMap[CAMERA_SLOT_NAME] = preview

        localViewToAdd.value = preview
        updateSlotLayout()

        Log.d(TAG, "Local camera feed is added")
    }

    /**
     * Dropping the id from participantIds is what makes the following updateSlotLayout remove that
     * participant's mixer slot, detach its devices and clear its stream entries. The view is
     * removed only if one was registered.
     */
    internal fun removeParticipant(participantId: String) {
        participantIds.remove(participantId)
        val view = participantViewMap.remove(participantId)
        if (view != null) {
            Log.d(TAG, "Participant $participantId camera feed is removed")

            viewToRemove.value = view
        }

        updateSlotLayout()
    }

    /**
     * Does nothing when there is no session or mixer. The first pass removes mixer slots not in
     * participantIds, detaching their remote devices. The second pass makes sure every wanted slot
     * exists and its streams are attached and bound. The third pass lays out only the slots that
     * can show video.
     */
    private fun updateSlotLayout() {
        broadcastSession?.mixer?.slots?.let { slots ->
            slots.forEach { slot ->
                if (participantIds.contains(slot.name).not()) {
                    broadcastSession?.let {
                        it.mixer?.removeSlot(slot.name)

                        remoteAudioStreamMap[slot.name]?.let { audioStream ->
                            it.detachDevice(audioStream.device)
                        }

                        remoteVideoStreamMap[slot.name]?.let { imageStream ->
                            it.detachDevice(imageStream.device)
                        }
                    }

                    // Clearing these entries means that if the participant streams again,
                    // addParticipantStream creates a fresh slot.
                    broadcastSlotMap.remove(slot.name)
                    remoteAudioStreamMap.remove(slot.name)
                    remoteVideoStreamMap.remove(slot.name)
                }
            }

            // Looks for a mixer slot with the same name to decide between adding a missing slot
            // with its streams and rebinding the streams of a slot that already exists.
            broadcastSlotMap.forEach { slotPair ->
                val slot = slots.firstOrNull {
                    (it?.name == slotPair.value.name)
                }

                // The try sits inside the loop, so a failure skips only the rest of this slot's
                // steps, and the remaining slots are still processed.
                if (slot == null) {
                    try {
                        broadcastSession?.let {
                            it.mixer?.addSlot(slotPair.value)

                            remoteAudioStreamMap[slotPair.key]?.let { audioStream ->
                                it.attachDevice(audioStream.device)
                                it.mixer?.bind(audioStream.device, slotPair.key)
                            }

                            remoteVideoStreamMap[slotPair.key]?.let { videoStream ->
                                it.attachDevice(videoStream.device)
                                it.mixer?.bind(videoStream.device, slotPair.key)
                            }
                        }
                    } catch (exception: Exception) {
                        Log.e(TAG, "Exception while updating broadcast slot layout $exception")
                        exception.printStackTrace()
                    }
                } else {
                    // Collects this participant's audio and video streams, either of which may be
                    // absent.
                    val streams = arrayListOf<StageStream>()
                    remoteAudioStreamMap[slotPair.key]?.let { streams.add(it) }
                    remoteVideoStreamMap[slotPair.key]?.let { streams.add(it) }

                    streams.forEach {
                        val device = it.device

                        // re-attach and bind the stream's device only if it is not attached yet
                        val matchingDevice = broadcastSession?.listAttachedDevices()
                            ?.firstOrNull { device ->
                                device.descriptor.deviceId == it.device.descriptor.deviceId && device.descriptor.type == it.device.descriptor.type
                            }

                        // A device counts as attached only when both its deviceId and its type
                        // match, so an attached device is not attached or bound twice.
                        if (matchingDevice == null) {
                            broadcastSession?.attachDevice(device)
                            broadcastSession?.mixer?.bind(device, slotPair.key)
                        }
                    }
                }
            }

            // Keeps participantIds order. Audio-only participants get no layout area. For example,
            // with [camera, A, B] and video only from A, the result is [camera, A].
            val availableSlots = participantIds.filter {
                (it == CAMERA_SLOT_NAME) || (remoteVideoStreamMap[it] != null)
            }

            broadcastSession?.let {
                // The extension computes the layout; its callback gets a width and height pair
                // that resizes the local published stream and is posted for observers.
                it.updateSlotLayout(availableSlots, videoSize) { slot ->
                    changeVideoSize(slot.first, slot.second)

                    cameraSlotSize.postValue(Pair(slot.first, slot.second))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releasing here frees the stage, session and devices when the ViewModel's owner goes
        // away.
        release()
    }

    /**
     * Leaves the stage and stops the broadcast first, while the objects they use still exist. It
     * then releases the session, stage and device discovery, and clearData resets the participant
     * state.
     */
    fun release() {
        if (joined) {
            leaveStage(true)
        }

        if (broadcasting) {
            stopBroadcast()
        }

        broadcastSession?.release()
        stage?.release()

        stage = null
        deviceDiscovery?.release()
        deviceDiscovery = null
        surface = null
        clearData()
    }

    /**
     * Keeps only the camera entry in participantIds and empties participantMap, so
     * connectedParticipants becomes an empty list. Because it sets removeAllParticipants with
     * value, it must run on the main thread.
     */
    internal fun clearData() {
        removeAllParticipants.value = true
        participantIds.removeAll {
            (it == CAMERA_SLOT_NAME).not()
        }
        detachImageStream()

        participantMap.clear()
        updateConnectedParticipantData()
    }

    /**
     * Copying gives observers snapshots that later changes to the map's entries do not affect,
     * though each copy still shares the same ParticipantInfo. The logged size also counts the
     * local participant.
     */
    internal fun updateConnectedParticipantData() {
        connectedParticipants.value = participantMap
            .filter { participantEntry -> participantEntry.value.info.isLocal.not() }
            .map { it.value.copy() }.toMutableList()

        Log.d(TAG, "Connected participant size: ${participantMap.size}")
    }

    /**
     * Rebuilds everything for a new broadcast session. It releases the old discovery and session,
     * picks the audio preset, creates a new camera surface, and builds the session with any
     * existing local stream descriptors. It then makes sure the camera slot exists, attaches the
     * microphone and surface, and lays out slots. The callback runs as soon as these calls return
     * and does not wait for the attach callbacks.
     */
    fun initBroadcastSession(onBroadcastSessionInitiated: () -> Unit) {
        deviceDiscovery?.release()
        deviceDiscovery = null
        surface = null

        if (isAudioMode.get().not()) {
            StageAudioManager.getInstance(context)
                .setPreset(StageAudioManager.UseCasePreset.STUDIO)
        } else {
            StageAudioManager.getInstance(context)
                .setPreset(StageAudioManager.UseCasePreset.VIDEO_CHAT)
        }

        deviceDiscovery = DeviceDiscovery(context)
        surface = deviceDiscovery?.createImageInputSource(Vec2(cameraWidth.toFloat(), cameraHeight.toFloat()))

        val devices = arrayListOf<Device.Descriptor>()
        imageStream?.let { devices.add(it.device.descriptor) }
        microphoneStream?.let { devices.add(it.device.descriptor) }

        broadcastSession?.release()
        broadcastSession = BroadcastSession(
            context,
            broadcastListener,
            broadcastConfig,
            devices.toTypedArray()
        )

        // add self
        if (!participantIds.contains(CAMERA_SLOT_NAME)) {
            participantIds.add(CAMERA_SLOT_NAME)
        }
        if (broadcastSlotMap.containsKey(CAMERA_SLOT_NAME).not()) {
            // This slot prefers USER_IMAGE input, which is what the image input source created
            // above provides.
            broadcastSlotMap[CAMERA_SLOT_NAME] = BroadcastConfiguration.Mixer.Slot.with { slot ->
                slot.name = CAMERA_SLOT_NAME
                slot.size = Vec2(cameraWidth.toFloat(), cameraHeight.toFloat())
                slot.aspect = FILL
                slot.position = Vec2(0f, 0f)
                slot.preferredVideoInput = Device.Descriptor.DeviceType.USER_IMAGE
                slot.zIndex = 0
                slot
            }
        }

        // The microphone is attached before the surface; both attach the same way and each
        // callback refreshes the stage strategy.
        attachMicrophoneStream()
        surface?.let {
            attachImageStream(it)
        }
        updateSlotLayout()
        onBroadcastSessionInitiated()
    }

    fun setAudioMode(isAudioMode: Boolean) {
        this.isAudioMode.set(isAudioMode)
    }

    /**
     * Returns at once if a surface already exists. It creates device discovery, setting the
     * VIDEO_CHAT preset, only when none exists yet.
     */
    fun initSurface() {
        if (surface != null) return
        if (deviceDiscovery == null) {
            StageAudioManager.getInstance(context)
                .setPreset(StageAudioManager.UseCasePreset.VIDEO_CHAT)
            deviceDiscovery = DeviceDiscovery(context)
        }
        surface = deviceDiscovery?.createImageInputSource(Vec2(cameraWidth.toFloat(), cameraHeight.toFloat()))
    }

    /**
     * Builds a new session every time. It starts only if that session reports ready; otherwise
     * neither the flag nor the callback fires. Saved mute states are applied before start, and a
     * BroadcastException is only printed, which leaves broadcastHappened unchanged.
     */
    fun startBroadcast(key: String, endpoint: String, onBroadcastStarted: () -> Unit) {
        initBroadcastSession {
            broadcastSession?.let {
                if (it.isReady) {
                    try {
                        if (isAudioMuted) {
                            muteMicrophoneStream()
                        }

                        if (isVideoMuted) {
                            muteImageStream()
                        }

                        it.start(endpoint, key)

                        broadcastHappened.postValue(true)
                        onBroadcastStarted()
                    } catch (error: BroadcastException) {
                        error.printStackTrace()
                    }
                }
            }
        }
    }

    fun stopBroadcast() {
        // broadcasting reads broadcastHappened, which only startBroadcast sets, so stop is called
        // only after a successful start.
        if (broadcasting) {
            broadcastSession?.stop()
        }
    }

    /**
     * Publishing right after join sets shouldPublish to true and refreshes the strategy, so the
     * local streams are offered. A BroadcastException from join is only logged.
     */
    fun joinStage() {
        try {
            stage?.let {
                it.join()
                publish()
            }
        } catch (exception: BroadcastException) {
            Log.e(TAG, "Exception while joining stage $exception")
        }
    }

    /**
     * The flag is set before leave so that the DISCONNECTED callback can tell a self-initiated
     * leave from the host ending the live. Local data is cleared right away, even if the stage was
     * never joined.
     */
    fun leaveStage(leaveByGuestSelf: Boolean) {
        removeAllParticipants.postValue(true)
        this.leaveByGuestSelf = leaveByGuestSelf
        if (joined) {
            stage?.leave()
        }
        clearData()
    }

    /**
     * Video mute works by detaching the image device from the broadcast session and unmute by
     * reattaching it; the image stage stream itself is not muted.
     */
    fun unmuteImageStream() {
        Log.d(TAG, "Local image stream is unmuted")

        imageStream?.let {
            broadcastSession?.attachDevice(it.device)
        }

        this.isVideoMuted = false
    }

    fun muteImageStream() {
        Log.d(TAG, "Local image stream is muted")

        imageStream?.let {
            broadcastSession?.detachDevice(it.device)
        }

        this.isVideoMuted = true
    }

    /**
     * Microphone mute covers both paths: the stage stream is muted or unmuted, and the device is
     * detached from or attached to the broadcast session.
     */
    fun unmuteMicrophoneStream() {
        Log.d(TAG, "Local microphone stream is unmuted")

        microphoneStream?.let {
            it.setMuted(false)
            broadcastSession?.attachDevice(it.device)
        }

        this.isAudioMuted = false
    }

    fun muteMicrophoneStream() {
        microphoneStream?.let {
            it.setMuted(true)
            broadcastSession?.detachDevice(it.device)
        }

        this.isAudioMuted = true
    }

    /**
     * When stage is null, neither publish nor unpublish changes shouldPublish.
     */
    fun publish() {
        Log.d(TAG, "Stage published")

        stage?.let {
            this.shouldPublish = true
            it.refreshStrategy()
        }
    }

    fun unpublish() {
        Log.d(TAG, "Stage unpublished")

        stage?.let {
            this.shouldPublish = false
            it.refreshStrategy()
        }
    }

    /**
     * Applies the type to every participant already known; a participant who joins later starts
     * with AUDIO_VIDEO, which is the strategy default for ids not yet in the map.
     */
    fun changeSubscribeType(type: Stage.SubscribeType) {
        Log.d(TAG, "Participant subscribe type changed to $type")

        participantMap.values.forEach {
            it.subscribeType = type
        }

        stage?.refreshStrategy()
    }

    /**
     * Lazy, so the renderer is created when createStage first registers it.
     */
    private val stageRenderer by lazy {
        object : AnalyticsStageRenderer {
            override fun onError(exception: BroadcastException) {
                logger.e("StateRenderer error", exception)
            }

            override fun onConnectionStateChanged(
                stage: Stage,
                state: Stage.ConnectionState,
                exception: BroadcastException?
            ) {
                logger.d("onConnectionStateChanged: state=($state)", exception)
                exception?.let {
                    onError(it)
                }

                // Recorded for every state, including those with no branch below.
                this@LiveBroadcastViewModel.stageState = state

                when (state) {
                    // DISCONNECTED clears participant data, notifies the handler according to
                    // leaveByGuestSelf and marks the stage as not joined.
                    Stage.ConnectionState.DISCONNECTED -> {
                        clearData()
                        if (leaveByGuestSelf) {
                            stageCallbackHandler.onLeaveStage()
                        } else {
                            stageCallbackHandler.onHostCloseLive()
                        }
                        joinHappened.postValue(false)
                    }
                    Stage.ConnectionState.CONNECTED -> {
                        joinHappened.postValue(true)
                    }
                    else -> {
                    }
                }
            }

            override fun onParticipantJoined(
                stage: Stage,
                participantInfo: ParticipantInfo
            ) {
                logger.d("onParticipantJoined: participantInfo=(${participantInfo.toLogMessage()})")
                // The participant is not in the map yet, so the strategy returns AUDIO_VIDEO as
                // its first subscribe type.
                participantMap[participantInfo.participantId] = ParticipantData(
                    subscribeType = strategy.shouldSubscribeToParticipant(
                        stage,
                        participantInfo
                    ),
                    audioMuted = false,
                    videoMuted = false,
                    isPublishing = false,
                    info = participantInfo
                )

                // The handler is called only when the liveGuestId attribute exists; its text is
                // converted with toInt, and non-numeric text throws NumberFormatException.
                participantInfo.attributes["liveGuestId"]?.toInt()?.let {
                    stageCallbackHandler.onParticipantJoined(
                        it
                    )
                }

                updateConnectedParticipantData()
            }

            override fun onParticipantLeft(stage: Stage, participantInfo: ParticipantInfo) {
                logger.d("onParticipantLeft: participantInfo=(${participantInfo.toLogMessage()})")

                participantMap.remove(participantInfo.participantId)
                updateConnectedParticipantData()

                participantInfo.attributes["liveGuestId"]?.toInt()?.let {
                    stageCallbackHandler.onParticipantLeft(
                        it
                    )
                }
            }

            override fun onParticipantPublishStateChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                publishState: Stage.PublishState
            ) {
                logger.d(
                    "onParticipantPublishStateChanged: state=($publishState), participantInfo=(${participantInfo.toLogMessage()})"
                )

                // The strategy reads the stored type back, or AUDIO_VIDEO if the entry is missing,
                // so an existing participant keeps its current type.
                participantMap[participantInfo.participantId]?.subscribeType =
                    strategy.shouldSubscribeToParticipant(
                        stage,
                        participantInfo
                    )

                participantMap[participantInfo.participantId]?.isPublishing =
                    (publishState == Stage.PublishState.PUBLISHED)

                participantMap[participantInfo.participantId]?.info = participantInfo

                updateConnectedParticipantData()
            }

            override fun onParticipantSubscribeStateChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                subscribeState: Stage.SubscribeState
            ) {
                logger.d(
                    "onParticipantSubscribeStateChanged: state=($subscribeState), participantInfo=(${participantInfo.toLogMessage()})"
                )
            }

            override fun onStreamsAdded(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {
                logger.d(
                    "onStreamsAdded: participantInfo=(${participantInfo.toLogMessage()}, streams=(${streams.map { stageStream -> stageStream.streamType }.joinToString()}))"
                )
                // Only remote streams feed the mixer, because the local camera and microphone are
                // attached by initBroadcastSession. Every stream, local or remote, gets a logging
                // listener.
                streams.forEach {
                    if (participantInfo.isLocal.not()) {
                        addParticipantStream(participantInfo.participantId, it)
                    }
                    it.setListener(
                        StreamListener(
                            participantInfo.participantId,
                            it.streamType,
                            logger
                        )
                    )
                }
            }

            override fun onStreamsRemoved(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {
                logger.d("onStreamsRemoved: participantInfo=(${participantInfo.toLogMessage()})")

                // removeParticipant is posted to the main thread because it sets LiveData with
                // value. It runs once per removed stream, so later calls for the same participant
                // find nothing left to remove but still rerun the layout.
                streams.forEach {
                    if (participantInfo.isLocal.not()) {
                        launchMain {
                            removeParticipant(participantInfo.participantId)
                        }
                    }
                }
            }

            override fun onStreamsMutedChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {
                logger.d("onStreamsMutedChanged: participantInfo=(${participantInfo.toLogMessage()})")

                // Updates only the audio or video mute flag that matches each stream's type, and
                // only for participants already in the map.
                streams.forEach { stageStream ->
                    participantMap[participantInfo.participantId]?.let { participant ->
                        when (stageStream.streamType) {
                            StageStream.Type.AUDIO -> {
                                participant.audioMuted = stageStream.muted
                            }

                            StageStream.Type.VIDEO -> {
                                participant.videoMuted = stageStream.muted
                            }

                            else -> {
                            }
                        }
                    }
                }

                updateConnectedParticipantData()
            }

            override fun onAnalyticsEvent(name: String, data: String) {
                logger.d("onAnalyticsEvent: name=($name), properties=($data)")
            }
        }
    }

    /**
     * Only mute changes are logged; all statistics callbacks are ignored.
     */
    private class StreamListener(
        private val id: String,
        private val streamType: StageStream.Type,
        private val logger: Logger
    ) :
        StageStream.Listener {
        override fun onMutedChanged(isMuted: Boolean) {
            logger.i("onMutedChanged: Id - $id Type - $streamType muted - $isMuted")
        }

        override fun onLocalAudioStats(stats: LocalAudioStats) {}

        override fun onLocalVideoStats(stats: List<LocalVideoStats>) {}

        override fun onRTCStats(stats: Map<String, Map<String, String>>) {}

        override fun onRemoteAudioStats(stats: RemoteAudioStats) {}

        override fun onRemoteVideoStats(stats: RemoteVideoStats) {}
    }

    /**
     * The streams offered are whatever local streams exist when the stage asks, skipping nulls;
     * before the attach callbacks run, that can be the microphone only or nothing.
     */
    internal val strategy = object : Stage.Strategy {
        override fun stageStreamsToPublishForParticipant(
            stage: Stage,
            participantInfo: ParticipantInfo
        ): MutableList<LocalStageStream> {
            logger.d(
                "stageStreamsToPublishForParticipant: stage=($stage), participantInfo=(${participantInfo.toLogMessage()})"
            )
            val publishedStreams = mutableListOf<LocalStageStream>()

            imageStream?.let { publishedStreams.add(it) }
            microphoneStream?.let { publishedStreams.add(it) }
            return publishedStreams
        }

        override fun shouldPublishFromParticipant(
            stage: Stage,
            participantInfo: ParticipantInfo
        ): Boolean {
            logger.d(
                "shouldPublishFromParticipant: shouldPublish=($shouldPublish), stage=($stage), participantInfo=(${participantInfo.toLogMessage()})"
            )
            return shouldPublish
        }

        override fun shouldSubscribeToParticipant(
            stage: Stage,
            participantInfo: ParticipantInfo
        ): Stage.SubscribeType {

            // Ids not yet in participantMap default to AUDIO_VIDEO.
            val subscribeType =
                this@LiveBroadcastViewModel.participantMap[participantInfo.participantId]?.subscribeType
                    ?: Stage.SubscribeType.AUDIO_VIDEO
            logger.d(
                "shouldSubscribeToParticipant: Stage.SubscribeType=($subscribeType), stage=($stage), participantInfo=(${participantInfo.toLogMessage()})"
            )

            return subscribeType
        }
    }

    /**
     * Mutable so the renderer callbacks can update entries in place; observers receive copies
     * through connectedParticipants.
     */
    data class ParticipantData(
        var subscribeType: Stage.SubscribeType,
        var audioMuted: Boolean,
        var videoMuted: Boolean,
        var isPublishing: Boolean,
        var info: ParticipantInfo
    )

    /**
     * Installed on each remote audio stream, but the peak and rms values are discarded.
     */
    private class AudioStatsCallback(private var id: String, private var deviceId: String) :
        AudioDevice.StatsCallback {
        override fun op(peak: Float, rms: Float) {}
    }

    /**
     * Receives stage events that the host screen must act on; participant events carry the numeric
     * liveGuestId attribute.
     */
    interface StageCallbackHandler {
        fun onLeaveStage()

        fun onParticipantJoined(liveGuestId: Int)

        fun onConnectionError()

        fun onHostCloseLive()

        fun onParticipantLeft(liveGuestId: Int)
    }

    companion object {
        const val TAG = "LiveBroadcastViewModel"
        /**
         * Used both as the local entry in participantIds and as the mixer slot name that the local
         * camera is bound to.
         */
        const val CAMERA_SLOT_NAME = "camera"
    }
}

/**
 * Gives a single-line summary of the participant id, whether it is local, and its attributes, used
 * by the renderer and strategy logs.
 */
internal fun ParticipantInfo.toLogMessage(): String =
    "id=($participantId), isLocal=($isLocal), attributes=(${attributes.entries.joinToString()})"
