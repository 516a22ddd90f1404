/*
 * Formats a millisecond duration as "mm:ss", or as "HH:mm:ss" from one hour up, e.g. 90,000 →
 * "01:30" and 3,723,000 → "01:02:03".
 */
@file:JvmName("LongKt")

package jp.co.dravenex.fanicon.live.util.extend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.toTimeString(): String =
    SimpleDateFormat(
        if (this >= 60 * 60 * 1000) "HH:mm:ss" else "mm:ss", Locale.getDefault()
    ).apply {
        // UTC keeps epoch-based values from shifting by the device offset; since HH is hour of
        // day, 25 hours reads "01:00:00".
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(this))
