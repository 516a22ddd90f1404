/*
 * Carries one action-type detail of a lot item and makes it Parcelable. writeToParcel writes five
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * くじ内容Entity : 行動
 */
data class LotItemActionEntity(
        /** ID */
        override val id: Int,
        /** くじ内容ID */
        override val lotItemId: Int,
        /** 内容 */
        override val title: String,
        /** 画像URL */
        val imageUrl: String,
        /** 詳細 */
        val description: String?
) : LotItemDetailBaseEntity(), Parcelable {

    /**
     * {@inheritDoc Parcelable}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc Parcelable}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel; swapping either side
        // shifts values between fields.
        dest.writeInt(this.id)
        dest.writeInt(this.lotItemId)
        dest.writeString(this.title)
        dest.writeString(this.imageUrl)
        dest.writeString(this.description)
    }

    class Creator : Parcelable.Creator<LotItemActionEntity> {

        /**
         * The !! on title and imageUrl throws NullPointerException if the parcel holds null there,
         * while description may stay null.
         */
        override fun createFromParcel(parcel: Parcel) =
                LotItemActionEntity(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) =
                arrayOfNulls<LotItemActionEntity>(size)
    }

    companion object {

        /** Parcel Creator */
        @JvmField
        val CREATOR: Parcelable.Creator<LotItemActionEntity> = LotItemActionEntity.Creator()
    }

}
