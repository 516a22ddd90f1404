/*
 * Sealed base for the exception types in this package, each with an optional code, message and
 * cause.
 */
package jp.co.dravenex.fanicon.core.model.exception

sealed class FaniconException(
    val code: String? = null,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause) {
    /**
     * Prints all three fields, and any null field appears as "null".
     */
    override fun getLocalizedMessage(): String =
        "Error: code=($code), message=($message). Cause=($cause)"
}
