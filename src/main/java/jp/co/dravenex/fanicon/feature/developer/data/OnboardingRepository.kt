/*
 * Declares one suspending clear operation, so callers must invoke it from a coroutine.
 */
package jp.co.dravenex.fanicon.feature.developer.data

interface OnboardingRepository {
    suspend fun clear()
}
