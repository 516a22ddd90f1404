/*
 * Holds two nullable guest candidate lists: same-fanclub icons and twitter-friend icons.
 */
package jp.co.dravenex.fanicon.live.entity

import jp.co.dravenex.fanicon.live.api.service.LiveService

data class LiveGuestCandidatesEntity(
        val sameFanclubIcons: List<LiveService.Candidate>?,
        val twitterFriendIcons: List<LiveService.Candidate>?
)
