/*
 * Video metadata that holds a File with its name, mime type and byte size, but no dimensions.
 */
package jp.co.dravenex.fanicon.core.model.file

import java.io.File

data class VideoFileInfo(
    val name: String,
    val mime: String,
    val video: File,
    val sizeBytes: Long,
)
