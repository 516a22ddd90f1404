/*
 * A deprecated logging stub, and a class-name helper capped at 23 characters that falls back to
 * UnknownClass.
 */
package jp.co.dravenex.fanicon.core.util.extend

import kotlin.math.min

@Deprecated("Use LogManager instead", ReplaceWith("LogManager"))
fun Any.logd(msg: String) {
}

fun Any.simpleName(): String =
    this::class.simpleName?.takeIf { it.isNotBlank() }?.let {
        it.substring(0, min(it.length, 23))
    } ?: "UnknownClass"
