/*
 * Suspends until the executor's onboarding repository finishes its clear call.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal class CleanOnboardFlags(
    private val executor: DeveloperExecutor,
) {
    suspend operator fun invoke() {
        executor.onboardingRepository.clear()
    }
}
