/*
 * Adds two time-based filters for Flow, each keeping its state inside its flow builder so every
 * collector starts fresh, timed in wall-clock milliseconds.
 */
package jp.co.dravenex.fanicon.util.jvm.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * この Flow から値を連続してサンプリングしないようにし、最初の値のみを連続してサンプリングします
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> {
    require(periodMillis > 0) { "period should be positive" }
    return flow {
        var lastTime = 0L
        this@throttleFirst.collect { value ->
            val currentTime = System.currentTimeMillis()
            // lastTime starts at 0, so the first value passes; with periodMillis 500, values at
            // t=1000, 1300 and 1600 emit at 1000 and 1600.
            if (currentTime - lastTime >= periodMillis) {
                lastTime = currentTime
                emit(value)
            }
        }
    }
}

/**
 * 連続した等しい値を含まないようにします。連続して渡された値が等しければスキップし、等しくない場合のみ発行します。
 * またある程度の期間のみ一致するかを保持し、それ以上時間が経過した場合は一致していた値でも発行します。
 */
fun <T> Flow<T>.distinctUntilChanged(expireTime: Long): Flow<T> {
    return flow {
        // 最後に発行された値
        var lastEmitted: T? = null
        // 最後に発行された時間
        var lastEmittedTime: Long = 0L
        var initCompleted: Boolean = false

        this@distinctUntilChanged.collect {
            // initCompleted lets the first value through even when it is null; with expireTime
            // 1000 and a emitted at 5000, another a at 5800 is dropped but one at 6001 is emitted.
            if (!initCompleted || (lastEmitted != it) || lastEmittedTime + expireTime < System.currentTimeMillis()) {
                emit(it)
                initCompleted = true
                lastEmitted = it
                lastEmittedTime = System.currentTimeMillis()
            }
        }
    }
}
