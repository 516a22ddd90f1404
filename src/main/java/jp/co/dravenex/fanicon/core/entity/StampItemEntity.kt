package jp.co.dravenex.fanicon.core.entity

/**
 * A stamp of the chat input; id is what a sent stamp message carries.
 */
data class StampItemEntity(
    val id: Int,
    val imageUrl: String = ""
) : BaseStampEntity()
