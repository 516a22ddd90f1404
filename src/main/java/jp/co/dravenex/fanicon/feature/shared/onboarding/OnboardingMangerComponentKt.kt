/*
 * Adds two preset wrappers around OnboardingMangerComponent.Factory.create, each of which fixes
 * the config list. The JvmName annotation sets the name of the generated class that Java callers
 * use to reach these functions.
 */
@file:JvmName("OnboardingMangerComponentKt")

package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig

/**
 * The fan preset passes six configs in this list order, starting with the notification entries and
 * ending with the anonymous gift stamp.
 */
fun OnboardingMangerComponent.Factory.createFanMainOnboarding(
    componentContext: ComponentContext,
    fanclubId: Int,
    onOutput: (OnboardingMangerComponent.Output) -> Unit
): OnboardingMangerComponent {
    return this.create(
        componentContext = componentContext,
        fanclubId = fanclubId,
        config = listOf(
            OnboardingConfig.AllowNotifications,
            OnboardingConfig.RequestNotificationPermission,
            OnboardingConfig.AgreementTerms,
            OnboardingConfig.ConfirmEmail,
            OnboardingConfig.ConfirmAddress,
            OnboardingConfig.AnonymousGiftStamp,
        ),
        onOutput = onOutput
    )
}

/**
 * The icon preset passes only the notification permission request and the terms agreement, a
 * two-item subset of the fan list.
 */
fun OnboardingMangerComponent.Factory.createIconMainOnboarding(
    componentContext: ComponentContext,
    fanclubId: Int,
    onOutput: (OnboardingMangerComponent.Output) -> Unit
): OnboardingMangerComponent {
    return this.create(
        componentContext = componentContext,
        fanclubId = fanclubId,
        config = listOf(
            OnboardingConfig.RequestNotificationPermission,
            OnboardingConfig.AgreementTerms,
        ),
        onOutput = onOutput
    )
}
