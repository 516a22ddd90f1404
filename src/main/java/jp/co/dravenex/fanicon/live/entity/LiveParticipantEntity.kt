/*
 * Describes one live participant: display data, host flag, live type defaulting to LIVE, and
 * invitation status.
 */
package jp.co.dravenex.fanicon.live.entity

import jp.co.dravenex.fanicon.core.util.Const

data class LiveParticipantEntity (
    val avatarUrl: String,
    val name: String,
    val isHost: Boolean,
    val liveType: Const.LiveType = Const.LiveType.LIVE,
    val status: Const.MultihostInvitationStatus
)
