/*
 * Carries the details of one reserved live stream and makes them Parcelable. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must always change together. Booleans are written as ints, each nullable Boolean as a
 * presence flag followed by its value, and the start date as a Serializable.
 */
package jp.co.dravenex.fanicon.live.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReservedLiveEntity(
    val id: Int,
    val fanclubId: Int,
    val ownerName: String,
    val isOnLive: Boolean,
    val title: String,
    val isLive: Boolean,
    val isFanistream: Boolean,
    val isFreeForMember: Boolean,
    val isExternal: Boolean?,
    val startDate: Date,
    val imageUrl: String,
    val enableGift: Boolean,
    val enableSuperOnLive: Boolean,
    val enableViewerCount: Boolean? = true,
    val hasMediaLive: Boolean,
    val liveKey: String?
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Each !! throws if a non-null
     * string field comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            // A 0 flag means null, and no value int follows it. Otherwise the next int holds the
            // Boolean, so the pair 1,0 gives false.
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fanclubId)
        dest.writeString(ownerName)
        dest.writeInt(if (isOnLive) 1 else 0)
        dest.writeString(title)
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isFanistream) 1 else 0)
        dest.writeInt(if (isFreeForMember) 1 else 0)
        if (isExternal == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isExternal) 1 else 0)
        }
        dest.writeSerializable(startDate)
        dest.writeString(imageUrl)
        dest.writeInt(if (enableGift) 1 else 0)
        dest.writeInt(if (enableSuperOnLive) 1 else 0)
        if (enableViewerCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (enableViewerCount) 1 else 0)
        }
        dest.writeInt(if (hasMediaLive) 1 else 0)
        // liveKey is nullable, so the constructor reads it back without !!.
        dest.writeString(liveKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as a companion named CREATOR so Android finds the static CREATOR field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ReservedLiveEntity> {
        override fun createFromParcel(parcel: Parcel): ReservedLiveEntity {
            return ReservedLiveEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReservedLiveEntity?> {
            return arrayOfNulls(size)
        }
    }
}
