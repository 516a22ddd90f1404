/*
 * One-letter shorthands that forward to Logger.log with the matching level: e is ERROR, w is WARN,
 * i is INFO, d is DEBUG and v is VERBOSE.
 */
package jp.co.dravenex.fanicon.core.logging.api

fun Logger.e(msg: String, throwable: Throwable? = null) = log(Logger.Level.ERROR, msg, throwable)
fun Logger.w(msg: String, throwable: Throwable? = null) = log(Logger.Level.WARN, msg, throwable)
fun Logger.i(msg: String, throwable: Throwable? = null) = log(Logger.Level.INFO, msg, throwable)
fun Logger.d(msg: String, throwable: Throwable? = null) = log(Logger.Level.DEBUG, msg, throwable)
fun Logger.v(msg: String, throwable: Throwable? = null) = log(Logger.Level.VERBOSE, msg, throwable)
