/*
 * Holds one broadcast's details so they can pass between Android components as a Parcel.
 * writeToParcel flattens the fields into a fixed sequence, and the nested Creator rebuilds the
 * object by reading that same sequence back, so the two must change together. Nullable flags and
 * ids travel as a presence int followed by the value.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.parcelize.parcelableCreator

/**
 * isLive is computed from type and is never written to the Parcel; it is recomputed each time the
 * Creator calls the constructor.
 */
data class OnLiveDataEntity(
        val id: Int,
        // カードID
        val cardId: Int,
        // ファンクラブID
        val fanclubId: Int,
        // ファンクラブ名
        val fanclubName: String,
        val user: MinimalUserEntity,
        // 番組種別
        val type: Int,
        val orientation: Const.LiveOrientation,
        // 配信タイトル
        val title: String,
        // 配信中かどうか
        private val isOnLive: Boolean?,
        val firebaseUrl: String?,
        val liveServerUrl: String?,
        // 再生用URL
        val playbackUrl: String?,
        // 予約配信かどうか
        val isReserved: Boolean,
        // 予約配信のID
        val reservedLiveId: Int?,
        // 配信開始日時
        val createdAt: Date,
        // ビッグアイコンかどうか
        val isBigIcon: Boolean?
): Parcelable {
        // 種別がLIVEかどうかのフラグ
        val isLive: Boolean = (type == Const.LiveType.LIVE.id)

        // 未設定(null)の場合も配信中として扱う
        fun isOnLive(): Boolean {
                // Only an explicit false gives false: both null and true return true.
                return isOnLive != false
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order is the format: each write here is matched by a read at the same position
         * in Creator.createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeInt(cardId)
                dest.writeInt(fanclubId)
                dest.writeString(fanclubName)
                // The user's fields are written inline between fanclubName and type, and the
                // reader uses the MinimalUserEntity creator at that same point.
                user.writeToParcel(dest, flags)
                dest.writeInt(type)
                // The enum travels by constant name, and the reader's valueOf throws if that name
                // is no longer a constant.
                dest.writeString(orientation.name)
                dest.writeString(title)
                // A nullable Boolean takes two ints: 0 alone for null, or 1 and then 1 or 0, so
                // false writes 1,0 while null writes only 0.
                if (isOnLive == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isOnLive) 1 else 0)
                }
                dest.writeString(firebaseUrl)
                dest.writeString(liveServerUrl)
                dest.writeString(playbackUrl)
                dest.writeInt(if (isReserved) 1 else 0)
                if (reservedLiveId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(reservedLiveId)
                }
                // The Date goes through Java serialization and is cast back to Date on read.
                dest.writeSerializable(createdAt)

                if (isBigIcon == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isBigIcon) 1 else 0)
                }
        }

        class Creator : Parcelable.Creator<OnLiveDataEntity> {
                override fun createFromParcel(source: Parcel): OnLiveDataEntity {
                        // Kotlin evaluates these arguments left to right, so each read takes the
                        // next value in write order, and a nullable field reads its second int
                        // only when its flag is nonzero. The !! on fanclubName and title throws if
                        // either string comes back null.
                        return OnLiveDataEntity(
                                source.readInt(),
                                source.readInt(),
                                source.readInt(),
                                source.readString()!!,
                                parcelableCreator<MinimalUserEntity>().createFromParcel(source),
                                source.readInt(),
                                Const.LiveOrientation.valueOf(source.readString()!!),
                                source.readString()!!,
                                if (source.readInt() == 0) null else source.readInt() != 0,
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readInt() != 0,
                                if (source.readInt() == 0) null else source.readInt(),
                                source.readSerializable() as Date,
                                if (source.readInt() == 0) null else if (source.readInt() == 0) false else true
                        )
                }

                override fun newArray(size: Int): Array<OnLiveDataEntity?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<OnLiveDataEntity> = Creator()
        }
}
