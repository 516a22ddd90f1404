/*
 * Holds the in-call toggles (mute for own video and voice, speaker, camera switch, the chosen
 * filter name and whether peer video is muted) and passes them through a Parcel. Peer video starts
 * muted by default, while all other flags start off.
 */
package jp.co.dravenex.fanicon.call.entity

import android.os.Parcel
import android.os.Parcelable

data class CallerSettingEntity(
    val isMuteVideo: Boolean = false,
    val isMuteVoice: Boolean = false,
    val isSpeakerVoice: Boolean = false,
    val isCameraSwitched: Boolean = false,
    val selectedFilterName: String? = null,
    val isMutePeerVideo: Boolean = true
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CallerSettingEntity> {
        override fun createFromParcel(parcel: Parcel): CallerSettingEntity {
            // Fields are read in the order writeToParcel wrote them; each Boolean travels as an
            // Int, and any nonzero value reads back as true.
            return CallerSettingEntity(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CallerSettingEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMuteVideo) 1 else 0)
        dest.writeInt(if (isMuteVoice) 1 else 0)
        dest.writeInt(if (isSpeakerVoice) 1 else 0)
        dest.writeInt(if (isCameraSwitched) 1 else 0)
        dest.writeString(selectedFilterName)
        dest.writeInt(if (isMutePeerVideo) 1 else 0)
    }
}
