/*
 * Carries a shop item between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order and CREATOR reads them back in that same order, so both must change together.
 */
package jp.co.dravenex.fanicon.scene.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * ショップアイテムエンティティ.
 */
data class ShopItemEntity(
  val id: Int,
  val shopId: Int,
  val name: String,
  val imageUrl: String,
  val createdAt: Date,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeInt(shopId)
    dest.writeString(name)
    dest.writeString(imageUrl)
    dest.writeSerializable(createdAt)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShopItemEntity> = object : Parcelable.Creator<ShopItemEntity> {

      // Reads two ints, two strings and then the Date, in write order; the !! throws if a string
      // comes back null.
      override fun createFromParcel(parcel: Parcel) = ShopItemEntity(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
      )

      override fun newArray(size: Int): Array<ShopItemEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
