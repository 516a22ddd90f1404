/*
 * Supplies the current wall-clock time in epoch milliseconds.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.helper

import javax.inject.Inject

class TimestampGenerator @Inject constructor() {
    fun generate(): Long = System.currentTimeMillis()
}
