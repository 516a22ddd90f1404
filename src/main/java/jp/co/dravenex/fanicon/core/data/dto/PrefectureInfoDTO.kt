/*
 * Serializable prefecture code and name pair; decoding fails if either field is missing.
 */
package jp.co.dravenex.fanicon.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrefectureInfoDTO(
    val code: String,
    val name: String,
)
