/*
 * Pairs a lot with a list of items and parcels them by writing the lot's own layout first and then
 * the items. createFromParcel rebuilds them in that same order. The embedded parcel methods of
 * LotEntity and LotItemEntity are called directly, so the layouts of the three classes must stay
 * in step.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

data class LotExecSerialResultEntity(
    val lot : LotEntity,
    val items : List<LotItemEntity>
) : BaseLotResultEntity(), Parcelable {

    companion object CREATOR : Parcelable.Creator<LotExecSerialResultEntity> {
        override fun createFromParcel(parcel: Parcel): LotExecSerialResultEntity {
            val lot = LotEntity.createFromParcel(parcel)
            val items = mutableListOf<LotItemEntity>()
            // The count is read once, when the range is built, before any item is read. With two
            // items the parcel holds the lot fields, 2, item, item.
            for(i in 0 until parcel.readInt()) items.add(LotItemEntity.CREATOR.createFromParcel(parcel))
            return LotExecSerialResultEntity(lot, items)
        }

        override fun newArray(size: Int): Array<LotExecSerialResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The item count comes before the items, so the reader knows how many item records to read
     * after the lot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lot.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        for(item in items) item.writeToParcel(parcel, flags)
    }
}
