/*
 * Carries a Twitter screen name and id across Android parcels. writeToParcel writes both strings
 * and CREATOR reads them back in the same order, so the two must change together.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

data class UserTwitterInfoEntity(
    val screenName: String,
    val twitterId: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        dest.writeString(twitterId)
    }

    companion object CREATOR : Parcelable.Creator<UserTwitterInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserTwitterInfoEntity {
            // A null string read here fails with a NullPointerException.
            val _screenName = parcel.readString()!!
            val _twitterId = parcel.readString()!!

            return UserTwitterInfoEntity(_screenName, _twitterId)
        }

        override fun newArray(size: Int): Array<UserTwitterInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
