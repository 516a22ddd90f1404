/*
 * Shows how long a user has been a member as one line of localized text. The join timestamp and
 * the current time are both converted to local dates in the system time zone. The years, months
 * and days between them are formatted from string resources and joined with a separator that
 * depends on the language. Any exception along the way becomes null, which is shown as empty text.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

import java.time.Instant
import java.time.Period
import java.time.ZoneId

import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.model.SupportedLanguage
import jp.co.dravenex.fanicon.coreres.R

@Composable
internal fun UserJoinedDurationText(
    joinedAtTimestamp: Long,
    textStyle: TextStyle,
    modifier: GlanceModifier = GlanceModifier
) {
    // runCatching turns any failure, such as a timestamp outside Instant's range, into null
    // instead of breaking the widget.
    val duration: String? = runCatching {
        val now = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
        val joinedAt = Instant.ofEpochMilli(joinedAtTimestamp).atZone(ZoneId
            .systemDefault()).toLocalDate()

        // Period.between counts whole years, then months, then days. For example, 1 year, 2 months
        // and 0 days appends the year and month texts, each followed by the separator, and skips
        // the day text. A join date of today or later gives no positive part, so the result is an
        // empty string.
        Period.between(joinedAt, now).let {
            val duration = StringBuilder()
            val year = it.years
            val month = it.months
            val day = it.days
            val spacing = when (LanguageProvider.getLanguage()) {
                // English, Korean have spacing between words
                SupportedLanguage.EN_US,
                SupportedLanguage.KO_KR -> " "
                // Other languages don't have spacing between words
                else -> ""
            }

            if (year > 0) {
                val durationYearText = LocalContext.current.getString(R.string.membershipcard_durationyear, year)
                duration.append(durationYearText)
                duration.append(spacing)
            }

            if (month > 0) {
                val durationMonthText = LocalContext.current.getString(R.string.membershipcard_durationmonth, month)
                duration.append(durationMonthText)
                duration.append(spacing)
            }

            if (day > 0) {
                val durationDayText = LocalContext.current.getString(R.string.widget_membercard_durationday, day)
                duration.append(durationDayText)
            }

            duration.toString()
        }
    }.getOrNull()

    Box(
        modifier = modifier
    ) {
        Text(
            text = duration ?: "",
            modifier = GlanceModifier.fillMaxWidth(),
            style = textStyle,
            maxLines = 1
        )
    }
}
