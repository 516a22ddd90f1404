/*
 * Names the onboarding kinds as singleton objects in a sealed class, so each kind is one instance
 * and matching can be exhaustive.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.model

sealed class OnboardingConfig {
    data object AnonymousGiftStamp : OnboardingConfig()
    data object AgreementTerms : OnboardingConfig()
    data object AllowNotifications : OnboardingConfig()

    data object RequestNotificationPermission : OnboardingConfig()
    data object ConfirmEmail : OnboardingConfig()
    data object ConfirmAddress : OnboardingConfig()
}
