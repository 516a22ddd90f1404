/*
 * Maps API errors to typed upload errors. Codes 1000 and 1001 become
 * FileFormatNotSupportedException, and 1002 becomes FileSizeTooLargeException. Any other code, or
 * any other Throwable, is returned unchanged.
 */
@file:JvmName("MediaUploadExceptionKt")

package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.model.exception.ApiException

internal fun Throwable.asMediaUploadException(): Throwable {
    if (this !is ApiException)
        return this
    return when (val code = this.code) {
        "1000",
        "1001",
            ->
            MediaUploadException.FileFormatNotSupportedException(code, this)

        "1002",
            ->
            MediaUploadException.FileSizeTooLargeException(code, this)

        else -> this
    }
}
