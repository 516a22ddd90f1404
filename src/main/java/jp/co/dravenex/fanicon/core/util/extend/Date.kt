/*
 * Formats and converts java.util.Date values through java.time and Calendar, always in the
 * device's default time zone. string is the single formatting path: it goes through
 * toLocalDateTime and returns an empty string instead of throwing. shortString, stringOnlyDate and
 * time only choose patterns.
 */
package jp.co.dravenex.fanicon.core.util.extend

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.util.Calendar
import java.util.Date

import kotlin.Triple

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply { time = this@toCalendar }
}

@JvmOverloads
fun Date.string(pattern: String = "yyyy/MM/dd HH:mm"): String {
    // An invalid pattern and a null conversion both end in an empty string, with any exception
    // printed.
    return runCatching { this.toLocalDateTime()
            ?.format(DateTimeFormatter.ofPattern(pattern)) ?: "" }
            .onFailure { it.printStackTrace() }
            .getOrNull() ?: ""
}

fun Date.shortString(): String = string("yyyy/MM/dd")

fun Date.stringOnlyDate(): String = string("MM/dd")

/**
 * Calendar.MONTH is zero-based, so a date in March yields 2 as the middle value.
 */
fun Date.parseToTripple(): Triple<Int, Int, Int> {
    this.toCalendar().let {
        return Triple(
            it.get(Calendar.YEAR),
            it.get(Calendar.MONTH),
            it.get(Calendar.DAY_OF_MONTH)
        )
    }
}

fun Date.time(): String = this.string("HH:mm")

fun Date.toLocalDate(): LocalDate? {
    return runCatching {
        // Here this.time is the epoch-millisecond getter, not the time() extension.
        Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
    }.onFailure { it.printStackTrace() }.getOrNull()
}

fun Date.toLocalDateTime(): LocalDateTime? {
    return runCatching {
        Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }.onFailure { it.printStackTrace() }.getOrNull()
}
