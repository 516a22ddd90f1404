/*
 * Stores an Instant as text through the ISO 8601 serializer with the default Json instance, and
 * parses that text back.
 */
package jp.co.dravenex.fanicon.core.data.database.typeconverter

import java.time.Instant

import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer

import kotlinx.serialization.json.Json

object InstantTypeConverter {

    fun fromInstant(instant: Instant): String {
        return Json.encodeToString(InstantIso8601Serializer, instant)
    }

    /**
     * Decoding throws when the serializer cannot parse the text.
     */
    fun toInstant(instant: String): Instant {
        return Json.decodeFromString(InstantIso8601Serializer, instant)
    }
}
