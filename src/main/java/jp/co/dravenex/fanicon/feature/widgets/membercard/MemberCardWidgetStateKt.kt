/*
 * Extension functions move a member card widget from one state to the next, each returning a state
 * value rather than changing the receiver. The receiver's fanclubId links them: updateBy looks up
 * the card for it, imagesLoaded only touches a Content whose id matches, and needLogin carries it
 * into NotLoggedIn.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo

internal fun MemberCardWidgetState.needLogin(): MemberCardWidgetState {
    return MemberCardWidgetState.NotLoggedIn(fanclubId = this.fanclubId)
}

internal fun MemberCardWidgetState.imagesLoaded(fid: Int): MemberCardWidgetState {
    // A null or different id returns the receiver as is, so a load result for fid 7 while the
    // widget shows fanclub 3 is ignored.
    return if (fanclubId == null || fanclubId != fid) {
        this
    } else when (this) {
        is MemberCardWidgetState.Content -> {
            // The current time in milliseconds is the only field that differs from the receiver.
            copy(imagesLoadedTimestamp = System.currentTimeMillis())
        }
        else -> this
    }
}

internal fun MemberCardWidgetState.content(memberCard: MemberCardWidgetInfo): MemberCardWidgetState {
    // Built from the info alone, ignoring the receiver's fields; joinedAt is stored as epoch
    // milliseconds.
    return MemberCardWidgetState.Content(
        fanclubId = memberCard.fanclubId,
        userName = memberCard.userName,
        fanclubName = memberCard.fanclubName,
        joinedAtTimestamp = memberCard.joinedAt.toEpochMilli(),
        fanclubMemberNo = memberCard.fanclubMemberNo,
        userAvatarUrl = memberCard.userAvatarUrl,
        memberCardBackgroundImageUrl = memberCard.memberCardBackgroundImageUrl,
    )
}

internal fun MemberCardWidgetState.updateBy(widgets: List<MemberCardWidgetInfo>): MemberCardWidgetState {
    // The empty check comes first, so an unconfigured widget with no communities reports
    // NoJoinedCommunities, not NeedConfiguration.
    if (widgets.isEmpty()) {
        return MemberCardWidgetState.NoJoinedCommunities(fanclubId = this.fanclubId)
    }
    val fanclubId = this.fanclubId
    if (fanclubId == null) {
        return MemberCardWidgetState.NeedConfiguration(null)
    }
    // The first match is used if an id repeats; with no match the widget goes back to
    // configuration.
    val memberCard = widgets.firstOrNull { it.fanclubId == fanclubId }
    if (memberCard == null) {
        return MemberCardWidgetState.NeedConfiguration(null)
    }
    return content(memberCard = memberCard)
}
