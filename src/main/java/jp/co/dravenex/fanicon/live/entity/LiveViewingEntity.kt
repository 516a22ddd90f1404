/*
 * Holds the data needed to view one live broadcast and passes it between Android components as a
 * Parcelable. One parse builds it from a media live record plus its fanclub and owner. The other
 * parse builds it from an on-live data record. writeToParcel and Creator.createFromParcel must
 * handle fields in exactly the same order, and each nullable int or boolean is preceded by a
 * presence flag.
 */
package jp.co.dravenex.fanicon.live.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.entity.OnLiveDataEntity
import jp.co.dravenex.fanicon.core.util.Const

data class LiveViewingEntity(
    override val id: Int,
    override val cardId: Int,
    override val fanclubId: Int,
    override val fanclubName: String,
    override val user: MinimalUserEntity,
    override val type: Int,
    val orientation: Const.LiveOrientation,
    override val title: String,
    override val firebaseUrl: String?,
    override val liveServerUrl: String?,
    override val playbackUrl: String?,
    val reservedLive: ReservedLiveEntity? = null,
    val hostFanclubId: Int? = null,
    val hostCardId: Int? = null,
    val createdAt: Date,
    val isBigIcon: Boolean? = false,
    val isMultihostLive: Boolean? = false
) : BaseLiveViewingEntity, Parcelable {
    /**
     * These body properties are computed once, from constructor values, so copy() recomputes them,
     * but the generated equals, hashCode and toString ignore them.
     */
    val isLive = type == Const.LiveType.LIVE.id
    val isReserved = reservedLive != null
    val isPortrait = orientation == Const.LiveOrientation.PORTRAIT

    companion object {
        fun parse(
            data: MediaLiveEntity,
            fanclub: BaseFanclubEntity,
            owner: MinimalUserEntity?
        ): LiveViewingEntity? {
            // This returns null when the record is not on live, and also when owner, cardId or
            // createdAt is null, because each `?: return null` below leaves parse early. A missing
            // id falls back to -1 instead.
            if (!data.isOnLive) return null
            // reservedLive and isBigIcon are not passed here, so they keep their defaults of null
            // and false.
            return LiveViewingEntity(
                id = data.id ?: -1,
                user = owner ?: return null,
                cardId = data.cardId ?: return null,
                fanclubId = fanclub.id,
                fanclubName = fanclub.name,
                hostFanclubId = data.hostFanclubId,
                hostCardId = data.hostCardId,
                createdAt = data.createdAt ?: return null,
                type = data.type.id,
                orientation = data.orientation,
                title = data.body,
                firebaseUrl = data.firebaseUrl,
                liveServerUrl = data.liveServerUrl,
                playbackUrl = data.playbackUrl,
                isMultihostLive = data.isMultihostLive
            )
        }

        /**
         * This overload never returns null. It leaves reservedLive, hostFanclubId and hostCardId
         * null, and isBigIcon and isMultihostLive false.
         */
        fun parse(data: OnLiveDataEntity): LiveViewingEntity {
            return LiveViewingEntity(
                id = data.id,
                cardId = data.cardId,
                fanclubId = data.fanclubId,
                fanclubName = data.fanclubName,
                createdAt = data.createdAt,
                user = data.user,
                type = data.type,
                orientation = data.orientation,
                title = data.title,
                firebaseUrl = data.firebaseUrl,
                liveServerUrl = data.liveServerUrl,
                playbackUrl = data.playbackUrl
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LiveViewingEntity> = Creator()
    }

    class Creator : Parcelable.Creator<LiveViewingEntity> {
        override fun createFromParcel(parcel: Parcel): LiveViewingEntity {
            // Fields are read in the same order writeToParcel writes them. The `!!` reads throw if
            // a non-null field was written as null, and valueOf throws for an orientation name
            // that is no longer an enum constant.
            return LiveViewingEntity(
                id = parcel.readInt(),
                cardId = parcel.readInt(),
                fanclubId = parcel.readInt(),
                fanclubName = parcel.readString()!!,
                user = parcel.readParcelable<MinimalUserEntity>(LiveViewingEntity::class.java.classLoader)!!,
                type = parcel.readInt(),
                orientation = Const.LiveOrientation.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                firebaseUrl = parcel.readString(),
                liveServerUrl = parcel.readString(),
                playbackUrl = parcel.readString(),
                reservedLive = if (parcel.readInt() == 0) null else ReservedLiveEntity.CREATOR.createFromParcel(parcel),
                hostFanclubId = if (parcel.readInt() == 0) null else parcel.readInt(),
                hostCardId = if (parcel.readInt() == 0) null else parcel.readInt(),
                createdAt = parcel.readSerializable() as Date,
                isBigIcon = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isMultihostLive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * This returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<LiveViewingEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(cardId)
            writeInt(fanclubId)
            writeString(fanclubName)
            writeParcelable(user, flags)
            writeInt(type)
            // The enum is stored by its name, not its ordinal, so createFromParcel restores it
            // with valueOf.
            writeString(orientation.name)
            writeString(title)
            writeString(firebaseUrl)
            writeString(liveServerUrl)
            writeString(playbackUrl)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (reservedLive == null) writeInt(0) else {
                writeInt(1)
                reservedLive.writeToParcel(dest, flags)
            }
            if (hostFanclubId == null) writeInt(0) else {
                writeInt(1)
                writeInt(hostFanclubId)
            }
            if (hostCardId == null) writeInt(0) else {
                writeInt(1)
                writeInt(hostCardId)
            }
            // createdAt is written as a Serializable and cast back to Date on read. It sits
            // between the host ids and isBigIcon in both methods.
            writeSerializable(createdAt)
            // Nullable booleans take two ints: true writes 1,1, false writes 1,0, and null writes
            // a single 0.
            if (isBigIcon == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isBigIcon) 1 else 0)
            }
            if (isMultihostLive == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isMultihostLive) 1 else 0)
            }
        }
    }
}
