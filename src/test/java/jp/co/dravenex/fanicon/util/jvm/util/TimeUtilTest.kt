/*
 * Checks that durations given in milliseconds print as mm:ss below one hour and as hh:mm:ss from 3
 * 600 000 on.
 */
package jp.co.dravenex.fanicon.util.jvm.util

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilTest {
    @Test
    fun hoursAppearOnlyFromOneHour() {
        // 3 599 999 ms is cut down to 59:59.
        assertEquals("59:59", TimeUtil.convertDurationToString(3_599_999))
        assertEquals("01:00:00", TimeUtil.convertDurationToString(3_600_000))
        // 90 125 000 ms is 25 h 2 min 5 s, so hours keep counting past one day.
        assertEquals("25:02:05", TimeUtil.convertDurationToString(90_125_000))
    }
}
