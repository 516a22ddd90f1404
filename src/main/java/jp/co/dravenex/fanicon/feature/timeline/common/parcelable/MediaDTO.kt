/*
 * Defines the parcelable media payloads of a timeline entry as a sealed hierarchy of six variants
 * (images, video, voice, YouTube, live and link preview), plus four nested records that they
 * embed. Each class writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in exactly that order, so a change to one side needs the same change on the other. Nullable
 * nested records and nullable ints are preceded by a 0/1 presence int. Nested records are written
 * inline through their own writeToParcel and restored through their own CREATOR, which leaves the
 * parcel positioned at the next field.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.live.LiveType

/**
 * Being sealed, every MediaDTO subclass is declared in this file, so a when over MediaDTO can be
 * exhaustive without an else branch.
 */
sealed class MediaDTO : Parcelable {

    /**
     * Parcel layout is an int count followed by that many ImageInfo records laid out back to back.
     */
    data class Images(
        val images: List<ImageInfo>
    ) : MediaDTO() {
        /**
         * Returning 0 declares that no file descriptors are carried; every class in this file does
         * the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so the reader knows how many records follow; two images write
            // 2, then fileUrl, widthPx, heightPx for the first, then the same three for the
            // second.
            dest.writeInt(images.count())
            for (image in images) {
                image.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Images> {
            override fun createFromParcel(parcel: Parcel): Images {
                // A count of zero or below gives an empty range, so the result is an Images with
                // an empty list.
                val imagesSize = parcel.readInt()
                val images = mutableListOf<ImageInfo>()
                for (i in 0 until imagesSize) {
                    // Each call consumes exactly one ImageInfo's three fields, which leaves the
                    // parcel at the start of the next record.
                    images.add(ImageInfo.CREATOR.createFromParcel(parcel))
                }
                return Images(images)
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Width, height and duration may be unknown, so each is written with its own presence flag,
     * unlike the two URLs.
     */
    data class Video(
        val fileUrl: String,
        val thumbnailUrl: String,
        val videoWidth: Int?,
        val videoHeight: Int?,
        val durationSec: Int?
    ) : MediaDTO() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fileUrl)
            dest.writeString(thumbnailUrl)
            // A null value writes only the flag 0, and a value writes 1 then the value; a width of
            // 1280 writes 1, 1280, so each optional takes one or two ints.
            if (videoWidth == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videoWidth)
            }
            if (videoHeight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videoHeight)
            }
            if (durationSec == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(durationSec)
            }
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                // The writer only ever writes non-null strings here, so the !! fails only if the
                // parcel's layout does not match the writer.
                val fileUrl = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                var videoWidth: Int? = null
                var videoHeight: Int? = null
                var durationSec: Int? = null
                // Any non-zero flag counts as present, and the three checks must run in the
                // writer's order: width, height, duration.
                if (parcel.readInt() != 0) {
                    videoWidth = parcel.readInt()
                }
                if (parcel.readInt() != 0) {
                    videoHeight = parcel.readInt()
                }
                if (parcel.readInt() != 0) {
                    durationSec = parcel.readInt()
                }
                return Video(
                    fileUrl = fileUrl,
                    thumbnailUrl = thumbnailUrl,
                    videoWidth = videoWidth,
                    videoHeight = videoHeight,
                    durationSec = durationSec
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both fields are required, so the layout is just a string and an int with no flags.
     */
    data class Voice(
        val fileUrl: String,
        val durationSec: Int
    ) : MediaDTO() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fileUrl)
            dest.writeInt(durationSec)
        }

        companion object CREATOR : Parcelable.Creator<Voice> {
            override fun createFromParcel(parcel: Parcel): Voice {
                return Voice(
                    fileUrl = parcel.readString()!!,
                    durationSec = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Voice?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Youtube(
        val videoId: String,
        val title: String
    ) : MediaDTO() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(videoId)
            dest.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Youtube> {
            override fun createFromParcel(parcel: Parcel): Youtube {
                // Kotlin evaluates arguments left to right, so the first read fills videoId and
                // the second fills title, matching the write order.
                return Youtube(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Youtube?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a live card, with optional parameters for a live session and for its archive, each of
     * which may be absent.
     */
    data class Live(
        val cardId: Int,
        val type: LiveType,
        val orientation: LiveOrientation,
        val title: String,
        val isOnLive: Boolean,
        val isMultihostLive: Boolean,
        val thumbnailUrl: String,
        val liveParams: LiveParams?,
        val archiveParams: ArchiveParams?
    ) : MediaDTO() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(cardId)
            // Enums travel by name; on read, valueOf throws IllegalArgumentException if the name
            // matches no constant, for example after a constant is renamed.
            dest.writeString(type.name)
            dest.writeString(orientation.name)
            dest.writeString(title)
            // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            dest.writeInt(if (isOnLive) 1 else 0)
            dest.writeInt(if (isMultihostLive) 1 else 0)
            dest.writeString(thumbnailUrl)
            // The nested record's fields are written inline right after its flag, so
            // archiveParams' flag comes after all of liveParams' fields.
            if (liveParams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                liveParams.writeToParcel(dest, flags)
            }
            if (archiveParams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                archiveParams.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Live> {
            override fun createFromParcel(parcel: Parcel): Live {
                // Named arguments are evaluated in the order they are written, which matches the
                // write sequence; reordering them would shift every later read.
                return Live(
                    cardId = parcel.readInt(),
                    type = LiveType.valueOf(parcel.readString()!!),
                    orientation = LiveOrientation.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    isOnLive = parcel.readInt() != 0,
                    isMultihostLive = parcel.readInt() != 0,
                    thumbnailUrl = parcel.readString()!!,
                    liveParams = if (parcel.readInt() == 0) {
                        null
                    } else {
                        LiveParams.CREATOR.createFromParcel(parcel)
                    },
                    archiveParams = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ArchiveParams.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Live?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A link preview in which only the image URL is optional.
     */
    data class OGP(
        val url: String,
        val title: String,
        val imageUrl: String?
    ) : MediaDTO() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(title)
            // writeString accepts null and readString returns it, so imageUrl needs no separate
            // presence flag.
            dest.writeString(imageUrl)
        }

        companion object CREATOR : Parcelable.Creator<OGP> {
            override fun createFromParcel(parcel: Parcel): OGP {
                return OGP(
                    url = parcel.readString()!!,
                    title = parcel.readString()!!,
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OGP?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not a MediaDTO itself; in this file it is written only from inside Live, which puts the
     * presence flag in front of it.
     */
    data class LiveParams(
        val databaseUrl: String,
        val playbackUrl: String,
        val multihostLiveInfo: MultihostLiveInfo?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(databaseUrl)
            dest.writeString(playbackUrl)
            // This uses the same presence-flag scheme, so a LiveParams without multihost info
            // takes two strings and the int 0.
            if (multihostLiveInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                multihostLiveInfo.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<LiveParams> {
            override fun createFromParcel(parcel: Parcel): LiveParams {
                return LiveParams(
                    databaseUrl = parcel.readString()!!,
                    playbackUrl = parcel.readString()!!,
                    multihostLiveInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MultihostLiveInfo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<LiveParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two plain ints read back in declaration order, host card id then fanclub id.
     */
    data class MultihostLiveInfo(
        val hostCardId: Int,
        val hostFanclubId: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(hostCardId)
            dest.writeInt(hostFanclubId)
        }

        companion object CREATOR : Parcelable.Creator<MultihostLiveInfo> {
            override fun createFromParcel(parcel: Parcel): MultihostLiveInfo {
                return MultihostLiveInfo(
                    hostCardId = parcel.readInt(),
                    hostFanclubId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MultihostLiveInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single required string, so a null videoUrl cannot be stored here.
     */
    data class ArchiveParams(
        val videoUrl: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(videoUrl)
        }

        companion object CREATOR : Parcelable.Creator<ArchiveParams> {
            override fun createFromParcel(parcel: Parcel): ArchiveParams {
                return ArchiveParams(videoUrl = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ArchiveParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries one image's URL and pixel size; Images writes these records inline after its count.
     */
    data class ImageInfo(
        val fileUrl: String,
        val widthPx: Int,
        val heightPx: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fileUrl)
            dest.writeInt(widthPx)
            dest.writeInt(heightPx)
        }

        companion object CREATOR : Parcelable.Creator<ImageInfo> {
            /**
             * Reads the three fields in writer order, and a null URL fails at the !!.
             */
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                return ImageInfo(
                    fileUrl = parcel.readString()!!,
                    widthPx = parcel.readInt(),
                    heightPx = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
