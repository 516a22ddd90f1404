/*
 * Decodes one JSON media object into the MediaDTO subtype picked by a MediaType and returns a
 * Result, so callers get a failure instead of an exception; deserialize chooses the subtype, and
 * decode does the work with one shared Json setup.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MediaDTODeserializer {

    /**
     * Unknown keys are skipped, so extra fields in a payload don't fail the decode.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun deserialize(mediaType: MediaType, mediaObject: JsonObject): Result<MediaDTO> {
        return when (mediaType) {
            MediaType.IMAGE -> decode<MediaDTO.ImagesDTO>(mediaObject)
            MediaType.LIVE -> decode<MediaDTO.LiveDTO>(mediaObject)
            MediaType.VIDEO -> decode<MediaDTO.VideoDTO>(mediaObject)
            MediaType.YOUTUBE -> decode<MediaDTO.YoutubeDTO>(mediaObject)
            MediaType.OGP -> decode<MediaDTO.OgpDTO>(mediaObject)
            MediaType.VOICE -> decode<MediaDTO.VoiceDTO>(mediaObject)
            // TEXT carries no fields, so mediaObject is not read.
            MediaType.TEXT -> Result.success(MediaDTO.TextDTO)
            // A guest live is read with the same LiveDTO shape as LIVE.
            MediaType.LIVE_GUEST -> decode<MediaDTO.LiveDTO>(mediaObject)
            MediaType.UNKNOWN -> {
                Result.failure(DeserializationException("MediaDTO deserialization error. Unknown media type: $mediaType"))
            }
        }
    }

    private inline fun <reified T: MediaDTO> decode(jsonObject: JsonObject): Result<MediaDTO> {
        return runCatching {
            json.decodeFromJsonElement<T>(jsonObject)
        }
    }
}
