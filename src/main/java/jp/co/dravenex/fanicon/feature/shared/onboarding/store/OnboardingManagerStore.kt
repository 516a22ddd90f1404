/*
 * Declares the contract of the onboarding manager store: three intents a caller can send, a state
 * holding the fanclub id, its onboarding config and the list being stepped through, and one label
 * for failed agreement consent.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.store

import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.model.AgreementNotification
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.Intent
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.Label
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore.State

interface OnboardingManagerStore : Store<Intent, State, Label> {
    sealed class Intent {
        data class SetOnboardingShown(val onboarding: Onboarding.FeatureIntroOnboarding) : Intent()
        data class AgreeTerms(val agreementNotification: AgreementNotification) : Intent()
        data object Next : Intent()
    }

    /**
     * currentIndex is null before the first step. It becomes null again once stepping passes the
     * last onboarding, and the list is emptied at the same time.
     */
    data class State(
        val fanclubId: Int,
        val config: List<OnboardingConfig>,
        val currentIndex: Int? = null,
        val onboardings: List<Onboarding> = emptyList(),
    )

    sealed class Label {
        data object SendAgreementConsentFailed : Label()
    }
}
