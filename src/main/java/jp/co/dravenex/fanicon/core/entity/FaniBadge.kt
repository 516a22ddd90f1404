/*
 * Passes two badge feature flags through Android Parcels: writeToParcel writes each as an int, and
 * the CREATOR field gives the framework a Creator that rebuilds the flags.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

data class FaniBadge(val enabled: Boolean = false, val enableRanking: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (enabled) 1 else 0))
        dest.writeInt((if (enableRanking) 1 else 0))
    }

    class Creator : Parcelable.Creator<FaniBadge> {
        /**
         * Reads in write order, enabled then enableRanking; any nonzero int counts as true.
         */
        override fun createFromParcel(source: Parcel): FaniBadge = FaniBadge(
                0 != source.readInt(),
                0 != source.readInt()
        )

        override fun newArray(size: Int): Array<FaniBadge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaniBadge> = Creator()
    }
}
