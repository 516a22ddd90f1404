/*
 * Holds error codes as string constants, so codes are compared as text and not as numbers.
 */
package jp.co.dravenex.fanicon.core.model.exception

object ErrorCodes {
    const val VIDEO_FILE_FORMAT_IS_NOT_SUPPORTED = "1000"
    const val VIDEO_FILE_CODEC_IS_NOT_SUPPORTED = "1001"
    const val VIDEO_FILE_SIZE_EXCEEDED = "1002"
    const val VIDEO_FILE_NOT_FOUND = "1003"
    const val NOT_AVAILABLE_FOR_CURRENT_PLAN = "1700"

    const val TIMELINE_SEARCH_DISABLED = "4010"

    /**
     * Negative unlike the others, and it is still a string, so it matches only the exact text
     * "-401".
     */
    const val FORCE_LOGOUT = "-401"
}
