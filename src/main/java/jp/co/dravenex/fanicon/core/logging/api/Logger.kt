/*
 * A minimal logging contract: a fixed tag plus one log call that takes a level, a message and an
 * optional throwable.
 */
package jp.co.dravenex.fanicon.core.logging.api

interface Logger {

    val tag: String

    fun log(level: Level, msg: String, throwable: Throwable? = null)

    enum class Level {
        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE,
    }
}
