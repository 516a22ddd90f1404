/*
 * Date helpers for chat. They parse and reformat numeric timestamps, compare two dates by calendar
 * day and build the day label shown for a message. They use the device's default time zone and
 * locale through Calendar and SimpleDateFormat.
 */
package jp.co.dravenex.fanicon.core.util

import android.content.Context
import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import jp.co.dravenex.fanicon.coreres.R

class DateTimeUtil {

    companion object {

        fun convertDateTimeFormat(dateTime: Long, oldFormat: String, newFormat: String): String? {
            val sdf = SimpleDateFormat(oldFormat)
            try {
                // Parses the Long's decimal digits as text in oldFormat. On a ParseException, or
                // if parsing gives no date, the function returns null.
                val date: Date? = sdf.parse(dateTime.toString())
                date?.let {
                    val sdf = SimpleDateFormat(newFormat, Locale.getDefault())
                    return sdf.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return null
        }

        fun isSameDay(date1: Date?, date2: Date?): Boolean {
            val calendar1 = Calendar.getInstance()
            // Returns false if either date is null; otherwise it compares year, month and day in
            // the default time zone.
            calendar1.time = date1 ?: return false

            val calendar2 = Calendar.getInstance()
            calendar2.time = date2 ?: return false

            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
        }

        fun getChatDateLabel(date: Date, context: Context): String {
            val today = Calendar.getInstance().apply { time = Date() }
            val target = Calendar.getInstance().apply { time = date }

            // Uses day-of-year numbers, so it is only meaningful once the year check above has
            // passed. For example, today is day 100 and the target is day 97, so the difference is
            // 3.
            val daysDifference = today.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR)

            // Checks run in order: a different year gives the full date; two or more days ago
            // gives month/day; one day ago gives the yesterday string; the same day gives today.
            // Anything left, such as a later day in the same year, falls back to month/day.
            return when {
                today.get(Calendar.YEAR) != target.get(Calendar.YEAR) -> {
                    SimpleDateFormat("y/M/d (E)", Locale.getDefault()).format(date)
                }

                daysDifference >= 2 -> {
                    SimpleDateFormat("M/d (E)", Locale.getDefault()).format(date)
                }

                daysDifference == 1 -> context.getString(R.string.date_yesterday)

                DateUtils.isToday(date.time) -> context.getString(R.string.date_today)

                else -> {
                    SimpleDateFormat("M/d (E)", Locale.getDefault()).format(date)
                }
            }
        }
    }

}
