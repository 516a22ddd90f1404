/*
 * Describes a post still being submitted, which may carry an optional reservation time.
 */
package jp.co.dravenex.fanicon.core.model.timeline

import java.time.Instant

/**
 *  投稿中の動画投稿です。
 */
interface InProgressPost {
    val fanclubId: Int
    val userId: Int
    val createdAt: Instant
    val body: String

    val workTag: String

    /** マネージャー権限の有無 */
    val isManager: Boolean

    /** ピン止めされているかどうか */
    val isPinned: Boolean

    val reservationInfo: ReservationInfo?

    /** Postの中のタイプです。 今は動画だけなので値は一種類になります。*/
    val type: Type



    /**
     * The time is kept as a raw string; nothing here parses or validates it.
     */
    data class ReservationInfo(val reservationDateISO8601: String)

    enum class Type{
        VIDEO,
    }
}
