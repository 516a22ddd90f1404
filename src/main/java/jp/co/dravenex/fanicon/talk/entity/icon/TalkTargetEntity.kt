/*
 * Carries one talk target with its user and sends it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel returns values by
 * position, not by name.
 */
package jp.co.dravenex.fanicon.talk.entity.icon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.FullUserEntity

data class TalkTargetEntity (
    val id: Int,
    @Json(name = "userId")
    val iconUserId: Int,
    val fanclubId: Int,
    @Json(name = "anotherId")
    val fanUserId: Int,
    val unreadCount: Int,
    val updatedAt: Date,
    val pointAmount: Int,
    val latestMessageBody: String?,
    val user: FullUserEntity
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(iconUserId)
        dest.writeInt(fanclubId)
        dest.writeInt(fanUserId)
        dest.writeInt(unreadCount)
        // The Date is written as a Serializable, and the reader casts it back and throws a
        // NullPointerException if null comes out.
        dest.writeSerializable(updatedAt)
        dest.writeInt(pointAmount)
        // latestMessageBody may be null, and readString on the reading side returns it as null.
        dest.writeString(latestMessageBody)
        dest.writeParcelable(user, flags)
    }

    class Creator: Parcelable.Creator<TalkTargetEntity> {
        override fun createFromParcel(parcel: Parcel): TalkTargetEntity {
            return TalkTargetEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable()!! as Date,
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<FullUserEntity>(TalkTargetEntity::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TalkTargetEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
