/*
 * Models a comment on a post, tied to it by postId, with an optional attached image given by URL,
 * width and height.
 */
package jp.co.dravenex.fanicon.core.model.timeline.post

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.user.BaseUser

data class PostComment(
    val postId: Int,
    val id: Int,
    val isIcon: Boolean,
    val type: Type,
    val isManager: Boolean,
    val user: BaseUser,
    val createdAt: Instant,
    val body: String,
    val locale: String?,
    val image: ImageInfo?,
) {
    data class ImageInfo(
        val fileUrl: String,
        val width: Int,
        val height: Int,
    )

    /**
     * Has integer ids but no lookup function from an id, and UNKNOWN uses -1.
     */
    enum class Type(val id: Int) {
        TEXT(0), IMAGE(1), UNKNOWN(-1);
    }
}
