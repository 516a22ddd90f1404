/*
 * Parcelable image reference made of a URL, width and height, written and read in that same order.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable

data class ImageParcel(
    val fileUrl: String,
    val width: Int,
    val height: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileUrl)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageParcel> {
        override fun createFromParcel(parcel: Parcel) =
            ImageParcel(
                fileUrl = parcel.readString()!!,
                width = parcel.readInt(),
                height = parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<ImageParcel>(size)
    }
}
