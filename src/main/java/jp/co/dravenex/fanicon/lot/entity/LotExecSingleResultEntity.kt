/*
 * Pairs a lot with exactly one item and parcels them back to back: the lot's fields, then the
 * item's. There is no count or separator between the two. Reading therefore relies on LotEntity's
 * reader consuming exactly what its writer wrote.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

data class LotExecSingleResultEntity(
    val lot : LotEntity,
    val item : LotItemEntity
) : BaseLotResultEntity(), Parcelable {

    companion object CREATOR : Parcelable.Creator<LotExecSingleResultEntity> {
        override fun createFromParcel(parcel: Parcel): LotExecSingleResultEntity {
            // The lot must be read first, so that the parcel position sits at the item's data.
            val lot = LotEntity.createFromParcel(parcel)
            return LotExecSingleResultEntity(lot, LotItemEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LotExecSingleResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: lot, then item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lot.writeToParcel(parcel, flags)
        item.writeToParcel(parcel, flags)
    }
}
