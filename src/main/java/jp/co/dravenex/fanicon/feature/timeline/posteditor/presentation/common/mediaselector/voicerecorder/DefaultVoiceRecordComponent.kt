/*
 * Connects a VoiceRecordStore to the VoiceRecordComponent interface in both directions. Store
 * states are flattened into a Model for the UI, and UI events become store intents. The store
 * lives in the instance keeper. Close and confirm reset the store and then hand the result to the
 * parent through constructor lambdas.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import java.io.File
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent.Event
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.util.asValue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Default implementation of [VoiceRecordComponent] backed by a [VoiceRecordStore].
 */
class DefaultVoiceRecordComponent(
    private val componentContext: ComponentContext,
    mainDispatcher: CoroutineDispatcher,
    private val logManager: LogManager,
    storeFactory: VoiceRecordStoreFactory,
    private val _onVoiceRecorded: (output: File) -> Unit,
    private val _onCanceled: () -> Unit,
    private val _onFailed: () -> Unit,
) : VoiceRecordComponent, ComponentContext by componentContext {

    /**
     * Built on first use, tagged with the interface class rather than this implementation.
     */
    private val logger: Logger by lazy {
        logManager.create(VoiceRecordComponent::class.java)
    }

    /**
     * getStore keeps the store in the instance keeper, so a re-created component reuses it and its
     * recording state. The factory runs only when no store is kept yet.
     */
    private val store =
        componentContext.instanceKeeper.getStore {
            storeFactory.create()
        }

    /**
     * Every store state becomes a new Model, with recorder and player sub-states reduced to flags
     * plus the output file.
     */
    override val model: Value<VoiceRecordComponent.Model> =
        store.asValue()
            .map { state ->
                val recorderState = state.recorderState
                val playerState = state.playerState

                VoiceRecordComponent.Model(
                    durationSec = state.durationSec,
                    isRecording = recorderState.isRecording,
                    isPlaying = playerState.isPlaying,
                    isPermissionAccepted = state.isPermissionAccepted,
                    output = recorderState.output,
                )
            }

    override fun dispatch(event: Event) {
        logger.d("Dispatch event: $event")
        when (event) {
            Event.OnReset -> {
                store.accept(VoiceRecordStore.Intent.Reset)
            }

            Event.OnClose -> {
                // Reset comes before the callback, so the store is already cleared when the parent
                // reacts.
                store.accept(VoiceRecordStore.Intent.Reset)
                _onCanceled.invoke()
            }

            Event.OnConfirm -> {
                // Confirm does nothing while output is null: there is no reset and no callback.
                val output = model.value.output ?: return
                store.accept(VoiceRecordStore.Intent.Reset)
                // The output is read before Reset, because resetting may clear it from the model.
                _onVoiceRecorded.invoke(output)
            }

            Event.OnStartPlaying -> {
                store.accept(VoiceRecordStore.Intent.StartPlaying)
            }

            Event.OnStopPlaying -> {
                store.accept(VoiceRecordStore.Intent.StopPlaying)
            }

            Event.OnStartRecording -> {
                store.accept(VoiceRecordStore.Intent.StartRecording)
            }

            Event.OnStopRecording -> {
                store.accept(VoiceRecordStore.Intent.StopRecording)
            }

            Event.Release -> {
                store.accept(VoiceRecordStore.Intent.Release)
            }

            is Event.PermissionGranted -> {
                // Both granted and denied results are forwarded as given.
                store.accept(VoiceRecordStore.Intent.PermissionAccepted(event.isGranted))
            }
        }
    }
}
