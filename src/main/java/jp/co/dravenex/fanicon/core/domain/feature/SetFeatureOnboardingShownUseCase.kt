package jp.co.dravenex.fanicon.core.domain.feature

import jp.co.dravenex.fanicon.core.model.FeatureOnboarding

/**
 * Records that a feature's onboarding was shown, with failures carried in the Result.
 */
interface SetFeatureOnboardingShownUseCase {
  suspend operator fun invoke(feature: FeatureOnboarding): Result<Unit>
}
