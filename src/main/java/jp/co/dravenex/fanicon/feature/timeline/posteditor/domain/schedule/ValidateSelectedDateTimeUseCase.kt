/*
 * Accepts a chosen time only when it is more than 30 minutes from now; exactly 30 minutes ahead
 * fails.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class ValidateSelectedDateTimeUseCase @Inject constructor() {
    private companion object {
        const val OFFSET_MIN = 30L
    }

    operator fun invoke(date: LocalDateTime): Boolean =
        date.isAfter(LocalDateTime.now().plus(OFFSET_MIN, ChronoUnit.MINUTES))
}
