package jp.co.dravenex.fanicon.feature.shared.onboarding

import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

/**
 * Child component interface for feature introduction onboarding screens.
 *
 * This component manages screens that introduce new features to users.
 */
interface FeatureOnboardingComponent : OnboardingComponent {
    /**
     * Content given at creation and kept unchanged. The component only exposes it for display and
     * never reads it itself.
     */
    val feature: Onboarding.FeatureIntroOnboarding

    /**
     * Called when the user closes the feature introduction.
     */
    fun onClose()

    /**
     * Output events for this feature onboarding component.
     */
    sealed class Output : OnboardingComponent.Output {
        /** Emitted when user closes the feature onboarding screen */
        data object Closed : Output()
    }
}
