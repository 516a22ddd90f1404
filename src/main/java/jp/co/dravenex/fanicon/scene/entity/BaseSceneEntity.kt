/*
 * Holds a scene's base fields and carries them through an Android Parcel. The write method and the
 * private constructor must handle the fields in the same order, because a parcel is read back
 * sequentially.
 */
package jp.co.dravenex.fanicon.scene.entity

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.scene.util.Const
import java.util.Date

data class BaseSceneEntity(
    val id: Int,
    val fanclubId: Int,
    val mediaType: Const.MediaType,
    val sourceType: Const.MediaSourceType,
    val isManager: Boolean,
    val likeCount: Int,
    val createdAt: Date
): Parcelable {
    /**
     * Reads fields in the order they were written. valueOf throws on an unknown enum name, and the
     * !! throws if the string is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        Const.MediaType.valueOf(parcel.readString()!!),
        Const.MediaSourceType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fanclubId)
        dest.writeString(mediaType.name)
        dest.writeString(sourceType.name)
        // Stored as 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(if (isManager) 1 else 0)
        dest.writeInt(likeCount)
        dest.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through this companion's CREATOR name when it rebuilds
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaseSceneEntity> {
        override fun createFromParcel(parcel: Parcel): BaseSceneEntity {
            return BaseSceneEntity(parcel)
        }

        override fun newArray(size: Int): Array<BaseSceneEntity?> {
            return arrayOfNulls(size)
        }
    }
}
