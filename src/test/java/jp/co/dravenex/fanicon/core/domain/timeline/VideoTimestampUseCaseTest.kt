/*
 * Checks finding video timestamps in text and writing a position back as timestamp text.
 */
package jp.co.dravenex.fanicon.core.domain.timeline

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VideoTimestampUseCaseTest {

    @Test
    fun findsOnlyValidTimestampsWithTheirRangeAndPosition() {
        val text = "intro 1:02:03 then 4:05, not 75:00 nor 1:60"
        // "1:02:03" spans 6 to 13 and is 3600 + 120 + 3 seconds = 3,723,000 ms; "4:05" is 245,000
        // ms. "75:00" and "1:60" are not returned.
        val found = FindVideoTimestampsUseCase()(text)
        assertEquals(
            listOf(
                VideoTimestamp(6, 13, "1:02:03", 3_723_000L),
                VideoTimestamp(19, 23, "4:05", 245_000L),
            ),
            found,
        )
        assertEquals("4:05", text.substring(found[1].startIndexInclusive, found[1].endIndexExclusive))
    }

    @Test
    fun generatesTimestampTextWithHoursOnlyWhenNeeded() {
        val generate = GenerateVideoTimestampUseCase()
        // Negative positions give null. Sub-second remainders are dropped, so 999 ms is "0:00" and
        // 3,723,999 ms is "1:02:03".
        assertNull(generate(-1))
        assertEquals("0:00", generate(999))
        assertEquals("1:05", generate(65_000))
        assertEquals("1:02:03", generate(3_723_999))
        // Text generated from a position is found again with the same position.
        assertEquals(3_723_000L, FindVideoTimestampsUseCase()(generate(3_723_000)!!).single().positionMs)
    }
}
