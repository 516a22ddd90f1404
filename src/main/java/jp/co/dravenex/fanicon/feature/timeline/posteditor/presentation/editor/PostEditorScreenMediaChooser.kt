/*
 * Opens the image or video chooser according to the media type currently held in the state; a null
 * or any other type opens nothing.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import androidx.compose.runtime.MutableState
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent

/** Dispatch chooser based on current media type. */
internal suspend fun chooseMediaByType(
    imageChooser: () -> Unit,
    videoChooser: () -> Unit,
    chooserType: MutableState<MediaSelectorComponent.MediaType?>
) {
    // The state is read once, at call time.
    when (chooserType.value) {
        MediaSelectorComponent.MediaType.IMAGE -> imageChooser()
        MediaSelectorComponent.MediaType.VIDEO -> videoChooser()
        else -> Unit
    }
}
