/*
 * Holds a voice clip's file URL and duration, both mutable after construction.
 */
package jp.co.dravenex.fanicon.privatechat.entity

data class VoiceEntity(var fileUrl: String,
                       var duration: Int)
