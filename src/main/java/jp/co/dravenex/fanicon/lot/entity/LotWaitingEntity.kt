/*
 * Represents a lot result telling the caller to wait a number of seconds. It parcels that single
 * int and restores it through the nested Creator published as CREATOR.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 待機を表すガチャ結果のエンティティ
 */
data class LotWaitingEntity(
        // 秒数
        val second: Int
) : BaseLotResultEntity(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Only second is written, and createFromParcel reads back exactly one int, which keeps the two
     * sides in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(second)
    }

    class Creator : Parcelable.Creator<LotWaitingEntity> {
        override fun createFromParcel(parcel: Parcel): LotWaitingEntity {
            return LotWaitingEntity(
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LotWaitingEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotWaitingEntity> = Creator()
    }
}
