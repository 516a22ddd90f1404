package jp.co.dravenex.fanicon.feature.shared.di

import dagger.Binds
import dagger.Module

import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingComponentFactory
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponentFactory

/**
 * Dagger module providing onboarding component factories.
 */
@Module
internal interface OnboardingModule {
    /**
     * Binds [OnboardingComponentFactory] to [OnboardingComponent.Factory].
     */
    @Binds
    fun bindsOnboardingComponentFactory(
        impl: OnboardingComponentFactory,
    ): OnboardingComponent.Factory

    /**
     * Binds [OnboardingMangerComponentFactory] to [OnboardingMangerComponent.Factory].
     */
    @Binds
    fun bindsOnboardingMangerComponentFactory(
        impl: OnboardingMangerComponentFactory,
    ): OnboardingMangerComponent.Factory
}
