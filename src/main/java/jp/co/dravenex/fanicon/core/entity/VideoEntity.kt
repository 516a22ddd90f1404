/*
 * Pairs a video file with an image entity and holds no logic.
 */
package jp.co.dravenex.fanicon.core.entity

import java.io.File

data class VideoEntity(
    val video: File,
    val imageEntity: ImageEntity
)
