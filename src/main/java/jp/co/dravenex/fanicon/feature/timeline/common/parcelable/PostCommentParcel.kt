/*
 * Carries one post comment across Android parcels by hand-written serialization. writeToParcel
 * writes the fields in a fixed order and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always be edited together. Booleans travel as ints, the user is written
 * inline by its own writeToParcel, and the optional image is guarded by a presence flag.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable

data class PostCommentParcel(
    val id: Int,
    val cardId: Int,
    val type: Int,
    val isIcon: Boolean,
    val isManager: Boolean,
    val user: BasicUserDTO,
    val body: String?,
    val createdAt: Long,
    val locale: String?,
    val image: ImageParcel?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(cardId)
        dest.writeInt(type)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isIcon) 1 else 0)
        dest.writeInt(if (isManager) 1 else 0)
        // The user is written inline with no length or marker, so BasicUserDTO.CREATOR must
        // consume exactly what this writes before body is read.
        user.writeToParcel(dest, flags)
        dest.writeString(body)
        dest.writeLong(createdAt)
        dest.writeString(locale)
        // Presence flag precedes the optional image
        dest.writeInt(if (image != null) 1 else 0)
        image?.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostCommentParcel> {
        override fun createFromParcel(parcel: Parcel): PostCommentParcel {
            // Named arguments are evaluated in source order, which matches the write order; moving
            // one line here shifts every later read onto the wrong bytes.
            return PostCommentParcel(
                id = parcel.readInt(),
                cardId = parcel.readInt(),
                type = parcel.readInt(),
                isIcon = parcel.readInt() != 0,
                isManager = parcel.readInt() != 0,
                user = BasicUserDTO.CREATOR.createFromParcel(parcel),
                body = parcel.readString(),
                createdAt = parcel.readLong(),
                locale = parcel.readString(),
                image = if (parcel.readInt() != 0) ImageParcel.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<PostCommentParcel?> {
            return arrayOfNulls(size)
        }
    }
}
