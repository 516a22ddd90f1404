/*
 * Carries a timeline post across Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence. Adding, removing or reordering a field means changing both methods together.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaSourceType
import jp.co.dravenex.fanicon.core.model.timeline.media.MediaType

data class BasicPostDTO(
    val id: Int,
    val fanclubId: Int,
    val userId: Int,
    val mediaType: MediaType,
    val media: MediaDTO?,
    val body: String,
    val isManager: Boolean,
    val isPinned: Boolean,
    val createdAt: Instant,
    val mediaSourceType: MediaSourceType,
    val user: BasicUserDTO,
    val locale: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fanclubId)
        dest.writeInt(userId)
        // Enums are written as their name. On read, valueOf throws IllegalArgumentException if no
        // constant matches the name, for example after a constant is renamed.
        dest.writeString(mediaType.name)
        // writeParcelable accepts null, so a post without media comes back with a null media
        // field.
        dest.writeParcelable(media, flags)
        dest.writeString(body)
        // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isManager) 1 else 0)
        dest.writeInt(if (isPinned) 1 else 0)
        dest.writeSerializable(createdAt)
        dest.writeString(mediaSourceType.name)
        // The user is written inline with no class header. The reader must therefore call
        // BasicUserDTO.CREATOR directly at this same position, not readParcelable.
        user.writeToParcel(dest, flags)
        dest.writeString(locale)
    }

    companion object CREATOR : Parcelable.Creator<BasicPostDTO> {
        override fun createFromParcel(parcel: Parcel) =
            BasicPostDTO(
                id = parcel.readInt(),
                fanclubId = parcel.readInt(),
                userId = parcel.readInt(),
                mediaType = MediaType.valueOf(parcel.readString()!!),
                media = parcel.readParcelable<MediaDTO>(
                    BasicPostDTO::class.java.classLoader,
                ),
                body = parcel.readString()!!,
                isManager = parcel.readInt() != 0,
                isPinned = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Instant,
                mediaSourceType = MediaSourceType.valueOf(parcel.readString()!!),
                user = BasicUserDTO.CREATOR.createFromParcel(parcel),
                locale = parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<BasicPostDTO>(size)
    }
}
