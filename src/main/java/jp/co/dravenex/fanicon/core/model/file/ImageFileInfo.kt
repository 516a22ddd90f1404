/*
 * Image metadata that pairs a File with its pixel width, pixel height and byte size.
 */
package jp.co.dravenex.fanicon.core.model.file

import java.io.File

data class ImageFileInfo(
    val name: String,
    val mime: String,
    val image: File,
    val widthPx: Int,
    val heightPx: Int,
    val sizeBytes: Long,
)
