package jp.co.dravenex.fanicon.core.entity

/**
 * A set of stamps as the stamp list API returns it.
 */
data class StampSetEntity(
    val id: Int,
    val title: String?,
    val stamps: List<StampItemEntity>
)
