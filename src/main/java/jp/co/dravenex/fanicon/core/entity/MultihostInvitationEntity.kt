/*
 * Multihost invitation for a fan club card and request token; status defaults to INVITED and
 * liveGuestId to null.
 */
package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.util.Const

data class MultihostInvitationEntity(
    val fanclubId: Int,
    val cardId: Int,
    val requestToken: String,
    val status: Const.MultihostInvitationStatus = Const.MultihostInvitationStatus.INVITED,
    val liveGuestId: Int? = null
)
