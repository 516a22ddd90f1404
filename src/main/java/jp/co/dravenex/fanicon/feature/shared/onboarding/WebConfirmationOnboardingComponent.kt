/*
 * Contract for a confirmation step that exposes a Boolean showDialog value plus positive, negative
 * and cancel callbacks. Its Output covers completion, cancellation, opening delivery settings and
 * opening a web URL.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.value.Value
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

interface WebConfirmationOnboardingComponent : OnboardingComponent {

    val onboarding: Onboarding.WebConfirmationOnboarding

    val showDialog: Value<Boolean>

    fun onPositiveButtonClick()

    fun onNegativeButtonClick()

    fun onCancel()

    sealed class Output : OnboardingComponent.Output {
        data object Completed : Output()
        data object OnCancel : Output()
        data object OpenDeliverySettings : Output()
        data class OpenWebContent(val url: String) : Output()
    }
}
