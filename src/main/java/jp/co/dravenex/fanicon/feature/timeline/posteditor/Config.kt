/*
 * Declares a sealed, kotlinx-serializable family of three configuration variants, so a `when` over
 * Config can cover every case.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import java.time.Instant
import jp.co.dravenex.fanicon.core.common.android.serializer.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
sealed interface Config {
    /**
     * editId and draftId default to null, so both may be left out when constructing or decoding.
     */
    @Serializable
    data class Editor(
        val userId: Int,
        val fanclubId: Int,
        val managerAvatarUrl: String,
        val managerName: String,
        val editId: Int? = null,
        val draftId: String? = null,
    ) : Config

    /**
     * Instant has no built-in serializer, so scheduledDateTime goes through the ISO-8601
     * serializer.
     */
    @Serializable
    data class Schedule(
        @Serializable(with = InstantIso8601Serializer::class)
        val scheduledDateTime: Instant?,
        val isReservationCancelable: Boolean,
    ) : Config

    @Serializable
    data class UnsentList(
        val userId: Int,
        val fanclubId: Int,
    ) : Config
}
