/*
 * Builds media selector components and supplies the injected voice recorder factory, so callers
 * pass only the context, media type and event callbacks.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector

import android.net.Uri

import com.arkivanov.decompose.ComponentContext

import java.io.File

import javax.inject.Inject

import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent

internal class DefaultMediaSelectorComponentFactory @Inject constructor(
    private val voiceRecordComponentFactory: VoiceRecordComponent.Factory,
) : MediaSelectorComponent.Factory {
    override fun create(
        componentContext: ComponentContext,
        input: MediaSelectorComponent.MediaType,
        onVoiceRecorded: (File) -> Unit,
        onMediaSelected: (Uri) -> Unit,
        onMediaListSelected: (List<Uri>) -> Unit,
        onPermissionDenied: (List<MediaSelectorComponent.Permission>) -> Unit,
        onCanceled: () -> Unit,
    ): MediaSelectorComponent {
        // Arguments are positional and must follow the constructor order. The parent callbacks
        // become the component's private handlers, while onVoiceRecorded goes only to the voice
        // recorder.
        return DefaultMediaSelectorComponent(
            componentContext,
            voiceRecordComponentFactory,
            input,
            onVoiceRecorded,
            onMediaSelected,
            onMediaListSelected,
            onPermissionDenied,
            onCanceled,
        )
    }
}
