/*
 * Builds SchedulePostStore instances on an MVIKotlin store factory whose log output goes to the
 * app's debug logger. create seeds the state from the caller's date-time or a default from
 * GetDefaultDateUseCase, and ReducerImpl turns each intent straight into a new state, since no
 * executor is supplied and intents serve as the reducer's messages. Picker intents only switch the
 * visible picker, while set intents rebuild the date-time, revalidate it and close the picker.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.store.create
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import java.time.LocalDateTime

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule.GetDefaultDateUseCase
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule.ValidateSelectedDateTimeUseCase

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class SchedulePostStoreFactory @Inject constructor(
    private val logManager: LogManager,
    private val getDefaultDateUseCase: GetDefaultDateUseCase,
    private val validateSelectedDateTimeUseCase: ValidateSelectedDateTimeUseCase,
) {

    /**
     * Created on first access without synchronization, so the first read is expected on a single
     * thread.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(SchedulePostStore::class.java)
    }
    /**
     * Wraps DefaultStoreFactory so every store event is forwarded as text to logger.d.
     */
    private val storeFactory by lazy(LazyThreadSafetyMode.NONE) {
        LoggingStoreFactory(
            delegate = DefaultStoreFactory(),
            logger = object : Logger {
                override fun log(text: String) {
                    logger.d(text)
                }
            },
        )
    }

    /**
     * A null selectedDateTime falls back to the default use case; isValidDateTime starts at its
     * default true and is only recomputed once a Set intent arrives. The anonymous object
     * delegates every Store member to the created store so it can be returned as
     * SchedulePostStore.
     */
    fun create(
        selectedDateTime: LocalDateTime?,
        isReservationCancelable: Boolean,
    ): SchedulePostStore =
        object : SchedulePostStore, Store<SchedulePostStore.Intent, SchedulePostStore.State, Nothing> by storeFactory.create(
            name = "SchedulePostStore",
            initialState = SchedulePostStore.State(
                selectedDateTime = selectedDateTime ?: getDefaultDateUseCase(),
                isReservationCancelable = isReservationCancelable,
            ),
            reducer = ReducerImpl(
                validateSelectedDateTimeUseCase = validateSelectedDateTimeUseCase,
            )
        ) {
        }

    /**
     * Holds no state of its own; the validation use case is its only dependency, and each call
     * returns a copy of the given state.
     */
    private class ReducerImpl(
        private val validateSelectedDateTimeUseCase: ValidateSelectedDateTimeUseCase,
    ) : Reducer<SchedulePostStore.State, SchedulePostStore.Intent> {
        override fun SchedulePostStore.State.reduce(msg: SchedulePostStore.Intent): SchedulePostStore.State =
            when (msg) {
                // PickerType
                is SchedulePostStore.Intent.ShowDateSelection -> {
                    copy(pickerType = SchedulePostStore.State.PickerType.DATE)
                }
                is SchedulePostStore.Intent.ShowHourSelection -> {
                    copy(pickerType = SchedulePostStore.State.PickerType.HOUR)
                }
                is SchedulePostStore.Intent.ShowMinuteSelection -> {
                    copy(pickerType = SchedulePostStore.State.PickerType.MINUTE)
                }
                is SchedulePostStore.Intent.DismissSelection -> {
                    copy(pickerType = SchedulePostStore.State.PickerType.NONE)
                }

                // SetDateTime
                is SchedulePostStore.Intent.SetDate -> {
                    // Keeps the current time of day and swaps only the date, so 21:30 stays 21:30
                    // on the new day; the same combined value is passed to validation.
                    copy(
                        selectedDateTime = msg.date.atTime(selectedDateTime.toLocalTime()),
                        isValidDateTime = validateSelectedDateTimeUseCase(msg.date.atTime(selectedDateTime.toLocalTime())),
                        pickerType = SchedulePostStore.State.PickerType.NONE,
                    )
                }
                is SchedulePostStore.Intent.SetHour -> {
                    // withHour replaces only the hour, so 21:30 with SetHour(9) becomes 09:30; a
                    // value outside 0..23 makes withHour throw DateTimeException.
                    copy(
                        selectedDateTime = selectedDateTime.withHour(msg.hour),
                        isValidDateTime = validateSelectedDateTimeUseCase(selectedDateTime.withHour(msg.hour)),
                        pickerType = SchedulePostStore.State.PickerType.NONE,
                    )
                }
                is SchedulePostStore.Intent.SetMinute -> {
                    // withMinute replaces only the minute, so 21:30 with SetMinute(5) becomes
                    // 21:05; a value outside 0..59 makes withMinute throw DateTimeException.
                    copy(
                        selectedDateTime = selectedDateTime.withMinute(msg.minute),
                        isValidDateTime = validateSelectedDateTimeUseCase(selectedDateTime.withMinute(msg.minute)),
                        pickerType = SchedulePostStore.State.PickerType.NONE,
                    )
                }
            }
    }
}
