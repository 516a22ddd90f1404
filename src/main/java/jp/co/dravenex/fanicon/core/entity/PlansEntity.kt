/*
 * Holds one plan's ids, name, level and five optional feature switches, and flattens them into an
 * Android Parcel so the object can pass between components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with each nullable Boolean
 * stored as a presence int followed by its value.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

data class PlansEntity(
        val id: Int,
        val fanclubId: Int,
        val name: String?,
        val level: Int,
        val enableGroupChat: Boolean?,
        val enableTopic: Boolean?,
        val enableLiveArchive: Boolean?,
        val enableTalk: Boolean?,
        val enableLive: Boolean?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(fanclubId)
		dest.writeString(name)
		dest.writeInt(level)
		// Null is written as a single 0, and a value as 1 followed by 1 or 0, so false and null
		// stay distinct.
		if (enableGroupChat == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (enableGroupChat) 1 else 0)
		}
		if (enableTopic == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (enableTopic) 1 else 0)
		}
		if (enableLiveArchive == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (enableLiveArchive) 1 else 0)
		}
		if (enableTalk == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (enableTalk) 1 else 0)
		}
		if (enableLive == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (enableLive) 1 else 0)
		}
	}

	class Creator : Parcelable.Creator<PlansEntity> {
		override fun createFromParcel(parcel: Parcel): PlansEntity {
			return PlansEntity(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString(),
					parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<PlansEntity?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PlansEntity> = Creator()
	}
}
