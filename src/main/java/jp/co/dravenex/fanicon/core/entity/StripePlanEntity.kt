/*
 * Carries a plan's Stripe price id and amount and writes them to a Parcel by hand, with a flag int
 * so that a null amount survives the trip.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A web (Stripe) price of a fanclub plan.
 */
data class StripePlanEntity(
    val id: String?,
    val amount: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // presence flag (1) precedes the amount, as in PlanEntity
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StripePlanEntity> {
        override fun createFromParcel(parcel: Parcel): StripePlanEntity {
            val id = parcel.readString()
            // Reads in write order: the id, then the flag. On 0 the amount int was never written,
            // so it is not read.
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            return StripePlanEntity(id, amount)
        }

        override fun newArray(size: Int): Array<StripePlanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
