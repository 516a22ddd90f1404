/*
 * Converts LocalDate to and from its ISO-8601 text form, yyyy-MM-dd, as a single string value for
 * kotlinx.serialization.
 */
package jp.co.dravenex.fanicon.core.common.android.serializer

import java.time.LocalDate

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateIso8601Serializer : KSerializer<LocalDate> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDate {
    // LocalDate.parse throws DateTimeParseException for text outside that form, such as a value
    // that includes a time.
    return LocalDate.parse(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: LocalDate) {
    encoder.encodeString(value.toString())
  }
}
