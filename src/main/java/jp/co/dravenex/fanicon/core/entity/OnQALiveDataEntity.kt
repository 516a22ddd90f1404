/*
 * Carries the data of a Q&A live session and flattens it into an Android Parcel so it can be
 * passed between components, then rebuilds it. writeToParcel and CREATOR.createFromParcel form a
 * pair that must stay in step. Every field is written and read in the same fixed order, and each
 * point list travels as a count followed by its items.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class OnQALiveDataEntity(
    val id: Int,
    val cardId: Int,
    val channelName: String,
    val qaCallPoints: List<Int>,
    val qaTextPoints: List<Int>,
    val body: String,
    val thumbnailUrl: String,
    val firebaseUrl: String,
    val archiveStatus: Int,
    val defaultQATextPoints: Int,
    val defaultQACallPoints: Int,
    val scheduledEndAt: String?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            dest.writeInt(id)
            dest.writeInt(cardId)
            dest.writeString(channelName)
            // Each list is prefixed by its size so the reader knows how many ints follow; for
            // example, qaCallPoints of [100, 500] is written as 2, 100, 500.
            dest.writeInt(qaCallPoints.size)
            for (qaCallPoint in qaCallPoints) {
                dest.writeInt(qaCallPoint)
            }
            dest.writeInt(qaTextPoints.size)
            for (qaTextPoint in qaTextPoints) {
                dest.writeInt(qaTextPoint)
            }
            dest.writeString(body)
            dest.writeString(thumbnailUrl)
            dest.writeString(firebaseUrl)
            dest.writeInt(archiveStatus)
            dest.writeInt(defaultQATextPoints)
            dest.writeInt(defaultQACallPoints)
            // writeString accepts null, so a missing scheduledEndAt is written as null and read
            // back as null.
            dest.writeString(scheduledEndAt)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnQALiveDataEntity> {
        override fun createFromParcel(parcel: Parcel): OnQALiveDataEntity {
            val id = parcel.readInt()
            val cardId = parcel.readInt()
            // The non-null strings are asserted with !!, so reading a null here throws instead of
            // building an entity.
            val channelName = parcel.readString()!!
            val callPointsSize = parcel.readInt()
            // Capacity is preallocated from the stored count, then exactly that many ints are
            // read, consuming the list just as writeToParcel laid it out.
            val qaCallPoints = ArrayList<Int>(callPointsSize).apply {
                repeat(callPointsSize) {
                    add(parcel.readInt())
                }
            }
            val textPointsSize = parcel.readInt()
            val qaTextPoints = ArrayList<Int>(textPointsSize).apply {
                repeat(textPointsSize) {
                    add(parcel.readInt())
                }
            }
            val body = parcel.readString()!!
            val thumbnailUrl = parcel.readString()!!
            val firebaseUrl = parcel.readString()!!
            val archiveStatus = parcel.readInt()
            val defaultQATextPoints = parcel.readInt()
            val defaultQACallPoints = parcel.readInt()
            val scheduledEndAt = parcel.readString()
            return OnQALiveDataEntity(
                id,
                cardId,
                channelName,
                qaCallPoints,
                qaTextPoints,
                body,
                thumbnailUrl,
                firebaseUrl,
                archiveStatus,
                defaultQATextPoints,
                defaultQACallPoints,
                scheduledEndAt
            )
        }

        override fun newArray(size: Int): Array<OnQALiveDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
