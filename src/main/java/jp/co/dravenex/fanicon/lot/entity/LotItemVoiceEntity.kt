/*
 * Holds a voice lot item detail with the same fields and parcel layout as the URL entity: id,
 * lotItemId, title, description, url. The nested Creator, published as CREATOR, restores an
 * instance by reading those values back in that order.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * ボイスのエンティティ
 */
data class LotItemVoiceEntity(
        override val id: Int,
        override val lotItemId: Int,
        override val title: String,
        val description: String?,
        val url: String
) : LotItemDetailBaseEntity(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The Creator below reads fields in this exact sequence, so any added field must be written
     * and read at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotItemId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<LotItemVoiceEntity> {
        /**
         * Title and url are asserted non-null with !!, so this throws if they were written as
         * null; description is read as a nullable string.
         */
        override fun createFromParcel(parcel: Parcel): LotItemVoiceEntity {
            return LotItemVoiceEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LotItemVoiceEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemVoiceEntity> = Creator()
    }
}
