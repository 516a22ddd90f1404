/*
 * Parcelable pairing of a post with the instant it is reserved for.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.time.Instant

@Parcelize
data class ReservedPostDTO(
    val post: BasicPostDTO,
    val reservedDateTime: Instant
) : Parcelable
