package jp.co.dravenex.fanicon.core.common.android.serializer

import java.time.Instant
import java.time.OffsetDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores Instant as ISO-8601 text in UTC (e.g. 2024-01-02T03:04:05Z); reads any ISO-8601 date-time
 * with an offset, such as "Z" or "+09:00".
 */
object InstantIso8601Serializer : KSerializer<Instant> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Instant {
    return OffsetDateTime.parse(decoder.decodeString()).toInstant()
  }

  override fun serialize(encoder: Encoder, value: Instant) {
    encoder.encodeString(value.toString())
  }
}
