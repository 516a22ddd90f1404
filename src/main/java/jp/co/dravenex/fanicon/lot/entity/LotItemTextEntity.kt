/*
 * Holds a text entry of a lot's contents and carries it through a Parcel. writeToParcel writes the
 * four fields in constructor order, and Creator reads them back the same way; none of the fields
 * is nullable.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * くじ内容Entity : テキスト
 */
data class LotItemTextEntity(
        override val id: Int,
        override val lotItemId: Int,
        override val title: String,
        val body: String
) : LotItemDetailBaseEntity(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel; body is written last and read last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotItemId)
        dest.writeString(title)
        dest.writeString(body)
    }

    class Creator : Parcelable.Creator<LotItemTextEntity> {
        override fun createFromParcel(parcel: Parcel): LotItemTextEntity {
            // Both strings are asserted with !!, so a null title or body in the Parcel throws
            // NullPointerException.
            return LotItemTextEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LotItemTextEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemTextEntity> = Creator()
    }
}
