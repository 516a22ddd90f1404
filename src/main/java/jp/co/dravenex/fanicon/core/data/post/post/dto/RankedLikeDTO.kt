/*
 * Pairs one user with a like count, decoded from JSON through kotlinx.serialization.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.data.dto.BasicUserDTO
import kotlinx.serialization.Serializable

@Serializable
data class RankedLikeDTO(
    val user: BasicUserDTO,
    val count: Int,
)
