/*
 * Declares the contract for a Decompose navigation root that holds a post editor, a scheduling
 * screen and an unsent-post list as a child stack. A Factory builds it from a ComponentContext, an
 * Input naming the user, fanclub and manager plus an optional post or draft, and an onOutput
 * callback. The component reports navigation requests and results back through that callback.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent

interface PostEditorRootComponent {

    /**
     * Each stack entry wraps exactly one screen's component, and PostEditorRootScreen picks what
     * to draw by matching these three cases.
     */
    sealed class Child {
        class Editor(val component: PostEditorComponent) : Child()
        class SchedulePost(val component: ScheduleComponent) : Child()
        class UnsentList(val component: UnsentComponent) : Child()
    }

    val stack: Value<ChildStack<*, Child>>

    /**
     * editPost and draftId both default to null, so callers can omit either of them.
     */
    data class Input(
        val userId: Int,
        val fanclubId: Int,
        val managerAvatarUrl: String,
        val managerName: String,
        val editPost: BasePost? = null,
        val draftId: String? = null,
    )

    /**
     * Outputs go to the onOutput callback given to Factory.create, leaving the caller to act on
     * them.
     */
    sealed class Output {
        data object NavigateBack : Output()
        data object OpenTwitterSettings : Output()
        data class PostEdited(val postId: Int) : Output()
        data class PostSendScheduled(val draftId: String) : Output()
        data class OpenFaniconWebView(
            val url: String,
            val isSessionRequired: Boolean,
            val replaceLangParam: Boolean,
        ) : Output()
        data class OpenVideoPlayer(
            val videoUri: String,
            val autoPlay: Boolean,
        ) : Output()
    }

    fun interface Factory {
        fun create(
            componentContext: ComponentContext,
            input: Input,
            onOutput: (Output) -> Unit,
        ): PostEditorRootComponent
    }
}
