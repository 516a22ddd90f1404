package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext

import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

/**
 * Default implementation of [FeatureOnboardingComponent].
 *
 * This component wraps a feature introduction screen and delegates navigation
 * to the parent via the onOutput callback.
 *
 * @param componentContext The component context (for lifecycle management)
 * @param feature The feature onboarding content to display
 * @param onOutput Callback for output events (close)
 */
internal class DefaultFeatureOnboardingComponent(
    componentContext: ComponentContext,
    override val feature: Onboarding.FeatureIntroOnboarding,
    private val onOutput: (FeatureOnboardingComponent.Output) -> Unit,
) : FeatureOnboardingComponent, ComponentContext by componentContext {
    /**
     * Called when user closes the feature onboarding screen.
     * Emits [FeatureOnboardingComponent.Output.Closed] to notify the parent component.
     */
    override fun onClose() {
        // Closed is a single shared object and this component holds no state. Each call emits it
        // again, and the parent decides what closing leads to.
        onOutput(FeatureOnboardingComponent.Output.Closed)
    }
}
