/*
 * Copies id, name and avatar URL between users and the parcelable form; any BaseUser is accepted,
 * but converting back always builds a BasicUser.
 */
@file:JvmName("UserDTOKt")

package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import jp.co.dravenex.fanicon.core.model.user.BaseUser
import jp.co.dravenex.fanicon.core.model.user.BasicUser

fun BaseUser.asParcelable(): BasicUserDTO {
    return BasicUserDTO(
        id = id,
        name = name,
        avatarUrl = avatarUrl
    )
}

fun BasicUserDTO.asDomainModel(): BaseUser {
    return BasicUser(
        id = id,
        name = name,
        avatarUrl = avatarUrl
    )
}
