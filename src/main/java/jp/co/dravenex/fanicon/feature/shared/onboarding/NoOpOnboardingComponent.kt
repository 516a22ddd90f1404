package jp.co.dravenex.fanicon.feature.shared.onboarding

/**
 * No-operation implementation of [OnboardingComponent].
 */
object NoOpOnboardingComponent : OnboardingComponent
