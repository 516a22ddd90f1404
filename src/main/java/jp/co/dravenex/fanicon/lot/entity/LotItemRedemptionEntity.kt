/*
 * Holds an onsite-exchange entry of a lot's contents and carries it through a Parcel. Unlike the
 * image and movie entries, imageUrl comes before the nullable description, and writeToParcel and
 * Creator both follow that constructor order.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * くじ内容Entity : 現地引換 (onsite exchange)
 */
data class LotItemRedemptionEntity(
        override val id: Int,
        override val lotItemId: Int,
        override val title: String,
        val imageUrl: String,
        val description: String?
) : LotItemDetailBaseEntity(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes title, imageUrl, then description; createFromParcel must read in exactly this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotItemId)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<LotItemRedemptionEntity> {
        override fun createFromParcel(parcel: Parcel): LotItemRedemptionEntity {
            // The fourth value is imageUrl and must be non-null because of !!; only the last
            // value, description, may be null.
            return LotItemRedemptionEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LotItemRedemptionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemRedemptionEntity> = Creator()
    }
}
