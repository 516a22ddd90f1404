/*
 * Defines the store contract for choosing a post's scheduled time: intents open or dismiss a date,
 * hour or minute picker or set one part of the date-time, and State holds that moment, its
 * validity, reservation cancelability and the open picker. Labels are Nothing, so no one-off
 * events exist.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store

import com.arkivanov.mvikotlin.core.store.Store

import java.time.LocalDate
import java.time.LocalDateTime

interface SchedulePostStore : Store<SchedulePostStore.Intent, SchedulePostStore.State, Nothing> {

    sealed class Intent {
        data object ShowDateSelection : Intent()
        data object ShowHourSelection : Intent()
        data object ShowMinuteSelection : Intent()
        data object DismissSelection : Intent()
        data class SetDate(val date: LocalDate) : Intent()
        data class SetHour(val hour: Int) : Intent()
        data class SetMinute(val minute: Int) : Intent()
    }

    data class State(
        val selectedDateTime: LocalDateTime,
        val isValidDateTime: Boolean = true,
        val isReservationCancelable: Boolean = true,
        val pickerType: PickerType = PickerType.NONE,
    ) {
        /**
         * NONE means no picker is shown; the reducer returns to it after every Set intent as well
         * as on dismissal.
         */
        enum class PickerType {
            NONE,
            DATE,
            HOUR,
            MINUTE,
        }
    }
}
