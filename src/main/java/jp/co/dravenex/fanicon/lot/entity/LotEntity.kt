/*
 * Holds one lot's fields and flattens them to and from an Android Parcel so the lot can be passed
 * between components. writeToParcel and createFromParcel must handle the fields in the same order,
 * because the reader has no field names to go by. The derived point totals and exchangeURL read
 * only the stored fields. The result-entity classes embed this parcel layout inside their own by
 * calling these two methods directly.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.core.util.extend.string
import java.util.Date

data class LotEntity(
    val id : Int,
    val title : String,
    val description : String,
    val attention : String?,
    val requiredPoints : Int,
    val requiredSerialPoints : Int,
    val startDate : Date,
    val endDate : Date,
    val isDefault : Boolean,
    val isTicket : Boolean? = false,
    val enableExternal : Boolean? = false,
    val usagePoints : Int? = null,
    val multipleUsagePoints : Int? = null,
    val lotImage : String? = null
) : Parcelable {

    /**
     * Computed once at construction from endDate; it is not a constructor property, so it takes no
     * part in equals, hashCode or toString.
     */
    val expiredAt : String = endDate.string()
    /**
     * The override wins when present, e.g. usagePoints 30 with requiredPoints 50 gives 30, and
     * usagePoints null gives 50.
     */
    val totalPoints : Int get() = usagePoints ?: requiredPoints
    val totalSerialPoints : Int get() = multipleUsagePoints ?: requiredSerialPoints

    /**
     * Only enableExternal == true picks the external path; false and null both fall to the
     * fancommunities path. The lotId argument is used, not the id field.
     */
    fun exchangeURL(domain: String, fanclubId: Int, lotId: Int): String =
        if(enableExternal == true) "$domain/web/lots/${lotId}/exchange"
        else "$domain/web/fancommunities/${fanclubId}/lot/exchange/${lotId}"

    companion object CREATOR : Parcelable.Creator<LotEntity> {
        override fun createFromParcel(parcel: Parcel): LotEntity {
            // Reads in exactly the order writeToParcel writes. Each nullable Boolean or Int is a
            // presence int, 0 meaning null, followed by the value only when present. A null title
            // or description makes the !! throw.
            return LotEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LotEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a presence flag and then the value, e.g. isTicket true
     * writes 1 then 1, while null writes a lone 0. This keeps null distinct from false or zero
     * when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(description)
            writeString(attention)
            writeInt(requiredPoints)
            writeInt(requiredSerialPoints)
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeInt(if (isDefault) 1 else 0)
            if(isTicket == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(isTicket) 1 else 0)
            }
            if(enableExternal == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(enableExternal) 1 else 0)
            }
            if(usagePoints == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(usagePoints)
            }
            if(multipleUsagePoints == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(multipleUsagePoints)
            }
            writeString(lotImage)
        }
    }
}
