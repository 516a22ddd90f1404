/*
 * Defines the contract for a media picker that lets the user pick images or videos, or record
 * voice through a nested VoiceRecordComponent. The UI reads a Decompose Value of Model and reports
 * its picks, permission denials or cancellation through the on-methods. The Factory takes a
 * matching set of lambdas, through which those results reach the caller.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector

import android.net.Uri
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import java.io.File
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent
import kotlinx.serialization.Serializable

interface MediaSelectorComponent {

    val model: Value<Model>

    val voiceRecordComponent: VoiceRecordComponent

    fun onShowVoiceRecorder()

    fun onMediaSelected(uri: Uri)

    fun onMediaListSelected(uris: List<Uri>)

    fun onPermissionDenied(permissions: List<MediaSelectorComponent.Permission>)

    fun onCanceled()

    @Serializable
    data class Model(
        val mediaType: MediaType,
        val showVoiceRecorder: Boolean = false,
    ) {
        // Computed on each read with no backing field, so kotlinx.serialization leaves it out of
        // the serialized Model. For example, IMAGE gives 4, while VIDEO and VOICE each give 1.
        val maxMediaCount: Int
            get() {
                return when (mediaType) {
                    MediaType.IMAGE -> {
                        4
                    }

                    MediaType.VIDEO -> {
                        1
                    }

                    MediaType.VOICE -> {
                        1
                    }
                }
            }
    }

    enum class MediaType {
        IMAGE,
        VIDEO,
        VOICE,
        ;
    }

    enum class Permission {
        CAMERA,
        ;
    }

    interface Factory {
        /**
         * Each lambda carries one outcome back to the caller: a recorded File, one picked Uri,
         * several Uris, the denied permissions, or a bare cancel signal.
         */
        fun create(
            componentContext: ComponentContext,
            input: MediaType,
            onVoiceRecorded: (File) -> Unit,
            onMediaSelected: (Uri) -> Unit,
            onMediaListSelected: (List<Uri>) -> Unit,
            onPermissionDenied: (List<MediaSelectorComponent.Permission>) -> Unit,
            onCanceled: () -> Unit,
        ): MediaSelectorComponent
    }
}
