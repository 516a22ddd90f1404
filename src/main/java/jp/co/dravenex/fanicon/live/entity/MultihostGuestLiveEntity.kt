/*
 * Pairs a live guest id with an optional guest card id.
 */
package jp.co.dravenex.fanicon.live.entity

data class MultihostGuestLiveEntity(
    val guestCardId: Int?,
    val liveGuestId: Int
)
