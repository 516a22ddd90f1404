package jp.co.dravenex.fanicon.call.util

/** Helpers for Agora RTC channels. */
object RtcUtils {

    /** The channel of a call from [fromUserId] to [toUserId] in the environment [env]. */
    fun channelName(fromUserId: Int, toUserId: Int, env: String): String = "${env}_${fromUserId}_$toUserId"
}
