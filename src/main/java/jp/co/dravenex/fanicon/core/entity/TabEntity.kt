package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A fanclub menu tab. type is a Const.TabType value; web tabs carry the page they open.
 */
data class TabEntity(
    val type: Int,
    val landingPageUrl: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(landingPageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabEntity> {
        override fun createFromParcel(parcel: Parcel): TabEntity {
            return TabEntity(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TabEntity?> {
            return arrayOfNulls(size)
        }
    }
}
