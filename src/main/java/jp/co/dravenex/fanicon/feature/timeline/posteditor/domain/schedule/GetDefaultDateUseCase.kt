/*
 * Gives the default scheduled time: the current minute rounded to the nearest 5-minute mark, then
 * one day ahead.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class GetDefaultDateUseCase @Inject constructor() {
    private companion object {
        const val SELECTION_MINUTE_INTERVAL = 5
    }

    operator fun invoke(): LocalDateTime {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val minuteNow = now.minute
        val modNow = minuteNow % SELECTION_MINUTE_INTERVAL

        val defaultDate = now.run {
            // Integer division makes the limit 2, so 10:12 rounds down to 10:10 and 10:13 rounds
            // up to 10:15.
            if (modNow <= SELECTION_MINUTE_INTERVAL / 2) {
                minusMinutes(modNow.toLong())
            } else {
                plusMinutes((SELECTION_MINUTE_INTERVAL - modNow).toLong())
            }
        }.plus(1, ChronoUnit.DAYS)

        return defaultDate
    }
}
