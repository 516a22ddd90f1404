/*
 * Implements every crash-reporting operation with an empty body, so calls through it report
 * nothing and have no effect.
 */
package jp.co.dravenex.fanicon.core.crashlytics.api

class NoOpCrashlytics : Crashlytics {
    override fun setUserId(userId: String) = Unit
    override fun log(message: String) = Unit
    override fun setCustomKeys(key: String, value: Boolean) = Unit
    override fun recordException(throwable: Throwable) = Unit
}
