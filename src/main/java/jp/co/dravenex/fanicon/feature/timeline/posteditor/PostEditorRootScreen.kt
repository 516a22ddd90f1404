/*
 * Draws whichever child is on top of the root component's stack inside a full-size Material
 * surface. Changes to the stack are animated with a slide. The video thumbnail crop contract is
 * passed through to the editor screen alone.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorScreen
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleScreen
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentScreen

@Composable
fun PostEditorRootScreen(
    component: PostEditorRootComponent,
    videoThumbnailCropContract: VideoThumbnailCropContract
) {
    // Children observes the stack Value and recomposes whenever entries are pushed or popped.
    Children(
        stack = component.stack,
        animation = stackAnimation(slide())
    ) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // The when covers the sealed Child class exhaustively, so adding a new Child case
            // fails compilation here until it gets a branch.
            when (val child = it.instance) {
                is PostEditorRootComponent.Child.Editor -> {
                    // Only the editor needs the crop contract, which is why the root screen takes
                    // it as a parameter.
                    PostEditorScreen(child.component, videoThumbnailCropContract)
                }

                is PostEditorRootComponent.Child.SchedulePost -> {
                    ScheduleScreen(child.component)
                }

                is PostEditorRootComponent.Child.UnsentList -> {
                    UnsentScreen(component = child.component)
                }
            }
        }
    }
}
