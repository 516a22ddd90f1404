package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Lets the first timestamps emission through at once and delays every later one.
internal class FirstRefreshDelay(
    private val firstRefresh: Ref.BooleanRef
) {
    /**
     * The flag is held by reference and shared for one refresh, so only its first emission skips
     * the wait.
     */
    suspend operator fun invoke(value: Map<Int, TimestampsData>) {
        if (firstRefresh.element) {
            firstRefresh.element = false
        } else {
            delay(100)
        }
    }
}
