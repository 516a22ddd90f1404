/*
 * Carries the setup of one call (its title, both sides' names and images, optional length, type,
 * role and target id) and passes it through a Parcel. The own name and image default to the
 * current user in App.commonStore when the object is built, and writeToParcel and CREATOR must
 * keep the same field order.
 */
package jp.co.dravenex.fanicon.call.entity

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.core.App

data class CallSettingEntity(
    val title: String = "",
    val ownName: String? = App.commonStore.currentState?.user?.name,
    val ownImageUrl: String? = App.commonStore.currentState?.user?.avatarUrl,
    val peerName: String?,
    val peerImageUrl: String?,
    val callSecond: Int?,
    // voice: 1, video: 0
    val callType: Int,
    val isCaller: Boolean = false,
    val targetId: Int
) : Parcelable {

    /**
     * Any callType other than 0 or 1 leaves both isVideo and isVoice false.
     */
    val isVideo = callType == 0

    val isVoice = callType == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallSettingEntity> = object : Parcelable.Creator<CallSettingEntity> {
            override fun createFromParcel(parcel: Parcel): CallSettingEntity {
                // Kotlin evaluates arguments left to right, so reads follow writeToParcel's order;
                // a stored callSecond of 30 arrives as 1 then 30 and is rebuilt as 30, while a
                // leading 0 gives null without a second read.
                return CallSettingEntity(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt())
            }

            override fun newArray(size: Int): Array<CallSettingEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(ownName)
        dest.writeString(ownImageUrl)
        dest.writeString(peerName)
        dest.writeString(peerImageUrl)
        // A 0 marks a missing callSecond; otherwise a 1 is followed by the value
        dest.writeInt(if (callSecond == null) {
            0
        } else {
            dest.writeInt(1)
            callSecond
        })
        dest.writeInt(callType)
        dest.writeInt(if (isCaller) 1 else 0)
        dest.writeInt(targetId)
    }
}
