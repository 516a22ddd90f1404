package jp.co.dravenex.fanicon.core.util

/**
 * Debug logging hook; the message is currently discarded.
 */
fun debugLog(caller: Any, message: String) {
}

@JvmName("debugLogFrom")
fun Any.debugLog(message: String) = debugLog(this, message)
