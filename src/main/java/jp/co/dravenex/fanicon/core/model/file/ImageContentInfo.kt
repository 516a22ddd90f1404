package jp.co.dravenex.fanicon.core.model.file

/**
 * A wrapper for ContentInfo that is specific to images.
 */
data class ImageContentInfo(
    val info: ContentInfo,
    val widthPx: Int,
    val heightPx: Int,
) : ContentInfo by info
