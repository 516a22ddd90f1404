/*
 * Runs the post editor's schedule picker by turning UI events into either store intents or results
 * for the parent. On construction it gets a SchedulePostStore seeded from the Input's reserved
 * instant and cancel flag, and exposes that store's state as the observable model. Date, hour and
 * minute picks, picker openings and dialog dismissal go to the store. Close, cancel-schedule and
 * save go straight to the parent through onOutput, and save carries the store's current selection
 * as an Instant.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import java.time.LocalDateTime
import java.time.ZoneId
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.util.asValue

class DefaultScheduleComponent(
    componentContext: ComponentContext,
    private val storeFactory: SchedulePostStoreFactory,
    private val input: ScheduleComponent.Input,
    private val onOutput: (ScheduleComponent.Output) -> Unit,
) : ScheduleComponent, ComponentContext by componentContext {

    /**
     * The store lives in the instance keeper, so it and the user's in-progress selection are built
     * once and survive configuration changes instead of being rebuilt from input.
     */
    private val store = instanceKeeper.getStore {
        storeFactory.create(
            selectedDateTime = extractSelectedDateTime(input),
            isReservationCancelable = input.isReservationCancelable,
        )
    }

    override val model: Value<SchedulePostStore.State> = store.asValue()

    /**
     * Turns the reserved instant into wall-clock time in the device's default zone; a null
     * reservation stays null, so the store starts with no selection.
     */
    private fun extractSelectedDateTime(input: ScheduleComponent.Input): LocalDateTime? {
        return input.reservedDateTime
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDateTime()
    }

    override fun dispatch(event: ScheduleComponent.Event) {
        when (event) {
            is ScheduleComponent.Event.OnDateSelected -> store.accept(
                SchedulePostStore.Intent.SetDate(event.date),
            )

            is ScheduleComponent.Event.OnHourSelected -> store.accept(
                SchedulePostStore.Intent.SetHour(event.hour),
            )

            is ScheduleComponent.Event.OnMinuteSelected -> store.accept(
                SchedulePostStore.Intent.SetMinute(event.minute),
            )

            ScheduleComponent.Event.OnCancelScheduleClick ->
                onOutput(ScheduleComponent.Output.RemoveScheduling)

            ScheduleComponent.Event.OnCloseClick ->
                onOutput(ScheduleComponent.Output.Cancel)

            ScheduleComponent.Event.OnDialogDismissed ->
                store.accept(SchedulePostStore.Intent.DismissSelection)

            // Reads the store's selection at the moment of the click and converts it back to an
            // instant, using the same default zone that seeded the store.
            ScheduleComponent.Event.OnSaveClick -> {
                val selected = store.state.selectedDateTime
                val instant = selected.atZone(ZoneId.systemDefault()).toInstant()
                onOutput(ScheduleComponent.Output.Scheduled(instant))
            }

            ScheduleComponent.Event.OnSelectDateClick ->
                store.accept(SchedulePostStore.Intent.ShowDateSelection)

            ScheduleComponent.Event.OnSelectHourClick ->
                store.accept(SchedulePostStore.Intent.ShowHourSelection)

            ScheduleComponent.Event.OnSelectMinuteClick ->
                store.accept(SchedulePostStore.Intent.ShowMinuteSelection)
        }
    }
}
