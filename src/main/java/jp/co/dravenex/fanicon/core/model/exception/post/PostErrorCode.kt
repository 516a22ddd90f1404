/*
 * Maps integer post-error codes to named values: the hundreds digit groups video (1xx), image
 * (2xx) and voice (3xx) failures, while 0–2 cover unknown, draft and send errors.
 */
package jp.co.dravenex.fanicon.core.model.exception.post

enum class PostErrorCode(val code: Int) {
    VIDEO_POST_FILE_NOT_FOUND(100),
    VIDEO_POST_THUMBNAIL_NOT_FOUND(101),
    VIDEO_POST_THUMBNAIL_UPLOADING_FAILURE(102),
    VIDEO_POST_VIDEO_FORMAT_NOT_SUPPORTED(103),
    VIDEO_POST_VIDEO_SIZE_EXCEEDED_LIMIT(104),
    VIDEO_POST_VIDEO_UPLOADING_FAILURE(105),
    VIDEO_POST_INIT_CONVERSION_FAILURE(106),
    VIDEO_POST_CONVERSION_FAILURE(107),
    IMAGE_POST_FILE_NOT_FOUND(200),
    IMAGE_POST_UPLOADING_FAILURE(201),
    VOICE_POST_FILE_NOT_FOUND(300),
    VOICE_POST_UPLOADING_FAILURE(301),
    SAVE_DRAFT_FAILURE(1),
    SEND_POST_FAILURE(2),
    UNKNOWN_ERROR(0);

    companion object {
        /**
         * Scans entries in declaration order for a matching code; an unmatched value such as 999
         * returns UNKNOWN_ERROR rather than throwing.
         */
        fun fromCode(code: Int): PostErrorCode {
            return (entries
                .firstOrNull { it.code == code }
                ?: UNKNOWN_ERROR)
        }
    }
}
