/*
 * Holds a voice clip's file URL, duration and nullable playing flag.
 */
package jp.co.dravenex.fanicon.talk.entity

data class VoiceEntity (
    val fileUrl: String,
    val duration: Int,
    val isPlaying: Boolean? = false
)
