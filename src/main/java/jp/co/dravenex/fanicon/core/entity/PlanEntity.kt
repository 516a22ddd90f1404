/*
 * Parcels a fan club plan together with its list of StripePlanEntity items and restores it,
 * keeping writeToParcel and CREATOR.createFromParcel in the same field order. The nullable amount
 * is encoded with a presence flag. The stripes go as a count followed by each StripePlanEntity's
 * own parcel form, so any change to that class's layout shifts this one too.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PlanEntity(
    val id: Int,
    val fanclubId: Int,
    val name: String?,
    val level: Int,
    val amount: Int?,
    val stripes: List<StripePlanEntity>
) :Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(fanclubId)
        dest.writeString(name)
        dest.writeInt(level)
        // presence flag (1) precedes the amount; a lone 0 marks a missing amount
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeInt(stripes.size)
        // Each stripe writes itself inline, so two stripes give 2, then the first stripe's fields,
        // then the second's.
        stripes.forEach { stripe -> stripe.writeToParcel(dest,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanEntity> {
        override fun createFromParcel(parcel: Parcel): PlanEntity {
            val id = parcel.readInt()
            val fanclubId = parcel.readInt()
            val name = parcel.readString()
            val level = parcel.readInt()
            val haveAmount = parcel.readInt()
            // For an amount of 980 the stream holds 1, 980; for null it holds only 0, so no second
            // int is read.
            val amount = if (haveAmount == 0) null else parcel.readInt()
            val stripesSize = parcel.readInt()
            val stripes = ArrayList<StripePlanEntity>(stripesSize).apply {
                repeat(stripesSize) {
                    add(StripePlanEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return PlanEntity(id, fanclubId, name, level, amount, stripes)
        }

        override fun newArray(size: Int): Array<PlanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
