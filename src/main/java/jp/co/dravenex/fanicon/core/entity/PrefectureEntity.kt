/*
 * Pairs a prefecture code with its name and parcels both as strings, which writeToParcel writes
 * and Creator reads back in the same order.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

data class PrefectureEntity(
        var code: String = "",
        var name : String = ""
): Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(code)
                dest.writeString(name)
        }

        class Creator : Parcelable.Creator<PrefectureEntity> {
                override fun createFromParcel(parcel: Parcel): PrefectureEntity {
                        // The !! assertions throw if either string reads back as null, so both
                        // fields must be written non-null.
                        return PrefectureEntity(
                                parcel.readString()!!,
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<PrefectureEntity?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PrefectureEntity> = Creator()
        }
}
