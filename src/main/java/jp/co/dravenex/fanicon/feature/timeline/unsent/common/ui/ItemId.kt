/*
 * Gives draft and reserved-post keys one common string id; each subtype derives that id from its
 * own key when it is constructed.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

sealed class ItemId {

    abstract val id: String

    data class DraftId(
        val draftId: String,
    ) : ItemId() {

        override val id = draftId
    }

    /**
     * @property postId 予約投稿のId
     */
    data class ReservedPostId(
        val postId: Int,
    ) : ItemId() {

        /**
         * The Int key becomes decimal text, so postId 42 yields id "42".
         */
        override val id = postId.toString()
    }
}
