/*
 * Models a member card widget's state as a serializable sealed hierarchy: Content holds the card's
 * display data, while three data-less variants only optionally keep a fanclub id.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import kotlinx.serialization.Serializable

@Serializable
sealed class MemberCardWidgetState {
    /**
     * Nullable here so the data-less states may omit the id; Content overrides it as a non-null
     * Int.
     */
    abstract val fanclubId: Int?

    @Serializable
    data class Content(
        override val fanclubId: Int,
        val userName: String,
        val fanclubName: String,
        val joinedAtTimestamp: Long,
        val fanclubMemberNo: String,
        val userAvatarUrl: String,
        val memberCardBackgroundImageUrl: String,
        val imagesLoadedTimestamp: Long? = null,
    ) : MemberCardWidgetState()

    @Serializable
    data class NotLoggedIn(
        override val fanclubId: Int? = null,
    ) : MemberCardWidgetState()

    @Serializable
    data class NeedConfiguration(
        override val fanclubId: Int? = null,
    ) : MemberCardWidgetState()

    @Serializable
    data class NoJoinedCommunities(
        override val fanclubId: Int? = null,
    ) : MemberCardWidgetState()
}
