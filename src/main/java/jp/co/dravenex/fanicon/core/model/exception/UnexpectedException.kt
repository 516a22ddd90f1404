/*
 * Fixed message "Unexpected error" with an optional cause and no code.
 */
package jp.co.dravenex.fanicon.core.model.exception

class UnexpectedException(cause: Throwable?) : FaniconException(message = "Unexpected error", cause = cause)
