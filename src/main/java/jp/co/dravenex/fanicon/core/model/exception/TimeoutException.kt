/*
 * Needs a non-null cause, and leaves the code and message null.
 */
package jp.co.dravenex.fanicon.core.model.exception

class TimeoutException(cause: Throwable) : FaniconException(cause = cause)
