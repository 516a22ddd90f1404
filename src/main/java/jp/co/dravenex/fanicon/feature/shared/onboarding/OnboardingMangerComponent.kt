/*
 * Declares a parent component built from a fanclub id and a list of OnboardingConfig entries. Its
 * ChildSlot holds at most one OnboardingComponent at a time, and Output carries requests the host
 * must act on, such as opening a URL.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig

interface OnboardingMangerComponent {

    val onboarding: Value<ChildSlot<*, OnboardingComponent>>

    sealed class Output {
        data object SendAgreementConsentError : Output()
        data object OpenDeliverySettings : Output()
        data class OpenWebContent(val url: String) : Output()
    }

    fun interface Factory {
        fun create(
            componentContext: ComponentContext,
            fanclubId: Int,
            config: List<OnboardingConfig>,
            onOutput: (Output) -> Unit
        ): OnboardingMangerComponent
    }
}
