/*
 * Image media as a list of images; ImageData is itself Serializable so that list can serialize
 * too.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaImageEntity(
    val images: List<ImageData>
) : MediaEntity() {

    data class ImageData(
        val fileUrl: String,
        val width: Int,
        val height: Int
    ) : java.io.Serializable
}
