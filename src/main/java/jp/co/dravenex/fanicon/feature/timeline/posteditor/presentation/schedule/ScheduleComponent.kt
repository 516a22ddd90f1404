/*
 * Defines the contract between the schedule picker and its parent. The parent supplies an Input
 * and a callback that receives Output, and the UI renders model and reports user actions through
 * dispatch as Event values. Input carries an optional existing reservation and whether it may be
 * removed, and Output reports closing, a chosen instant, or removal of scheduling.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import java.time.Instant
import java.time.LocalDate
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStore

/**
 * 投稿編集画面のスケジュール設定 UI を担当する Component。
 */
interface ScheduleComponent {

    /**
     * Observable store state; the UI reads it and changes it only by sending events through
     * dispatch.
     */
    val model: Value<SchedulePostStore.State>

    fun interface Factory {
        fun create(
            componentContext: ComponentContext,
            input: Input,
            onOutput: (Output) -> Unit,
        ): ScheduleComponent
    }

    /**
     * スケジュール設定を開く際に渡す入力値。
     *
     * @property reservedDateTime 既存の予約日時。
     * @property isReservationCancelable 予約解除が可能かどうか。
     */
    data class Input(
        val reservedDateTime: Instant? = null,
        val isReservationCancelable: Boolean = true,
    )

    /**
     * 親 Component へ伝える結果。
     */
    sealed class Output {
        data object Cancel : Output()
        /**
         * The chosen time as an absolute instant, converted from the local wall-clock selection by
         * the implementation.
         */
        data class Scheduled(val reservedDateTime: Instant) : Output()
        data object RemoveScheduling : Output()
    }

    sealed class Event {
        data object OnCloseClick : Event()
        data class OnDateSelected(val date: LocalDate) : Event()
        /**
         * Raw picker values are passed to the store unchanged, and the component does no range
         * check on them.
         */
        data class OnHourSelected(val hour: Int) : Event()
        data class OnMinuteSelected(val minute: Int) : Event()
        data object OnCancelScheduleClick : Event()
        data object OnDialogDismissed : Event()
        data object OnSaveClick : Event()
        data object OnSelectDateClick : Event()
        data object OnSelectHourClick : Event()
        data object OnSelectMinuteClick : Event()
    }

    fun dispatch(event: Event)
}
