/*
 * Wraps a callback in a Compose-remembered handler that ignores calls arriving within throttleMs
 * of the last accepted one.
 */
package jp.co.dravenex.fanicon.util.android.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf

@Composable
fun rememberThrottledCallback(throttleMs: Long = 300, callback: () -> Unit): () -> Unit {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    
    return remember(callback, throttleMs) {
        {
            val currentTime = System.currentTimeMillis()
            // With throttleMs 300 and a run at 1000 ms, a call at 1200 is dropped and one at 1300
            // runs.
            if (currentTime - lastClickTime.longValue >= throttleMs) {
                lastClickTime.longValue = currentTime
                callback()
            }
        }
    }
}
