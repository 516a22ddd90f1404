/*
 * Holds one present record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild the object. The nullable Int and Boolean fields are each preceded by a 0/1
 * presence flag, while strings and dates use the Parcel's own nullable writers. Any change to
 * field order or encoding must be made in both methods together.
 */
package jp.co.dravenex.fanicon.scene.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Present (
    val id: Int,
    val fanclubId: Int,
    val informationId: Int?,
    val title: String?,
    val description: String?,
    val presentType: Int,
    val targetSendType: Int,
    val status: Int,
    val reservationDate: Date?,
    val joinFromDate: Date?,
    val joinToDate: Date?,
    val hasRead: Boolean?,
    val createdAt: Date,
    val updatedAt: Date

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fanclubId)
        // A 0 means null and a 1 means the value follows, so the reader takes one Int when the
        // field is null and two otherwise.
        if (informationId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(informationId)
        }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(presentType)
        dest.writeInt(targetSendType)
        dest.writeInt(status)
        dest.writeSerializable(reservationDate)
        dest.writeSerializable(joinFromDate)
        dest.writeSerializable(joinToDate)
        // Uses the same flag scheme, then writes the Boolean as 1 or 0; for example, false is
        // written as 1 then 0 and read back as false.
        if (hasRead == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hasRead) 1 else 0)
        }
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Present> {
        override fun createFromParcel(parcel: Parcel): Present {
            // Named arguments are evaluated in the order written here, which matches the write
            // order; the flag read for informationId and hasRead decides whether a second readInt
            // happens.
            return Present(
                id = parcel.readInt(),
                fanclubId = parcel.readInt(),
                informationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                description = parcel.readString(),
                presentType = parcel.readInt(),
                targetSendType = parcel.readInt(),
                status = parcel.readInt(),
                reservationDate = parcel.readSerializable() as Date?,
                joinFromDate = parcel.readSerializable() as Date?,
                joinToDate = parcel.readSerializable() as Date?,
                hasRead = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Date,
                updatedAt = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Present?> {
            return arrayOfNulls(size)
        }
    }
}
