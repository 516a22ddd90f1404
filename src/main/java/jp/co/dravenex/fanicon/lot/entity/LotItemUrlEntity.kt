/*
 * Holds a URL-type lot item detail and makes it Parcelable by hand. writeToParcel flattens the
 * five fields in a fixed order, and the nested Creator, exposed through the static CREATOR field,
 * rebuilds the object by reading them back in that same order.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

data class LotItemUrlEntity(
        override val id: Int,
        override val lotItemId: Int,
        override val title: String,
        val description: String?,
        val url: String
) : LotItemDetailBaseEntity(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotItemId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<LotItemUrlEntity> {
        /**
         * Reads must mirror the write order exactly. A null title or url read back here throws on
         * the !! assertion, while description may stay null.
         */
        override fun createFromParcel(parcel: Parcel): LotItemUrlEntity {
            return LotItemUrlEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LotItemUrlEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemUrlEntity> = Creator()
    }
}
