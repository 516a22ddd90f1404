/*
 * Supplies IsFeatureOnboardingShownUseCase to Dagger by taking an
 * IsFeatureOnboardingShownUseCaseImpl from the provider passed to create() and handing it to
 * DomainModule.INSTANCE. Each get() asks that provider for an impl, then routes it through the
 * static provides method, which throws on a null result instead of returning it.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.IsFeatureOnboardingShownUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase;

public final class DomainModule_ProvidesIsFeatureOnboardingShownUseCase$app_faniconReleaseFactory implements Factory<IsFeatureOnboardingShownUseCase> {
  /**
   * Read on every get(); whether that yields a new or a shared impl depends on how the provider
   * was built, not on this factory.
   */
  private final Provider<IsFeatureOnboardingShownUseCaseImpl> implProvider;

  private DomainModule_ProvidesIsFeatureOnboardingShownUseCase$app_faniconReleaseFactory(
      Provider<IsFeatureOnboardingShownUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IsFeatureOnboardingShownUseCase get() {
    return providesIsFeatureOnboardingShownUseCase$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesIsFeatureOnboardingShownUseCase$app_faniconReleaseFactory create(
      Provider<IsFeatureOnboardingShownUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesIsFeatureOnboardingShownUseCase$app_faniconReleaseFactory(implProvider);
  }

  public static IsFeatureOnboardingShownUseCase providesIsFeatureOnboardingShownUseCase$app_faniconRelease(
      IsFeatureOnboardingShownUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesIsFeatureOnboardingShownUseCase$app_faniconRelease(impl));
  }
}
