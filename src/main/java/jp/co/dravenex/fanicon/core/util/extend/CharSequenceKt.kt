/*
 * Null-tolerant text checks and a strict timestamp parser. parseISO8601 returns null for blank
 * input and parses in GMT, accepting only millisecond precision with a literal Z; other shapes
 * make parse throw ParseException.
 */
package jp.co.dravenex.fanicon.core.util.extend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.text.Regex

/**
 * Null または 空文字列ではない場合にtrue
 */
fun CharSequence?.isNotNullAndEmpty(): Boolean = !this.isNullOrEmpty()

fun CharSequence?.containsRegex(regex: Regex): Boolean {
    return this?.contains(regex) == true
}

fun CharSequence.parseISO8601(): Date? {
    if (this.isBlank()) return null
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    return format.parse(this.toString())
}
