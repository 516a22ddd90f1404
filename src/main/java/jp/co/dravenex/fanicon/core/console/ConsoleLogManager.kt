/*
 * Prints log output to standard output: each logger created here prints its tag, level name and
 * message, then any throwable's stack trace followed by a blank line.
 */
package jp.co.dravenex.fanicon.core.console

import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger

class ConsoleLogManager : LogManager {
    override fun create(tag: String): Logger = object : Logger {
        override val tag: String = tag

        override fun log(level: Logger.Level, msg: String, throwable: Throwable?) {
            println("$tag: ${level.name} $msg")
            throwable?.also {
                it.printStackTrace()
                println()
            }
        }
    }

    override fun create(tag: Class<*>): Logger = create(tag.simpleName)

    /**
     * Needs no setup, so initialization does nothing.
     */
    override fun initialize() {}
}
