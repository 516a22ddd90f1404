/*
 * Builds post-editor root components for Decompose and passes the injected dependencies through
 * unchanged. They arrive wrapped in dagger.Lazy and Provider, so creating this factory resolves
 * neither the LogManager nor any child component factory. DefaultPostEditorRootComponent receives
 * the wrappers and does the resolving.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject
import javax.inject.Provider
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent

class DefaultPostEditRootComponentFactory @Inject constructor(
    private val logManager: dagger.Lazy<LogManager>,
    private val postEditorFactory: Provider<PostEditorComponent.Factory>,
    private val scheduleFactory: Provider<ScheduleComponent.Factory>,
    private val unsentListFactory: Provider<UnsentComponent.Factory>,
): PostEditorRootComponent.Factory {

    /**
     * Each call makes a new component from the caller's context and input; onOutput carries its
     * results back to the parent.
     */
    override fun create(
        componentContext: ComponentContext,
        input: PostEditorRootComponent.Input,
        onOutput: (PostEditorRootComponent.Output) -> Unit
    ): PostEditorRootComponent =
        DefaultPostEditorRootComponent(
            componentContext = componentContext,
            input = input,
            logManager = logManager,
            postEditorFactory = postEditorFactory,
            scheduleFactory = scheduleFactory,
            unsentListFactory = unsentListFactory,
            onOutput = onOutput
        )
}
