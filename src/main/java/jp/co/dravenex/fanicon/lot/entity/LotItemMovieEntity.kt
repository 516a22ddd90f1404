/*
 * Holds a movie entry of a lot's contents and carries it through a Parcel. writeToParcel writes
 * the five fields in constructor order, and Creator reads them back in that same order;
 * description alone may be null.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * くじ内容Entity : 動画
 */
data class LotItemMovieEntity(
        override val id: Int,
        override val lotItemId: Int,
        override val title: String,
        val description: String?,
        val url: String
) : LotItemDetailBaseEntity(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here is the contract with createFromParcel; any change must be made in both places
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotItemId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<LotItemMovieEntity> {
        override fun createFromParcel(parcel: Parcel): LotItemMovieEntity {
            // title and url are asserted non-null with !!, so a Parcel holding null for either
            // fails with NullPointerException.
            return LotItemMovieEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LotItemMovieEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemMovieEntity> = Creator()
    }
}
