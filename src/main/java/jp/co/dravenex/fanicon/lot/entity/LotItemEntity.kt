/*
 * Holds one lot item, with one optional detail payload per lot type, and works out display values
 * from its type, rank and rate. writeToParcel writes the plain fields first. It then writes each
 * of the eight detail entities in a fixed order, as a presence flag followed by that entity's own
 * data. Creator reads everything back in the same order, so any change to one side must be made to
 * the other. needGoldCover is not written, so an instance rebuilt from a parcel rolls it again.
 */
package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.util.Date
import jp.co.dravenex.fanicon.lot.R
import jp.co.dravenex.fanicon.lot.util.Const

data class LotItemEntity(
        override val id: Int,
        override val lotId: Int,
        override val type: Const.LotType,
        override val rank: Int,
        override val title: String,
        override val description: String?,
        override val imageUrl: String,
        override val probability: Int,
        val rate: Double,
        val createdAt: Date,
        val itemAction: LotItemActionEntity?,
        val itemText: LotItemTextEntity?,
        val itemVoice: LotItemVoiceEntity?,
        val itemImage: LotItemImageEntity?,
        val itemUrl: LotItemUrlEntity?,
        val itemMovie: LotItemMovieEntity?,
        val itemThing: LotItemThingEntity?,
        val itemRedemption: LotItemRedemptionEntity?
): LotItemBaseEntity, Parcelable {
    /**
     * Chooses the payload that matches type and is null when that payload is absent. The when has
     * no else branch, so adding a LotType constant stops compilation until a branch is added here.
     */
    val detail: LotItemDetailBaseEntity? =
        when (type) {
            Const.LotType.ACTION -> itemAction
            Const.LotType.TEXT -> itemText
            Const.LotType.VOICE -> itemVoice
            Const.LotType.IMAGE -> itemImage
            Const.LotType.URL -> itemUrl
            Const.LotType.MOVIE -> itemMovie
            Const.LotType.REAL_PRIZE -> itemThing
            Const.LotType.REDEMPTION -> itemRedemption
        }

    /**
     * For ACTION, IMAGE, REAL_PRIZE and REDEMPTION the image comes from the detail and is null if
     * the detail is missing, with no fallback to imageUrl. All other types use imageUrl.
     */
    val lotCardImage: String? =
        when (type) {
            Const.LotType.ACTION -> itemAction?.imageUrl
            Const.LotType.IMAGE -> itemImage?.url
            Const.LotType.REAL_PRIZE -> itemThing?.imageUrl
            Const.LotType.REDEMPTION -> itemRedemption?.imageUrl
            else -> imageUrl
        }

    /**
     * Ranks 1 to 6 map to backgrounds: rank 3 gives bg_lot_result_3, while rank 0 or 7 gives null.
     */
    val backgroundImageId: Int? =
        when (rank) {
            1 -> R.drawable.bg_lot_result_1
            2 -> R.drawable.bg_lot_result_2
            3 -> R.drawable.bg_lot_result_3
            4 -> R.drawable.bg_lot_result_4
            5 -> R.drawable.bg_lot_result_5
            6 -> R.drawable.bg_lot_result_6
            else -> null
        }

    // Low-rate items get a gold cover at random, decided once per instance.
    val needGoldCover: Boolean by lazy {
        // A rate of 0.3 gives a 50% chance and a rate of 0.6 gives none. Because the check is
        // lazy, the random draw happens on first access.
        rate <= 0.5 && Math.random() < 0.5
    }

    /**
     * Lets each per-type view show only for the matching type: an IMAGE item returns VISIBLE for
     * IMAGE and GONE for TEXT.
     */
    fun getVisibilityFor(type: Const.LotType): Int {
        return if (this.type == type) View.VISIBLE else View.GONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(lotId)
        // The type is stored by constant name and read back with valueOf, which throws if the name
        // matches no constant.
        dest.writeString(type.name)
        dest.writeInt(rank)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeInt(probability)
        dest.writeDouble(rate)
        // Stored as Serializable and cast back to Date by createFromParcel.
        dest.writeSerializable(createdAt)
        // Each detail is written as 0 when null, or as 1 followed by its own fields. The order of
        // the eight blocks must match the reads in createFromParcel.
        if (itemAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemAction.writeToParcel(dest, flags)
        }
        if (itemText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemText.writeToParcel(dest, flags)
        }
        if (itemVoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemVoice.writeToParcel(dest, flags)
        }
        if (itemImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemImage.writeToParcel(dest, flags)
        }
        if (itemUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemUrl.writeToParcel(dest, flags)
        }
        if (itemMovie == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemMovie.writeToParcel(dest, flags)
        }
        if (itemThing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemThing.writeToParcel(dest, flags)
        }
        if (itemRedemption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemRedemption.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<LotItemEntity> {
        override fun createFromParcel(parcel: Parcel): LotItemEntity {
            // Reads in exactly the order writeToParcel wrote, since a Parcel has no field names.
            // The !! on the type name, title and imageUrl throws if null was read.
            return LotItemEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    Const.LotType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else LotItemActionEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemTextEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemVoiceEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemImageEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemUrlEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemMovieEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemThingEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LotItemRedemptionEntity.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<LotItemEntity?> {
            return Array(size, { null })
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LotItemEntity> = Creator()
    }
}
