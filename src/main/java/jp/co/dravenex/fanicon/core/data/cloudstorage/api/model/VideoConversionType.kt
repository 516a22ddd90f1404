/*
 * Gives each video conversion kind the string code carried in its type field.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.api.model

enum class VideoConversionType(val type: String) {
    MEDIAS_VIDEO("mediasVideo"),
    MESSAGE_VIDEO("messageVideo")
}
