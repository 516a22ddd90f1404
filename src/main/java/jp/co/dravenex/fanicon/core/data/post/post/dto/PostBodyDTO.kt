/*
 * Models post bodies as a closed set of serializable variants, one per kind of content, each
 * repeating the same fanclub, flag, media type, locale and reservation fields and adding its own
 * content fields. Because the parent is sealed, kotlinx.serialization can encode any variant
 * through the parent type with a class discriminator. ImageDTO is nested here but is not a
 * variant; it only describes entries of Images.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import kotlinx.serialization.Serializable

@Serializable
sealed class PostBodyDTO {
    /**
     * No property in any variant has a default, so each must be given at construction and, under
     * default Json decoding, be present in the input; isReserved and reservationDate may be null
     * but are still expected.
     */
    @Serializable
    data class Text(
        val fanclubId: Int,
        val body: String,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    /**
     * Nothing here checks the size of images, so an empty list is accepted.
     */
    @Serializable
    data class Images(
        val fanclubId: Int,
        val body: String,
        val images: List<ImageDTO>,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    @Serializable
    data class Live(
        val fanclubId: Int,
        val body: String,
        val title: String?,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    /**
     * Of the link fields only url is required; title and imgUrl may be null.
     */
    @Serializable
    data class OGP(
        val fanclubId: Int,
        val body: String,
        val title: String?,
        val imgUrl: String?,
        val url: String,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    @Serializable
    data class Video(
        val fanclubId: Int,
        val body: String,
        val fileUrl: String,
        val thumbnailUrl: String,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    /**
     * Nothing here bounds duration, so zero or negative values pass through.
     */
    @Serializable
    data class Voice(
        val fanclubId: Int,
        val body: String,
        val fileUrl: String,
        val duration: Int,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    @Serializable
    data class YouTube(
        val fanclubId: Int,
        val body: String,
        val title: String,
        val videoId: String,
        val isManager: Boolean,
        val isFixed: Boolean,
        val mediaType: Int,
        val locale: String,
        val isReserved: Boolean?,
        val reservationDate: String?
    ) : PostBodyDTO()

    /**
     * It does not extend PostBodyDTO, so it never appears as a polymorphic case of the parent.
     */
    @Serializable
    data class ImageDTO(
        val fileUrl: String,
        val width: Int,
        val height: Int,
    )
}
