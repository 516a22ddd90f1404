/*
 * Fixed message "No internet" with the given cause, and the code stays null.
 */
package jp.co.dravenex.fanicon.core.model.exception

class NoInternetException(cause: Throwable?) : FaniconException(message = "No internet", cause = cause)
