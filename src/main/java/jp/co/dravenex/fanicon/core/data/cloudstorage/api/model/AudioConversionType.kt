/*
 * Gives each audio conversion kind the string code carried in its type field.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.api.model

enum class AudioConversionType(val type: String) {
    MEDIAS_VOICE("mediasVoice")
}
