/*
 * Upload errors that callers can match by type, each carrying a code string. The format and size
 * variants wrap the original ApiException and can only be built inside this module.
 * ConversionFailedException is public and carries a message instead of a cause.
 */
package jp.co.dravenex.fanicon.core.domain.media

import jp.co.dravenex.fanicon.core.model.exception.ApiException

sealed class MediaUploadException(
    override val cause: Throwable?,
    override val message: String? = null,
) : Exception() {

    abstract val code: String

    class FileFormatNotSupportedException internal constructor(
        override val code: String,
        cause: ApiException? = null,
    ) : MediaUploadException(cause)

    class FileSizeTooLargeException internal constructor(
        override val code: String,
        cause: ApiException? = null,
    ) : MediaUploadException(cause)

    class ConversionFailedException(override val code: String, val errorMessage: String) : MediaUploadException(null, errorMessage)
}
