/*
 * Carries a published post with its like, tag and comment data across Android parcels by
 * hand-written serialization. The wrapped post is written first, then each collection as a size
 * followed by its elements, and createFromParcel reads them back in that same order. Nested types
 * write themselves inline, so each reader must consume exactly what its writer produced.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PublishedPostDTO(
    val post: BasicPostDTO,
    val likeCount: Int,
    val myLikeCount: Int,
    val rankedLike: List<RankedLikeDTO>,
    val tags: Set<String>,
    val commentCount: Int,
    val comments: List<PostCommentParcel>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        post.writeToParcel(dest, flags)
        dest.writeInt(likeCount)
        dest.writeInt(myLikeCount)
        // Each collection gets a size prefix, because the reader has no other way to know where it
        // ends.
        dest.writeInt(rankedLike.size)
        for (liker in rankedLike) {
            liker.writeToParcel(dest, flags)
        }
        // Set iteration order decides the written order; the reader only needs the count, not a
        // particular order.
        dest.writeInt(tags.size)
        for (tag in tags) {
            dest.writeString(tag)
        }
        // commentCount is written as its own value ahead of the list length, so it is kept apart
        // from comments.size.
        dest.writeInt(commentCount)
        dest.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PublishedPostDTO> {
        override fun createFromParcel(parcel: Parcel): PublishedPostDTO {
            val post = BasicPostDTO.CREATOR.createFromParcel(parcel)
            val likeCount = parcel.readInt()
            val myLikeCount = parcel.readInt()
            val rankedLikeSize = parcel.readInt()
            val rankedLike = buildList(rankedLikeSize) {
                // Each ranked like is read through the creator that parcelableCreator looks up for
                // RankedLikeDTO.
                repeat(rankedLikeSize) { add(parcelableCreator<RankedLikeDTO>().createFromParcel(parcel)) }
            }
            val tagSize = parcel.readInt()
            val tags = buildSet(tagSize) {
                // Tags were written from a Set<String> with no nulls, so each read string is
                // expected to be non-null.
                repeat(tagSize) { add(parcel.readString()!!) }
            }
            val commentCount = parcel.readInt()
            val commentSize = parcel.readInt()
            // With a comment size of 0, repeat does nothing and the result is an empty list.
            val comments = buildList(commentSize) {
                repeat(commentSize) { add(PostCommentParcel.CREATOR.createFromParcel(parcel)) }
            }
            return PublishedPostDTO(
                post = post,
                likeCount = likeCount,
                myLikeCount = myLikeCount,
                rankedLike = rankedLike,
                tags = tags,
                commentCount = commentCount,
                comments = comments,
            )
        }

        override fun newArray(size: Int): Array<PublishedPostDTO?> {
            return arrayOfNulls(size)
        }
    }
}
