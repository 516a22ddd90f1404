/*
 * Tests that InstantIso8601Serializer reads ISO-8601 text with any offset into an Instant and
 * writes it back in UTC with a Z suffix, and that text without an offset is rejected.
 */
package jp.co.dravenex.fanicon.core.common.android.serializer

import java.time.Instant
import java.time.format.DateTimeParseException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class InstantIso8601SerializerTest {
    @Test
    fun readsAnyOffsetAndWritesUtc() {
        val instant = Json.decodeFromString(InstantIso8601Serializer, "\"2024-01-02T12:04:05+09:00\"")
        // 12:04:05 at +09:00 is 03:04:05 UTC.
        assertEquals(Instant.parse("2024-01-02T03:04:05Z"), instant)
        assertEquals("\"2024-01-02T03:04:05Z\"", Json.encodeToString(InstantIso8601Serializer, instant))
    }

    @Test(expected = DateTimeParseException::class)
    fun rejectsTextWithoutOffset() {
        // Without an offset no instant can be derived, and the DateTimeParseException is expected
        // to reach the caller unwrapped.
        Json.decodeFromString(InstantIso8601Serializer, "\"2024-01-02T03:04:05\"")
    }
}
