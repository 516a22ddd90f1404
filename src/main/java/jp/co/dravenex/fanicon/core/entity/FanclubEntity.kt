/*
 * Holds one fan club's data and lets it pass between Android components inside a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence, so any field added, removed or reordered must change in both
 * places. Booleans travel as ints (1 or 0), each nullable field is preceded by a presence int (0
 * for null, 1 otherwise), and each list adds its size after that flag. The derived vals hasTrial
 * and isBigIconClub are not written; they are recomputed from constructor values after reading.
 */
package jp.co.dravenex.fanicon.core.entity

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.core.util.Const
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode and copy cover only the constructor properties, so the two
 * derived vals below are left out of them.
 */
data class FanclubEntity(
    override val id: Int,
    override val owner: MinimalUserEntity,
    override val name: String,
    override val isOfficial: Boolean,
    override val isPickedUp: Boolean,
    override val isMultiOwner: Boolean,
    override var isFreeContentsShown: Boolean? = false,
    override val trialType: Int,
    override val coverFileUrl: String,
    override val profileCoverImageUrl: String?,
    override val heroImageUrl: String?,
    override val description: String = "",
    override val managerAvatarUrl: String,
    override val isOwner: Boolean?,
    override val owners: List<UserEntity>?,
    override val theme: Const.Theme?,
    override val isBigIcon: Boolean? = false,
    override val isMediaDownloadable: Boolean = false,
    val tabs: List<Int>?,
    val plans: List<PlansEntity>?,
    val bottomTabs: List<BottomTabsEntity>?,
    var hasNotification: Boolean? = false,
    var faniBadge: FaniBadge?,
    val menus: List<TabEntity>?,
    val limitTimelineRefresh: Boolean?
) : BaseFanclubEntity, Parcelable {

    /**
     * Any nonzero trialType counts as having a trial: 2 gives true and 0 gives false.
     */
    val hasTrial = trialType != 0

    /**
     * A null isBigIcon is treated as false here, while the nullable isBigIcon itself still keeps
     * null apart from false.
     */
    val isBigIconClub = isBigIcon ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The owner has no presence flag because it is non-null, and it is written inline so that
        // the reader can rebuild it from the same position.
        owner.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeInt(if (isPickedUp) 1 else 0)
        parcel.writeInt(if (isMultiOwner) 1 else 0)
        // isFreeContentsShown is a mutable property, so Kotlin cannot smart-cast it after the null
        // check, which is why the value is read with !! below.
        if (isFreeContentsShown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFreeContentsShown!!) 1 else 0)
        }
        parcel.writeInt(trialType)
        parcel.writeString(coverFileUrl)
        // Parcel.writeString accepts null, so these two nullable URLs need no presence flag, and
        // the reader takes readString without !!.
        parcel.writeString(profileCoverImageUrl)
        parcel.writeString(heroImageUrl)
        // description and managerAvatarUrl are non-null, so the reader uses !! on them.
        parcel.writeString(description)
        parcel.writeString(managerAvatarUrl)
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwner) 1 else 0)
        }
        // A list is written as a flag, a size and then each element: two owners give 1, 2, owner
        // A, owner B, while a null list gives only 0.
        if (owners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(owners.size)
            owners.forEach { it.writeToParcel(parcel, flags) }
        }
        if (theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The theme travels as its enum constant name, and the reader maps it back with
            // valueOf, which throws IllegalArgumentException for a name the enum does not contain.
            parcel.writeString(theme.name)
        }
        if (isBigIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBigIcon) 1 else 0)
        }
        // isMediaDownloadable is non-null, so only its 1 or 0 is written, with no presence flag.
        parcel.writeInt(if (isMediaDownloadable) 1 else 0)
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            // Tab ids are plain ints, so each one is written directly instead of being delegated
            // to an element's writeToParcel.
            tabs.forEach { parcel.writeInt(it) }
        }
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach { it.writeToParcel(parcel, flags) }
        }
        if (bottomTabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bottomTabs.size)
            bottomTabs.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hasNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // hasNotification is a var and needs !! for the same smart-cast reason as
            // isFreeContentsShown.
            parcel.writeInt(if (hasNotification!!) 1 else 0)
        }
        if (faniBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // faniBadge is also a var, so !! is needed here even after the null check.
            faniBadge!!.writeToParcel(parcel, flags)
        }
        if (menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menus.size)
            menus.forEach { it.writeToParcel(parcel, flags) }
        }
        if (limitTimelineRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (limitTimelineRefresh) 1 else 0)
        }
    }

    /**
     * 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field to rebuild instances, and naming the companion object
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<FanclubEntity> {
        // Reads the fields in the order written by writeToParcel; nullable values are preceded by a presence flag
        override fun createFromParcel(parcel: Parcel): FanclubEntity {
            return FanclubEntity(
                id = parcel.readInt(),
                owner = parcelableCreator<MinimalUserEntity>().createFromParcel(parcel),
                name = parcel.readString()!!,
                isOfficial = parcel.readInt() != 0,
                isPickedUp = parcel.readInt() != 0,
                isMultiOwner = parcel.readInt() != 0,
                isFreeContentsShown = when (parcel.readInt()) {
                    // A presence flag of 0 gives null without reading more data; any other value
                    // means the next int holds the boolean.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                trialType = parcel.readInt(),
                coverFileUrl = parcel.readString()!!,
                profileCoverImageUrl = parcel.readString(),
                heroImageUrl = parcel.readString(),
                description = parcel.readString()!!,
                managerAvatarUrl = parcel.readString()!!,
                isOwner = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                owners = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // repeat consumes exactly size elements, which keeps the read position
                        // aligned for the fields that follow; the ArrayList is sized up front.
                        ArrayList<UserEntity>(size).apply {
                            repeat(size) {
                                // parcelableCreator from kotlinx.parcelize looks up the Creator of
                                // the element type, so each UserEntity reads its own fields
                                // inline.
                                add(parcelableCreator<UserEntity>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                theme = when (parcel.readInt()) {
                    // The name read here must be non-null because the writer only writes one after
                    // a presence flag of 1.
                    0 -> null
                    else -> Const.Theme.valueOf(parcel.readString()!!)
                },
                isBigIcon = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                isMediaDownloadable = parcel.readInt() != 0,
                tabs = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply {
                            repeat(size) {
                                // Each tab id is read in the order the writer's forEach emitted
                                // it.
                                add(parcel.readInt())
                            }
                        }
                    }
                },
                plans = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<PlansEntity>(size).apply {
                            repeat(size) {
                                add(PlansEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                bottomTabs = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<BottomTabsEntity>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<BottomTabsEntity>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                hasNotification = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                faniBadge = when (parcel.readInt()) {
                    // A flag of 1 means the FaniBadge fields follow inline at this point.
                    0 -> null
                    else -> FaniBadge.CREATOR.createFromParcel(parcel)
                },
                menus = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<TabEntity>(size).apply {
                            repeat(size) {
                                add(TabEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                limitTimelineRefresh = when (parcel.readInt()) {
                    // limitTimelineRefresh is the last value written, so reading it ends the
                    // record.
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        /**
         * Used by the framework to allocate arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<FanclubEntity?> {
            return arrayOfNulls(size)
        }
    }

}
