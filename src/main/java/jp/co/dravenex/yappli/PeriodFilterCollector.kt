/*
 * Throttles emissions against a shared Ref.LongRef timestamp, which this class only reads. A value
 * passes only if more than period milliseconds have elapsed since that timestamp.
 */
package jp.co.dravenex.yappli

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * スロットルデコレータ
 *
 * 指定間隔内の多重発火を防ぐ。lastShownTime.element を Ref.LongRef にキャプチャして使用。
 */
class PeriodFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val period: Long,
    private val lastShownTime: Ref.LongRef,
) : FlowCollector<T> {

    /**
     * Example: with period 3000 and lastShownTime 10000, a value at 13001 passes and a value at
     * 13000 is dropped.
     */
    override suspend fun emit(value: T) {
        // 前回表示から period を超えて経過している場合だけ通す
        if (System.currentTimeMillis() - period > lastShownTime.element) {
            downstream.emit(value)
        }
    }
}
