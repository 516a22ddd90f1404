/*
 * Data a member card widget shows: user and fanclub details, member number, join time, card
 * background and the owning user.
 */
package jp.co.dravenex.fanicon.core.model.widget.membercard

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.user.BaseUser

data class MemberCardWidgetInfo(
    val userName: String,
    val userAvatarUrl: String,
    val fanclubId: Int,
    val fanclubName: String,
    val joinedAt: Instant,
    val fanclubMemberNo: String,
    val memberCardBackgroundImageUrl: String,
    val owner: BaseUser,
)
