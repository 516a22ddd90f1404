package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext

import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

/**
 * Base interface for all onboarding components in the application.
 *
 * Onboarding presents various screens to users, such as feature introductions,
 * legal agreements, and permission requests.
 *
 * Child components ([AgreementTermsChangeComponent], [FeatureOnboardingComponent],
 * [PermissionRequestComponent]) handle specific onboarding screen types.
 */
interface OnboardingComponent {
    /**
     * Factory interface for creating onboarding components.
     *
     * Implemented by [OnboardingComponentFactory].
     */
    interface Factory {
        /**
         * Creates an onboarding component for the given onboarding input.
         *
         * @param componentContext The component context (for lifecycle management)
         * @param fanclubId The fanclub ID
         * @param onboarding The onboarding input data
         * @param onOutput Callback for output events
         * @return The created OnboardingComponent
         */
        fun create(
            componentContext: ComponentContext,
            fanclubId: Int,
            onboarding: Onboarding,
            onOutput: (Output) -> Unit,
        ): OnboardingComponent
    }

    /**
     * Base marker interface for all onboarding-related output events.
     */
    interface Output
}
