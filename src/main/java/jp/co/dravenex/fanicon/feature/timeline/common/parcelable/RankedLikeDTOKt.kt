/*
 * Converts ranked likes between the domain model and the parcelable form, handing the user to the
 * user converters and copying the count unchanged.
 */
@file:JvmName("RankedLikeDTOKt")

package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import jp.co.dravenex.fanicon.core.model.timeline.post.RankedLike

fun RankedLike.asParcelable(): RankedLikeDTO {
    return RankedLikeDTO(
        user = user.asParcelable(),
        count = count
    )
}

fun RankedLikeDTO.asDomainModel(): RankedLike {
    return RankedLike(
        user = user.asDomainModel(),
        count = count
    )
}
