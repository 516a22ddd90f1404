/*
 * Holds one collected item of a fan club (image, video or audio) and passes it between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. Nullable
 * Int fields and the nested card and present objects are written as a 0/1 presence flag, followed
 * by the value only when the flag is 1. Android rebuilds instances through CREATOR.
 */
package jp.co.dravenex.fanicon.scene.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.lot.entity.BasicLotItemEntity

data class CollectionEntity(
    val id: Int,
    val fanclubId: Int,
    val contributorId: Int? = null,
    val contributor: MinimalUserEntity? = null,
    val sourceType: SourceType,
    val mediaType: CollectionMediaType,
    val thumbnailUrl: String,
    val cardId: Int? = null,
    val card: BaseSceneEntity? = null,
    val mediaVoice: MediaVoiceEntity? = null,
    val lotItem: BasicLotItemEntity? = null,
    val isOwned: Boolean,
    val enableCommercialization: Boolean,
    val mediaUrl: String?,
    val registeredAt: Date,
    val present: Present?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a missing or reordered read
     * shifts every later value. sourceType and mediaType are stored by enum name, so valueOf
     * throws if a constant is renamed between write and read.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readParcelable<MinimalUserEntity>(CollectionEntity::class.java.classLoader),
        SourceType.valueOf(source.readString()!!),
        CollectionMediaType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else BaseSceneEntity.CREATOR.createFromParcel(source) },
        source.readSerializable() as MediaVoiceEntity?,
        source.readParcelable<BasicLotItemEntity>(CollectionEntity::class.java.classLoader),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        source.readSerializable() as Date,
        source.readInt().let { if (it == 0) null else Present.CREATOR.createFromParcel(source) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(fanclubId)
            // For example, a null contributorId writes just 0, while 42 writes 1 and then 42; the
            // constructor reads the flag before it decides whether to read a value.
            if (contributorId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contributorId)
            }
            writeParcelable(contributor, flags)
            writeString(sourceType.name)
            writeString(mediaType.name)
            writeString(thumbnailUrl)
            if (cardId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cardId)
            }
            // card and present are written inline by their own writeToParcel after a flag, with no
            // class name, so the reader must call their CREATOR directly.
            if (card == null) {
                writeInt(0)
            } else {
                writeInt(1)
                card.writeToParcel(dest, flags)
            }
            writeSerializable(mediaVoice)
            writeParcelable(lotItem, flags)
            // Booleans are written as ints, and any non-zero value reads back as true.
            writeInt(if (isOwned) 1 else 0)
            writeInt(if (enableCommercialization) 1 else 0)
            writeString(mediaUrl)
            writeSerializable(registeredAt)
            if (present == null) {
                writeInt(0)
            } else {
                writeInt(1)
                present.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionEntity> = object : Parcelable.Creator<CollectionEntity> {
            override fun createFromParcel(source: Parcel): CollectionEntity = CollectionEntity(source)
            override fun newArray(size: Int): Array<CollectionEntity?> = arrayOfNulls(size)
        }
    }
}
