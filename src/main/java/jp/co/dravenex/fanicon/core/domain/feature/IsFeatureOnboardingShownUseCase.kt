package jp.co.dravenex.fanicon.core.domain.feature

import jp.co.dravenex.fanicon.core.model.FeatureOnboarding

/**
 * Suspending check of whether a feature's onboarding was shown, wrapped in a Result.
 */
interface IsFeatureOnboardingShownUseCase {
  suspend operator fun invoke(feature: FeatureOnboarding): Result<Boolean>
}
