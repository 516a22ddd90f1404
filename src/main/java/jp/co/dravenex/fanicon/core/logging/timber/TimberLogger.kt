/*
 * A Logger that sends each call to Timber under its fixed tag, mapping every Logger.Level to the
 * Timber method of the same severity.
 */
package jp.co.dravenex.fanicon.core.logging.timber

import jp.co.dravenex.fanicon.core.logging.api.Logger

import timber.log.Timber

class TimberLogger(
    override val tag: String,
) : Logger {

    /**
     * Timber.tag applies only to the next log call, so the tag is set again on every call.
     */
    override fun log(level: Logger.Level, msg: String, throwable: Throwable?) = Timber.tag(tag).run {
        when (level) {
            Logger.Level.DEBUG -> d(throwable, msg)
            Logger.Level.INFO -> i(throwable, msg)
            Logger.Level.VERBOSE -> v(throwable, msg)
            Logger.Level.WARN -> w(throwable, msg)
            Logger.Level.ERROR -> e(throwable, msg)
        }
    }
}
