/*
 * Hosts the media picker. It forwards picked URIs, permission denials and cancellation to
 * callbacks from its parent, and owns a child voice recorder component. Its only local state is
 * the model, which survives recreation through the state keeper under one key.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector

import android.net.Uri

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

import java.io.File

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent

internal class DefaultMediaSelectorComponent(
    componentContext: ComponentContext,
    voiceRecordComponentFactory: VoiceRecordComponent.Factory,
    input: MediaSelectorComponent.MediaType,
    onVoiceRecorded: (File) -> Unit,
    private val _onMediaSelected: (Uri) -> Unit,
    private val _onMediaListSelected: (List<Uri>) -> Unit,
    private val _onPermissionDenied: (List<MediaSelectorComponent.Permission>) -> Unit,
    private val _onCanceled: () -> Unit,
) : MediaSelectorComponent,
    ComponentContext by componentContext {

    /**
     * The child context key must be unique among this component's children. The recorder's last
     * two callbacks both map to the selector's cancel handler.
     */
    override val voiceRecordComponent: VoiceRecordComponent =
        voiceRecordComponentFactory.create(
            componentContext.childContext("VoiceRecordComponent"),
            onVoiceRecorded,
            _onCanceled,
            _onCanceled,
        )

    /**
     * State saved under the key registered in init takes priority over the input, so a recreated
     * selector keeps a voice recorder that was already shown.
     */
    private var initialModel = stateKeeper
        .consume("SAVED_STATE", MediaSelectorComponent.Model.serializer())
        ?: MediaSelectorComponent.Model(input)
    private val _model = MutableValue(initialModel)
    override val model: Value<MediaSelectorComponent.Model> = _model

    override fun onMediaSelected(uri: Uri) {
        _onMediaSelected(uri)
    }

    override fun onMediaListSelected(uris: List<Uri>) {
        _onMediaListSelected(uris)
    }

    override fun onPermissionDenied(permissions: List<MediaSelectorComponent.Permission>) {
        _onPermissionDenied(permissions)
    }

    override fun onShowVoiceRecorder() {
        // Only this event changes local state; the other events go straight to the parent
        // callbacks.
        _model.value = model.value.copy(showVoiceRecorder = true)
    }

    override fun onCanceled() {
        _onCanceled()
    }

    init {
        stateKeeper.register("SAVED_STATE", MediaSelectorComponent.Model.serializer()) { _model.value }
    }
}
