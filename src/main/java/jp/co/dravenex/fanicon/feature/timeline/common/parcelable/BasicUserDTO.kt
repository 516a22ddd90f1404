/*
 * Parcelable form of a post's author, with id, name and avatar URL written and read in that order.
 * BasicPostDTO embeds it inline without a type header.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable

data class BasicUserDTO(
    val id: Int,
    val name: String,
    val avatarUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatarUrl)
    }

    companion object CREATOR : Parcelable.Creator<BasicUserDTO> {
        override fun createFromParcel(parcel: Parcel) =
            BasicUserDTO(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                avatarUrl = parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<BasicUserDTO>(size)
    }
}
