/*
 * Empty Dagger module whose only role is including OnboardingModule's bindings.
 */
package jp.co.dravenex.fanicon.feature.shared.di;

import dagger.Module;

@Module(includes = OnboardingModule.class)
public final class HiltWrapper_OnboardingModule {
}
