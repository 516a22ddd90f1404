/*
 * Pairs a local image file with its pixel width and height.
 */
package jp.co.dravenex.fanicon.core.entity

import java.io.File

data class ImageEntity(
    val image: File,
    val width: Int,
    val height: Int
)
