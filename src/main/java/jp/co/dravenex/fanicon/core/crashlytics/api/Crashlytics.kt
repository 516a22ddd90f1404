/*
 * Declares the crash-reporting operations: user id, log lines, boolean keys and exceptions.
 */
package jp.co.dravenex.fanicon.core.crashlytics.api

interface Crashlytics {
    fun setUserId(userId: String)
    fun log(message: String)
    fun setCustomKeys(key: String, value: Boolean)
    fun recordException(throwable: Throwable)
}
