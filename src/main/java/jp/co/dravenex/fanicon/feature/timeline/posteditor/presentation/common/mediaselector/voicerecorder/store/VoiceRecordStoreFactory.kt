/*
 * Builds VoiceRecordStore instances by delegating all Store behaviour to a logging store named
 * "VoiceRecordStore". Each create() call gets its own executor and reducer. The injected recorder
 * and player are shared, so every store made by one factory drives the same audio objects. The
 * bootstrapper queues ObservePlayerState and then ObserveRecorderState.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer
import jp.co.dravenex.fanicon.core.common.android.audio.AudioRecorder
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory

class VoiceRecordStoreFactory @Inject constructor(
    private val audioRecorder: AudioRecorder,
    private val audioPlayer: AudioPlayer,
    private val storeFactory: LoggingStoreFactory.AssistedFactory,
    private val logManager: LogManager
) {
    private val logger: Logger by lazy { logManager.create(VoiceRecordStore::class.java) }

    /**
     * The library's create returns a plain Store, so this anonymous object adds the
     * VoiceRecordStore type by delegation, and its empty body adds no behaviour of its own.
     */
    fun create(): VoiceRecordStore =
        object :
            VoiceRecordStore,
            Store<VoiceRecordStore.Intent,
                VoiceRecordStore.State,
                Nothing> by storeFactory.create("VoiceRecordStore").create<VoiceRecordStore.Intent, VoiceRecordStore.Action, VoiceRecordStore.Message, VoiceRecordStore.State, Nothing>(
                initialState = VoiceRecordStore.State(),
                bootstrapper = SimpleBootstrapper(
                    VoiceRecordStore.Action.ObservePlayerState,
                    VoiceRecordStore.Action.ObserveRecorderState
                ),
                executorFactory = { VoiceRecordExecutor(audioRecorder, audioPlayer, logManager) },
                reducer = VoiceRecordReducer()
            ) {}
}
