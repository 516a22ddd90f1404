package jp.co.dravenex.fanicon.util.android.util

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

object MediaPicker {

    @Composable
    fun rememberPickMedia(
        type: PickMediaType,
        onMediaSelected: (Uri) -> Unit,
        onCanceled: () -> Unit,
    ): () -> Unit {
        // A null Uri means the picker closed without a choice, so it is reported through
        // onCanceled rather than onMediaSelected.
        val photoPickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                if (uri != null) {
                    onMediaSelected(uri)
                } else {
                    onCanceled()
                }
            }
        )

        // The visual media picker offers only images and videos, so audio needs this generic
        // chooser.
        val fileSelectorLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent(),
            onResult = { uri ->
                if (uri != null) {
                    onMediaSelected(uri)
                } else {
                    onCanceled()
                }
            }
        )

        return {
            when (type) {
                PickMediaType.IMAGE -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }

                PickMediaType.VIDEO -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                    )
                }

                PickMediaType.AUDIO -> {
                    fileSelectorLauncher.launch("audio/*")
                }

                PickMediaType.IMAGE_AND_VIDEO -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    )
                }
            }
        }
    }

    @Composable
    fun rememberPickMultipleMedia(
        type: PickMediaType,
        maxCount: Int = 4,
        onMediaSelected: (List<Uri>) -> Unit,
        onCanceled: () -> Unit,
    ): () -> Unit {
        // An empty list is treated as a cancellation. maxCount, 4 by default, caps only this
        // visual picker.
        val photoPickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxCount),
            onResult = { uris ->
                if (uris.isNotEmpty()) {
                    onMediaSelected(uris)
                } else {
                    onCanceled()
                }
            }
        )

        // maxCount is not passed here, so audio selection is not limited by it.
        val fileSelectorLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetMultipleContents(),
            onResult = { uris ->
                if (uris.isNotEmpty()) {
                    onMediaSelected(uris)
                } else {
                    onCanceled()
                }
            }
        )

        return {
            when (type) {
                PickMediaType.IMAGE -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }

                PickMediaType.VIDEO -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                    )
                }

                PickMediaType.AUDIO -> {
                    fileSelectorLauncher.launch("audio/*")
                }

                PickMediaType.IMAGE_AND_VIDEO -> {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    )
                }
            }
        }
    }
}
