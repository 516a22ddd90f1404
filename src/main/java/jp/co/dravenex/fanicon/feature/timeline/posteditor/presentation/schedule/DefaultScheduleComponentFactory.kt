/*
 * Builds schedule components for the parent. Each create call wraps the given context, input and
 * output callback in a new DefaultScheduleComponent, and every component shares the store factory
 * injected into this factory, so the parent never deals with store creation itself.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import com.arkivanov.decompose.ComponentContext
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStoreFactory

class DefaultScheduleComponentFactory @Inject constructor(
    private val logManager: LogManager,
    private val storeFactory: SchedulePostStoreFactory,
) : ScheduleComponent.Factory {
    override fun create(
        componentContext: ComponentContext,
        input: ScheduleComponent.Input,
        onOutput: (ScheduleComponent.Output) -> Unit,
    ): ScheduleComponent {
        return DefaultScheduleComponent(
            componentContext = componentContext,
            storeFactory = storeFactory,
            input = input,
            onOutput = onOutput,
        )
    }
}
