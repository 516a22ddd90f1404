/*
 * Parcelable pairing of a user with their like count.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankedLikeDTO(
    val user: BasicUserDTO,
    val count: Int
) : Parcelable
